/*
 * An untyped list of a query's Aggregation objects, whose order sets the order of the returned
 * values.
 */
package store;

import java.util.ArrayList;

public final class FieldList extends ArrayList {
    public FieldList(int capacity) {
        super(capacity);
    }
}
