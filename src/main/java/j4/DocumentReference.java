package j4;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

// A document reference: a its key, b its Firestore.
public final class DocumentReference {
    public final p4.DocumentKey a;
    public final FirebaseFirestore b;

    public DocumentReference(p4.DocumentKey key, FirebaseFirestore firestore) {
        a = key;
        b = firestore;
    }

    // Reads the document from the server into a snapshot.
    public Task get() {
        return b.channel.call(a).continueWith(new TaskCallback(this, 10));
    }
}
