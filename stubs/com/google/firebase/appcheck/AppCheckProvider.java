// Stand-in for App Check's provider interface: a task of an f3.AppCheckToken.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public interface AppCheckProvider {
    Task getToken();
}
