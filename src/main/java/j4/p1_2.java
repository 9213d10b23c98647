package j4;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

// A transaction: its reads go through a, which keeps the versions read.
public final class p1_2 {
    public final m4.n0_2 a;
    public final FirebaseFirestore b;

    public p1_2(m4.n0_2 reads, FirebaseFirestore firestore) {
        a = reads;
        b = firestore;
    }

    // Reads one document within the transaction.
    public Task get(p_2 reference) {
        return a.a(Collections.singletonList(reference.a)).continueWith(new TaskCallback(this, 12));
    }
}
