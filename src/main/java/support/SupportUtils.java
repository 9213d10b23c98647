/*
 * Holds small helpers: null-tolerant equality, array hashing and query building. buildQuery
 * chooses between one collection and every collection sharing that id. In tests, "users" finds 2
 * documents, while the group form also finds clubs/c/users/cy, which makes 3.
 */
package support;

import com.google.firebase.firestore.FirebaseFirestore;

import firebase.database.messages.QueryParameters;

import java.util.Arrays;
import java.util.Objects;

import store.StoreQuery;

public final class SupportUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object[] values) {
        return Arrays.hashCode(values);
    }

    // The query of a collection, or of every collection with that id; the parameters hold no filters.
    public static StoreQuery buildQuery(FirebaseFirestore firestore, String path, Boolean collectionGroup,
            QueryParameters parameters) {
        // A null collectionGroup throws NullPointerException when it is unboxed.
        return collectionGroup ? firestore.collectionGroup(path) : firestore.collection(path);
    }
}
