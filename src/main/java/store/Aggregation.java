/*
 * Base of the count, sum and average kinds; each one keeps the field whose values it reads.
 */
package store;

// One aggregation over a query's documents: the field it reads.
public abstract class Aggregation {
    public final FieldReference field;

    Aggregation(FieldReference field, String operator) {
        this.field = field;
    }
}
