/*
 * Totals the numeric values at its field; gives 0.0 when no document holds a number there.
 */
package store;

public final class SumAggregation extends Aggregation {
    public SumAggregation(FieldReference field, String operator) {
        super(field, operator);
    }
}
