/*
 * Holds a read document with its key and two metadata flags.
 */
package j4;

import com.google.firebase.firestore.FirebaseFirestore;

public final class DocumentSnapshot {
    public final p4.DocumentKey key;
    /**
     * Null for a missing document; DocumentJob.toMessage then sends null data.
     */
    public final p4.Document document;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    public DocumentSnapshot(FirebaseFirestore firestore, p4.DocumentKey key, p4.Document document, boolean fromCache, boolean hasPendingWrites) {
        this.key = key;
        this.document = document;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}
