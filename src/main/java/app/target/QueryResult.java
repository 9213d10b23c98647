package app.target;

import java.util.List;

// The documents a query gave: a.
public final class QueryResult {
    public final List a;

    public QueryResult(List documents) {
        a = documents;
    }
}
