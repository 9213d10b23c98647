/*
 * Boots MainActivity, then sends channel messages as Dart would. They run against a Firestore
 * instance registered under a random app name and seeded with two users and one nested user.
 * Replies are lists holding the result, or an error code's name, first.
 */
package app;

import static org.junit.Assert.*;

import com.curlingclash.curling_clash.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import firebase.database.messages.*;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.*;

import j4.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import store.*;

// MainActivity's channels: metrics, and Firestore's reads as Dart sends them.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    FlutterEngine engine;
    AppInstanceRef app = new AppInstanceRef();
    FirebaseFirestore db;

    @Before
    public void start() {
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        // A fresh name gives each test its own Firestore instance and seed data.
        app.appName = UUID.randomUUID().toString();
        db = InstanceRegistry.instanceFor(app);
        db.set("users/ada", Map.of("score", 3));
        db.set("users/bob", Map.of("score", 5));
        // This document sits under clubs, so only a collection-group query on users finds it.
        db.set("clubs/c/users/cy", Map.of("name", "Cy"));
    }

    List send(String channel, Object... args) {
        Object[] box = new Object[1];
        // The arguments go into a mutable ArrayList, the form a Dart message arrives in.
        engine.send(channel, new ArrayList(Arrays.asList(args)), reply -> box[0] = reply);
        return (List) Dart.await(box);
    }

    Object get(String path) {
        ListenRequest request = new ListenRequest();
        request.path = path;
        return send("documentReferenceGet", app, request).get(0);
    }

    @Test
    public void answersMetrics() {
        Map metrics = (Map) engine.invokeMethod("metrics", "metrics");
        assertEquals(Set.of("model", "xdpi", "ydpi", "width", "height", "densityDpi"), metrics.keySet());
        // The reply reports a positive width.
        assertTrue((Integer) metrics.get("width") > 0);
        // An unknown method on the channel gives NOT_IMPLEMENTED.
        assertEquals(FlutterEngine.NOT_IMPLEMENTED, engine.invokeMethod("metrics", "battery"));
    }

    @Test
    public void getsDocuments() {
        assertEquals(Map.of("path", "users/ada", "data", Map.of("score", 3),
                "metadata", Map.of("hasPendingWrites", false, "isFromCache", true)), get("users/ada"));
        // A missing document still replies with a map, whose data is null.
        assertNull(((Map) get("users/zed")).get("data"));
        // A path naming a collection rather than a document fails with INVALID_ARGUMENT.
        assertEquals("INVALID_ARGUMENT", get("users"));
    }

    int query(boolean collectionGroup) {
        // The size of the reply's first element is the number of documents the query found.
        return ((List) send("queryGet", app, "users", collectionGroup, new QueryParameters(), new QueryOptions()).get(0)).size();
    }

    @Test
    public void getsQueries() {
        assertEquals(2, query(false));
        // The group query adds clubs/c/users/cy: 2 + 1 = 3.
        assertEquals(3, query(true));
    }

    AggregateField field(AggregateType type, String path) {
        AggregateField field = new AggregateField();
        field.type = type;
        field.fieldPath = path;
        return field;
    }

    @Test
    public void aggregates() {
        List fields = List.of(field(AggregateType.COUNT, null), field(AggregateType.SUM, "score"),
                field(AggregateType.AVERAGE, "score"), field(AggregateType.AVERAGE, "none"));
        List values = (List) send("aggregateQuery", app, "users", new QueryParameters(), ServerOnlySource.SERVER, fields, false).get(0);
        // Count 2.0, sum 3 + 5 = 8.0, average 8.0/2 = 4.0, and null for a field no document has.
        assertEquals(Arrays.asList(2.0, 8.0, 4.0, null), values.stream().map(v -> ((AggregateFieldValue) v).value).toList());
    }

    @Test
    public void readsInTransactions() {
        DocumentReference ada = db.document("users/ada");
        assertEquals(Map.of("score", 3), ((DocumentSnapshot) Dart.done((Task) db.runTransaction(t -> t.get(ada))).getResult()).document.data);
        // Inside a transaction a missing document gives a snapshot with no document, unlike the
        // channel read's map with null data.
        assertNull(((DocumentSnapshot) Dart.done((Task) db.runTransaction(t -> t.get(db.document("users/zed")))).getResult()).document);
        Task changed = (Task) db.runTransaction(t -> t.get(ada).continueWithTask(first -> {
            // Rewriting ada between the transaction's two reads makes the transaction fail with
            // ABORTED.
            db.set("users/ada", Map.of("score", 4));
            return t.get(ada);
        }));
        assertEquals(StoreErrorCode.ABORTED, ((StoreException) Dart.done(changed).getException()).code);
    }

    @Test
    public void sendsTokens() {
        FirebaseAuth auth = new FirebaseAuth();
        db.auth.set(auth);
        // Auth starts with no one signed in, while App Check always answers "check".
        db.appCheck.set(new f3.AppCheck(RuntimeEnvironment.getApplication(),
                () -> Tasks.forResult(new f3.AppCheckToken("check", System.currentTimeMillis(), 3600000L))));
        get("users/ada");
        // Tokens are sent in RpcChannel's order: no ID token yet, then the App Check token.
        assertEquals(Arrays.asList(null, "check"), db.tokens);
        assertEquals("check", db.appCheckProvider.tokenHolder.token);
        Dart.done(auth.signInAnonymously());
        // After sign-in the auth provider has counted two user changes.
        assertEquals(2, db.authProvider.userChanges);
        get("users/ada");
        // Once signed in, the read carries an ID token.
        assertTrue(((String) db.tokens.get(0)).startsWith("id-token:"));
    }

    @Test
    public void failsCallsAfterTerminate() {
        db.terminate();
        // A read after terminate replies UNAVAILABLE.
        assertEquals("UNAVAILABLE", get("users/ada"));
    }
}
