package b;

// Background work of the App Check instance: kind 2, the only kind, saves a new token.
public final class o_2 implements Runnable {
    public final Object a;
    public final Object b;

    public o_2(int kind, Object instance, Object token) {
        a = instance;
        b = token;
    }

    @Override
    public void run() {
        ((f3.e_2) a).prefs.edit().putString("token", ((f3.b_2) b).a).apply();
    }
}
