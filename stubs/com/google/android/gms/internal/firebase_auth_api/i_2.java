// Stand-in for the Firebase app's options: c the app id, d the project id.
package com.google.android.gms.internal.firebase_auth_api;

public final class i_2 {
    public final String c;
    public final String d;

    public i_2(String appId, String projectId) {
        c = appId;
        d = projectId;
    }
}
