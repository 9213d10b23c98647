/*
 * Writes an AppCheckToken's string into an AppCheck instance's preferences when run.
 */
package b;

// Saves a new token in the instance's preferences.
public final class SaveTokenRunnable implements Runnable {
    public final Object instance;
    public final Object token;

    public SaveTokenRunnable(int kind, Object instance, Object token) {
        this.instance = instance;
        this.token = token;
    }

    /**
     * Both fields are Object and are cast here; apply() updates the preferences in memory at once
     * and writes to disk in the background, under the key token.
     */
    @Override
    public void run() {
        ((f3.AppCheck) instance).prefs.edit().putString("token", ((f3.AppCheckToken) token).token).apply();
    }
}
