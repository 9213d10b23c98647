package store;

// The average of a numeric field over a query's documents.
public final class AverageAggregation extends Aggregation {
    public AverageAggregation(FieldReference field, String operator) {
        super(field, operator);
    }
}
