package b;

// Background work of the App Check instance: kind 2, the only kind, saves a new token.
public final class SaveTokenRunnable implements Runnable {
    public final Object a;
    public final Object b;

    public SaveTokenRunnable(int kind, Object instance, Object token) {
        a = instance;
        b = token;
    }

    @Override
    public void run() {
        ((f3.AppCheck) a).prefs.edit().putString("token", ((f3.AppCheckToken) b).a).apply();
    }
}
