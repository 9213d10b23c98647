// Stand-in for Play services' sign-in service: the pending UI of a request is an intent named by its type.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInClient {
    public static Task pendingUi(Activity activity, String type) {
        return Tasks.forResult(PendingIntent.getActivity(activity, 0, new Intent(type), PendingIntent.FLAG_IMMUTABLE));
    }
}
