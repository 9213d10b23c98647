/*
 * Blocks on the aggregation query's task and builds the reply on the calling thread; every
 * outcome, success or thrown exception, ends in one ReplyCallback call.
 */
package jobs;

import com.google.android.gms.tasks.Tasks;

import firebase.database.messages.AggregateField;
import firebase.database.messages.AggregateFieldValue;
import firebase.database.messages.ReplyCallback;
import firebase.database.messages.ServerOnlySource;

import java.util.ArrayList;
import java.util.List;

import store.AggregationQuery;

// Runs the aggregations and replies one AggregateFieldValue per requested field, in order.
public final class AggregateQueryJob implements Runnable {
    final AggregationQuery query;
    final List fields;
    final ReplyCallback callback;

    public AggregateQueryJob(AggregationQuery query, ServerOnlySource source, List fields, ReplyCallback callback,
            int kind) {
        this.query = query;
        this.fields = fields;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Tasks.await blocks and may not run on the main thread; a query failure arrives as
            // ExecutionException, which ReplyCallback unwraps.
            List values = (List) Tasks.await(query.get());
            ArrayList reply = new ArrayList();
            // The fields drive the loop: fields [count, sum] with values [3.0, 12.5] give two
            // values, the first holding 3.0; fewer values than fields throws
            // IndexOutOfBoundsException into the catch.
            for (int i = 0; i < fields.size(); i++) {
                AggregateField field = (AggregateField) fields.get(i);
                AggregateFieldValue value = new AggregateFieldValue();
                value.type = field.type;
                value.fieldPath = field.fieldPath;
                // Each value must be a Double; anything else throws ClassCastException, reported
                // with that class name as the code.
                value.value = (Double) values.get(i);
                reply.add(value);
            }
            callback.success(reply);
        } catch (Exception e) {
            callback.error(e);
        }
    }
}
