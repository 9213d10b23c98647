package j4;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

// A transaction: its reads go through a, which keeps the versions read.
public final class Transaction {
    public final m4.TransactionReads a;
    public final FirebaseFirestore b;

    public Transaction(m4.TransactionReads reads, FirebaseFirestore firestore) {
        a = reads;
        b = firestore;
    }

    // Reads one document within the transaction.
    public Task get(DocumentReference reference) {
        return a.a(Collections.singletonList(reference.a)).continueWith(new TaskCallback(this, 12));
    }
}
