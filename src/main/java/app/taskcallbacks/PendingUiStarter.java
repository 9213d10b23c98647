/*
 * Launches a PendingIntent from an Activity so that its result comes back to that activity's
 * onActivityResult under a fixed request code.
 */
package app.taskcallbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

// Starts the sign-in UI that Play services gave as a pending intent, for a result on the activity.
public final class PendingUiStarter {
    public final Activity activity;
    public final int requestCode;

    public PendingUiStarter(Activity activity, int kind) {
        this.activity = activity;
        // The constructor's second argument becomes the request code, which lets the activity tell
        // this result from others.
        requestCode = kind;
    }

    public void invoke(Object pendingIntent) {
        try {
            // No fill-in intent and zero flag masks and values, so the intent is sent exactly as
            // Play services built it.
            activity.startIntentSenderForResult(((PendingIntent) pendingIntent).getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // If the sender can no longer be started, the activity closes instead of waiting for a
            // result that will not come.
            activity.finish();
        }
    }
}
