package store;

// The sum of a numeric field over a query's documents.
public final class SumAggregation extends Aggregation {
    public SumAggregation(FieldReference field, String operator) {
        super(field, operator);
    }
}
