// Stand-in for Play's integrity service on a device: its token names the request's project and nonce.
package com.google.android.play.core.integrity;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LocalIntegrityManager implements IntegrityManager {
    @Override
    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        // Real Play Integrity tokens are encrypted verdicts from Google; this one is plain request
        // text.
        String token = "integrity:" + request.cloudProjectNumber() + ":" + request.nonce();
        return Tasks.forResult(new IntegrityTokenResponse() {
            @Override
            public String token() {
                return token;
            }

            @Override
            public Task<Integer> showDialog(Activity activity, int requestCode) {
                return Tasks.forResult(0);
            }
        });
    }
}
