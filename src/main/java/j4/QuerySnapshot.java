/*
 * Keeps the QueryResult that QueryGetRunnable reads the documents from.
 */
package j4;

import app.target.QueryResult;

import com.google.firebase.firestore.FirebaseFirestore;

import store.StoreQuery;

public final class QuerySnapshot {
    public final QueryResult documents;

    public QuerySnapshot(StoreQuery query, QueryResult documents, FirebaseFirestore firestore) {
        this.documents = documents;
    }
}
