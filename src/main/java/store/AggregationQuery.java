/*
 * Computes aggregations on the device. It runs the query, then for each aggregation walks every
 * returned document and adds up the numeric values found at its field. Every result is a Double,
 * the count included, and the values come back in the same order as the field list.
 */
package store;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class AggregationQuery {
    public final StoreQuery query;
    public final FieldList fields;

    public AggregationQuery(StoreQuery query, FieldList fields) {
        this.query = query;
        this.fields = fields;
    }

    // One value per aggregation, in order: the count, or the sum or average of the numbers in its field.
    public Task get() {
        return query.get().continueWith(task -> {
            // Missing documents have null data, which FieldReference.in turns into null, so they
            // add nothing to a sum or average.
            List documents = ((j4.QuerySnapshot) task.getResult()).documents.documents;
            ArrayList values = new ArrayList();
            for (Object o : fields) {
                Aggregation aggregation = (Aggregation) o;
                double sum = 0;
                // Counts only the values that are numbers, so documents without the field, or with
                // text there, do not pull an average down.
                int numbers = 0;
                for (Object document : documents) {
                    // A null field reads as null, so nothing is summed for it.
                    Object value = aggregation.field == null ? null : aggregation.field.in(((p4.Document) document).data);
                    if (value instanceof Number) {
                        sum += ((Number) value).doubleValue();
                        numbers++;
                    }
                }
                // For users scored 3 and 5: count 2.0, sum 8.0, average 8.0/2 = 4.0. An average
                // over a field no document has gives null rather than 0/0, and a sum over such a
                // field gives 0.0.
                values.add(aggregation instanceof CountAggregation ? Double.valueOf(documents.size())
                        : aggregation instanceof SumAggregation ? Double.valueOf(sum)
                        : numbers == 0 ? null : Double.valueOf(sum / numbers));
            }
            return values;
        });
    }
}
