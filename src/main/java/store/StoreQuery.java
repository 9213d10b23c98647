package store;

import app.target.QueryTarget;
import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

// A query: a what it reads, b its Firestore.
public final class StoreQuery {
    public final QueryTarget a;
    public final FirebaseFirestore b;

    public StoreQuery(QueryTarget target, FirebaseFirestore firestore) {
        a = target;
        b = firestore;
    }

    public Task get() {
        return b.channel.call(a).continueWith(new TaskCallback(this, 11));
    }
}
