/*
 * Counts the query's documents; the result is the document count whatever its field holds.
 */
package store;

public final class CountAggregation extends Aggregation {
    public CountAggregation(FieldReference field, String operator) {
        super(field, operator);
    }
}
