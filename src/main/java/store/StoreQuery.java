/*
 * Binds a query target to a Firestore instance. get sends the target over the instance's
 * RpcChannel and turns the reply through TaskCallback kind 11. AggregationQuery reads that result
 * as a j4.QuerySnapshot.
 */
package store;

import app.target.QueryTarget;
import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

public final class StoreQuery {
    public final QueryTarget target;
    public final FirebaseFirestore firestore;

    public StoreQuery(QueryTarget target, FirebaseFirestore firestore) {
        this.target = target;
        this.firestore = firestore;
    }

    public Task get() {
        return firestore.channel.call(target).continueWith(new TaskCallback(this, 11));
    }
}
