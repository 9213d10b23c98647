/*
 * Runs a query for Dart on the calling thread: it builds the query from the path and flags, waits
 * for its snapshot, and turns each document into the map DocumentJob.toMessage produces. Success
 * or any exception ends in exactly one ReplyCallback call.
 */
package firebase.database.messages;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import j4.DocumentSnapshot;
import j4.QuerySnapshot;
import p4.Document;

// Runs a query and replies with the snapshots of its documents.
public final class QueryGetRunnable implements Runnable {
  final AppInstanceRef app;
  final String path;
  final Boolean collectionGroup;
  final QueryParameters parameters;
  final ReplyCallback callback;

  public QueryGetRunnable(QueryOptions options, AppInstanceRef app, String path, Boolean collectionGroup,
      QueryParameters parameters, ReplyCallback callback) {
    this.app = app;
    this.path = path;
    this.collectionGroup = collectionGroup;
    this.parameters = parameters;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      // Reuses the app's cached Firestore, creating it on first use.
      FirebaseFirestore firestore = InstanceRegistry.instanceFor(app);
      // Tasks.await blocks and throws on the main thread, so run must be called off it; a failed
      // query surfaces as ExecutionException, which ReplyCallback unwraps.
      QuerySnapshot snapshot = (QuerySnapshot) Tasks.await(support.SupportUtils.buildQuery(firestore, path, collectionGroup, parameters).get());
      ArrayList documents = new ArrayList();
      for (Object document : snapshot.documents.documents) {
        // Each snapshot is marked as not from cache and without pending writes, and its key comes
        // from the document itself.
        documents.add(jobs.DocumentJob.toMessage(new DocumentSnapshot(firestore, ((Document) document).key, (Document) document, false, false)));
      }
      // An empty result replies with an empty list.
      callback.success(documents);
    } catch (Exception e) {
      // Catching Exception also covers InterruptedException from the wait and failed casts.
      callback.error(e);
    }
  }
}
