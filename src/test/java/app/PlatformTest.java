/*
 * Checks three platform pieces. KeyEventSender reports whether Dart handled a key, and the
 * registrars' component factories take AppCheck and FirebaseAuth from a lookup. HiddenActivity
 * starts the credential UI for the type in its intent.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.firestore.FirebaseFirestore;

import components.*;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Key events, component factories and the credentials activity.
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    @Test
    public void tellsWhetherDartHandledKeys() throws Exception {
        FlutterEngine engine = new FlutterEngine();
        Boolean[] handled = new Boolean[1];
        m6.KeyEventSender keys = new m6.KeyEventSender(engine, h -> handled[0] = h);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        keys.send(key);
        // With no handler on flutter/keyevent, the sender reports the key as not handled.
        assertFalse(handled[0]);
        for (String answer : new String[] {"{\"handled\":true}", "{}"}) {
            JSONObject reply = new JSONObject(answer);
            // {"handled":true} counts as handled, and {} as not handled, since a missing key means
            // false.
            engine.setMessageHandler("flutter/keyevent", (message, r) -> r.reply(reply));
            keys.send(key);
            assertEquals(answer.contains("true"), handled[0]);
        }
    }

    @Test
    public void factoriesBuildComponentsFromLookup() {
        f3.AppCheck appCheck = new f3.AppCheck(RuntimeEnvironment.getApplication(), () -> Tasks.forResult(null));
        FirebaseAuth auth = new FirebaseAuth();
        // The lookup gives appCheck for the AppCheck class and auth for every other type.
        ComponentLookup lookup = type -> type == f3.AppCheck.class ? appCheck : auth;
        Object plugin = ((ComponentProvider) new FlutterFirebaseAppRegistrar().getComponents().get(0)).create(lookup);
        assertSame(appCheck, ((l6.AppCheckPlugin) plugin).appCheck);
        Object db = ((ComponentProvider) new DatabaseRegistrar().getComponents().get(0)).create(lookup);
        assertSame(auth, ((FirebaseFirestore) db).authProvider.auth);
        // The Firestore factory wires the same auth and App Check objects into its providers.
        assertSame(appCheck, ((FirebaseFirestore) db).appCheckProvider.appCheck);
    }

    @Test
    public void startsPendingCredentialUi() {
        // CREATE_PASSWORD is second in HiddenActivity's type list, so its kind is 1.
        Intent intent = new Intent().putExtra("TYPE", "CREATE_PASSWORD");
        HiddenActivity activity = Robolectric.buildActivity(HiddenActivity.class, intent).setup().get();
        // Runs the success listener that starts the pending UI.
        Dart.idle();
        // The intent-sender request carries the kind, 1, as its request code.
        assertEquals(1, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }
}
