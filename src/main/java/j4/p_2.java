package j4;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

// A document reference: a its key, b its Firestore.
public final class p_2 {
    public final p4.h_2 a;
    public final FirebaseFirestore b;

    public p_2(p4.h_2 key, FirebaseFirestore firestore) {
        a = key;
        b = firestore;
    }

    // Reads the document from the server into a snapshot.
    public Task get() {
        return b.channel.call(a).continueWith(new TaskCallback(this, 10));
    }
}
