/*
 * Drives an f3.AppCheck whose provider hands out the token in next and counts each request in
 * asked. An AppCheckPlugin sits in front of it and is called as Dart would call it. Setting next
 * to null makes the provider fail with an "offline" IOException. Replies come back as lists
 * through Dart.call.
 */
package app;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.LocalIntegrityManager;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.appcheck.AppCheckServer;

import f3.AppCheck;
import f3.AppCheckToken;

import firebase.database.messages.DatabaseApiHandler;

import java.io.IOException;
import java.util.*;

import l6.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// App Check: Dart's token calls, new tokens, refreshes and the providers.
@RunWith(RobolectricTestRunner.class)
public class AppCheckTest {
    /**
     * Token "t", received now and living one hour (3600000 ms).
     */
    AppCheckToken next = new AppCheckToken("t", System.currentTimeMillis(), 3600000L);
    /**
     * Shows when a cached token is reused instead of asking the provider again.
     */
    int asked;
    AppCheck instance;
    AppCheckPlugin plugin;

    @Before
    public void start() {
        instance = new AppCheck(RuntimeEnvironment.getApplication(), () -> {
            asked++;
            return next == null ? Tasks.forException(new IOException("offline")) : Tasks.forResult(next);
        });
        plugin = new AppCheckPlugin(instance);
    }

    @Test
    public void answersTokenCalls() {
        TokenWithExpiry withExpiry = (TokenWithExpiry) Dart.call(cb -> plugin.getTokenWithExpiry(false, cb)).get(0);
        assertEquals("t", withExpiry.token);
        // The expiry is the receipt time plus the lifetime: receivedAt + 3600000.
        assertEquals(next.receivedAt + 3600000L, (long) withExpiry.expireTime);
        // For a token that is null with zero times, getLimitedUseToken replies "" while getToken
        // replies null.
        next = new AppCheckToken(null, 0L, 0L);
        assertEquals("", Dart.call(cb -> plugin.getLimitedUseToken(cb)).get(0));
        assertNull(Dart.call(cb -> plugin.getToken(true, cb)).get(0));
        next = null;
        // A provider failure replies [code "firebase_app_check", message "offline", details null].
        assertEquals(Arrays.asList("firebase_app_check", "offline", null), Dart.call(cb -> plugin.getLimitedUseToken(cb)));
        // The forced fetch still completes while next is null. Passed through handler 17, as
        // RpcChannel does, it yields null and leaves exactly one log line under
        // FirebaseContextProvider.
        Task checked = new DatabaseApiHandler(17).then(Dart.done(instance.getToken(true)).getResult());
        assertNull(checked.getResult());
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseContextProvider").size());
    }

    @Test
    public void takesInNewTokens() throws Exception {
        Object[] event = new Object[1];
        Object[] heard = new Object[1];
        // The event sink records what the plugin streams to Dart; a new token arrives as {"token":
        // "t"}.
        plugin.onListen(e -> event[0] = e);
        instance.addTokenListener(result -> heard[0] = result.token);
        Dart.done(instance.getAppCheckToken(false));
        assertEquals(Map.of("token", "t"), event[0]);
        assertEquals("t", heard[0]);
        // For this 3600000 ms token, the next refresh is set 2100000 ms after receipt.
        assertEquals(next.receivedAt + 2100000L, instance.proactiveRefresh.nextRefreshTime);
        // Waiting on an empty background task gives the token save queued earlier time to run
        // before prefs is read.
        instance.backgroundExecutor.submit(() -> { }).get();
        assertEquals("t", instance.prefs.getString("token", null));
        Dart.done(instance.getAppCheckToken(false));
        // The unforced call reused the cached token, so the provider was asked only once.
        assertEquals(1, asked);
        next = new AppCheckToken("u", System.currentTimeMillis(), 400000L);
        Dart.done(instance.getAppCheckToken(true));
        assertEquals(2, asked);
        // For the 400000 ms token, the refresh is set 340000 ms after receipt.
        assertEquals(next.receivedAt + 340000L, instance.proactiveRefresh.nextRefreshTime);
    }

    @Test
    public void backsOffFailedRefreshes() {
        next = null;
        // With next null every refresh fails, and the wait doubles from 30 s until it stops at 960
        // s, which is why 960 appears twice.
        for (long seconds : new long[] {30, 60, 120, 240, 480, 960, 960}) {
            new a6.RefreshRunnable(instance.proactiveRefresh.refresher, 4).run();
            // Idling lets the failed fetch land before backoffSeconds is read.
            Dart.idle();
            assertEquals(seconds, instance.proactiveRefresh.refresher.backoffSeconds);
        }
    }

    String subject(Task token) throws Exception {
        // Takes the middle part of the dot-separated token, its claims, and decodes it as
        // base64url JSON to read "sub".
        String claims = ((AppCheckToken) Dart.done(token).getResult()).token.split("\\.")[1];
        return new JSONObject(new String(Base64.getUrlDecoder().decode(claims))).getString("sub");
    }

    @Test
    public void providersTradeAttestations() throws Exception {
        AppCheckServer server = new AppCheckServer();
        e3.DebugProvider debug = new e3.DebugProvider(new FirebaseOptions.Builder().setApplicationId("app").setProjectId("project").build(), server);
        // The debug provider's attestation is "debug:" followed by its secret.
        assertEquals("debug:" + debug.secret.getResult(), subject(debug.getToken()));
        subject(debug.getToken());
        // Two tokens were fetched, yet only one line was logged under e3.e.
        assertEquals(1, ShadowLog.getLogsForTag("e3.e").size());
        // The Play Integrity attestation starts with the project number; the nonce follows it.
        assertTrue(subject(new j3.PlayIntegrityProvider("42", new LocalIntegrityManager(), server).getToken()).startsWith("integrity:42:"));
        // The reCAPTCHA attestation joins the site key and the action name.
        assertEquals("recaptcha:key:login", subject(new l3.RecaptchaProvider("key", new RecaptchaAction("login"), server).getToken()));
    }
}
