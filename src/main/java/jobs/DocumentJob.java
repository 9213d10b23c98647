/*
 * Fetches one document on the calling thread and sends it to Dart as a map; toMessage is shared
 * with QueryGetRunnable, so single reads and query results have the same shape.
 */
package jobs;

import com.google.android.gms.tasks.Tasks;

import firebase.database.messages.AppInstanceRef;
import firebase.database.messages.InstanceRegistry;
import firebase.database.messages.ListenRequest;
import firebase.database.messages.ReplyCallback;

import java.util.HashMap;

import j4.DocumentSnapshot;

// Reads the document that Dart asked for and replies with its path, data and metadata.
public final class DocumentJob implements Runnable {
    final AppInstanceRef app;
    final ListenRequest request;
    final ReplyCallback callback;

    public DocumentJob(AppInstanceRef app, ListenRequest request, ReplyCallback callback, int kind) {
        this.app = app;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Looks up the app's Firestore, reads the document at request.path and blocks until it
            // arrives.
            callback.success(toMessage((DocumentSnapshot) Tasks.await(InstanceRegistry.instanceFor(app).document(request.path).get())));
        } catch (Exception e) {
            // ExecutionException from the wait is unwrapped by ReplyCallback, so Dart sees the
            // real cause's code.
            callback.error(e);
        }
    }

    // A snapshot as Dart reads it; a missing document has no data.
    public static HashMap toMessage(DocumentSnapshot snapshot) {
        // Example: QueryGetRunnable's snapshots always give metadata with hasPendingWrites and
        // isFromCache both false, next to the key's path and the document's data.
        HashMap metadata = new HashMap();
        metadata.put("hasPendingWrites", snapshot.hasPendingWrites);
        metadata.put("isFromCache", snapshot.fromCache);
        HashMap reply = new HashMap();
        reply.put("path", snapshot.key.path);
        reply.put("data", snapshot.document == null ? null : snapshot.document.data);
        reply.put("metadata", metadata);
        return reply;
    }
}
