package store;

// The number of a query's documents.
public final class CountAggregation extends Aggregation {
    public CountAggregation(FieldReference field, String operator) {
        super(field, operator);
    }
}
