/*
 * Reads documents within a transaction through its TransactionReads, one key per get.
 */
package j4;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

// A transaction: its reads keep the versions read.
public final class Transaction {
    public final m4.TransactionReads reads;
    public final FirebaseFirestore firestore;

    public Transaction(m4.TransactionReads reads, FirebaseFirestore firestore) {
        this.reads = reads;
        this.firestore = firestore;
    }

    public Task get(DocumentReference reference) {
        // A single-element key list, so each get issues its own lookup; the result passes through
        // a TaskCallback on this transaction.
        return reads.lookup(Collections.singletonList(reference.key)).continueWith(new TaskCallback(this, 12));
    }
}
