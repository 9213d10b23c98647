package j4;

import app.target.r0_2;

import com.google.firebase.firestore.FirebaseFirestore;

import store.StoreQuery;

// A query snapshot: the documents the query gave.
public final class h1_2 {
    public final r0_2 documents;

    public h1_2(StoreQuery query, r0_2 documents, FirebaseFirestore firestore) {
        this.documents = documents;
    }
}
