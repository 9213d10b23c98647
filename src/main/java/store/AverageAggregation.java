/*
 * Averages the numeric values at its field; gives null when no document holds a number there.
 */
package store;

public final class AverageAggregation extends Aggregation {
    public AverageAggregation(FieldReference field, String operator) {
        super(field, operator);
    }
}
