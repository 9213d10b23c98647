package j4;

import com.google.firebase.firestore.FirebaseFirestore;

public final class r_2 {
    public final p4.h_2 key;
    public final p4.k_2 document;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    public r_2(FirebaseFirestore firestore, p4.h_2 key, p4.k_2 document, boolean fromCache, boolean hasPendingWrites) {
        this.key = key;
        this.document = document;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}
