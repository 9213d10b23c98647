/*
 * Holds the documents a query returned, as an untyped list that QueryGetRunnable reads as
 * p4.Document items.
 */
package app.target;

import java.util.List;

public final class QueryResult {
    public final List documents;

    public QueryResult(List documents) {
        this.documents = documents;
    }
}
