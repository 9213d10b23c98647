/*
 * Points at one document by key and reads it over its Firestore's channel.
 */
package j4;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

public final class DocumentReference {
    public final p4.DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentReference(p4.DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    public Task get() {
        // The raw channel result passes through a TaskCallback built on this reference before
        // callers get it.
        return firestore.channel.call(key).continueWith(new TaskCallback(this, 10));
    }
}
