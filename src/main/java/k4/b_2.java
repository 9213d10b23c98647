package k4;

import app.taskcallbacks.TaskCallback;

// Firestore's App Check source: c the App Check instance once the host provides it, e its token listener.
public final class b_2 {
    public h3.b_2 c;
    public final a_2 e = new a_2();

    public b_2(b5.b_2 provider) {
        provider.whenAvailable(new TaskCallback(this, 13));
    }
}
