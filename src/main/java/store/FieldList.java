package store;

import java.util.ArrayList;

// The aggregations of a query, in request order.
public final class FieldList extends ArrayList {
    public FieldList(int capacity) {
        super(capacity);
    }
}
