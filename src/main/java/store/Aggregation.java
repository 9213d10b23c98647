package store;

// One aggregation over a query's documents: the field it reads and its operator.
public abstract class Aggregation {
    public final FieldReference field;
    public final String operator;

    Aggregation(FieldReference field, String operator) {
        this.field = field;
        this.operator = operator;
    }
}
