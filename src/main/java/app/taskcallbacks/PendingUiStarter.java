package app.taskcallbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

// Starts the sign-in UI that Play services gave as a pending intent, for a result on the activity.
public final class PendingUiStarter {
    public final Activity a;
    public final int b;

    public PendingUiStarter(Activity activity, int kind) {
        a = activity;
        b = kind;
    }

    // The request code is the kind, so the result tells which request it answers.
    public void invoke(Object pendingIntent) {
        try {
            a.startIntentSenderForResult(((PendingIntent) pendingIntent).getIntentSender(), b, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            a.finish();
        }
    }
}
