// Stand-in for the App Check server: hands out nonces and trades attestations for unsigned tokens that live an hour.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Base64;
import java.util.UUID;

public final class AppCheckServer {
    public Task challenge() {
        return Tasks.forResult(new j3.IntegrityChallenge(UUID.randomUUID().toString()));
    }

    // A token whose subject is the attestation.
    public Task exchange(String attestation) {
        long now = System.currentTimeMillis() / 1000L;
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"" + attestation + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600L) + "}";
        // The header says alg none and the signature part is empty, unlike App Check's signed
        // tokens.
        return Tasks.forResult(f3.AppCheckToken.parse(base64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                + base64.encodeToString(claims.getBytes()) + "."));
    }
}
