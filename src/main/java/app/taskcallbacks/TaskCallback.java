/*
 * Turns the results of Firebase tasks and listener calls into the form their receivers need, with
 * one small class covering many different jobs. The field kind picks which branch runs inside
 * available, onComplete, onSuccess and both then methods. The field target holds the object that
 * branch works on, cast to the type the branch expects. The methods create, reply, onFailure and
 * onMethodCall ignore kind and always cast target the same way. Completed tasks for App Check and
 * authentication become an Outcome that holds either a value or a Failure with a FlutterError, and
 * that Outcome goes to a Callback. A caller must pair each kind with the matching target type and
 * interface, or the cast throws ClassCastException when the callback fires.
 */
package app.taskcallbacks;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import b.SaveTokenRunnable;

import com.curlingclash.curling_clash.MainActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.firestore.FirebaseFirestore;

import f3.AppCheck;

import g6.MethodCallHandler;

import i7.Failure;
import i7.Outcome;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar;

import j4.DocumentSnapshot;
import j4.QuerySnapshot;
import j4.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l6.Callback;
import l6.TokenWithExpiry;

import app.target.QueryResult;

import m5.AuthErrors;

import m6.ActionCodeData;
import m6.ActionCodeInfo;
import m6.FlutterError;
import m6.KeyEventSender;
import m6.User;

import n3.ActionCodeResult;
import n3.EmailChangeInfo;
import n3.SignInMethods;
import n3.SignInResult;

import components.ComponentLookup;

import org.json.JSONException;
import org.json.JSONObject;

import p4.DocumentKey;

import store.StoreErrorCode;
import store.StoreException;
import store.StoreQuery;

// Shared callback that dispatches task results and listener invocations by kind.
public final class TaskCallback implements OnSuccessListener, SuccessContinuation, OnFailureListener, messaging.MessageReply, MethodCallHandler,
        Continuation, b5.AvailabilityListener, OnCompleteListener, components.ComponentProvider {
    /**
     * Picks the branch inside each switch. Any value not listed in a switch falls to that switch's
     * default branch, so an unexpected kind runs the default behaviour rather than failing.
     */
    public final int kind;
    /**
     * The single object that every branch acts on. Its runtime type must match the cast done by
     * the branch that runs, or that branch throws ClassCastException.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance keeps one kind and one target for its whole life.
     */
    public TaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void available(b5.Deferred provider) {
        // Kind 13 wires an App Check source. Every other kind wires an auth source. Both branches
        // call provider.get() while holding the source's lock, so a concurrent reader of the same
        // source sees the field and the listener change together.
        switch (kind) {
            case 13: {
                k4.AppCheckSource tokenProvider = (k4.AppCheckSource) target;
                // The provider lock makes storing appCheck and registering the listener a single step.
                // The listener is added only when the provided value is non-null.
                synchronized (tokenProvider) {
                    // provider.get() may give null here. In that case appCheck is stored as null
                    // and no token listener is attached.
                    h3.AppCheckInterop appCheck = (h3.AppCheckInterop) provider.get();
                    tokenProvider.appCheck = appCheck;
                    if (appCheck != null) {
                        ((AppCheck) appCheck).addTokenListener(tokenProvider.tokenHolder);
                    }
                }
                return;
            }

            default: {
                // Unlike kind 13, this branch does no null check. provider.get() must return a
                // non-null value, or addIdTokenListener throws NullPointerException.
                k4.AuthSource credentialsProvider = (k4.AuthSource) target;
                synchronized (credentialsProvider) {
                    // auth must be assigned before the listener is added to it. Both happen under the
                    // provider's lock.
                    credentialsProvider.auth = (n3.AuthInterop) provider.get();
                    credentialsProvider.onUserChanged();
                    // The listener is added only after onUserChanged has run against the newly
                    // stored auth.
                    credentialsProvider.auth.addIdTokenListener(credentialsProvider.listener);
                }
                return;
            }
        }
    }

    @Override
    public Object create(ComponentLookup container) {
        // Works as a component factory: the registrar in target builds the plugin from the lookup
        // container. Kind plays no part.
        return FlutterFirebaseAppRegistrar.createPlugin((FlutterFirebaseAppRegistrar) target, container);
    }

    @Override
    public void reply(Object reply) {
        KeyEventSender handler = (KeyEventSender) target;
        // Starts as false, so a null reply, or a reply whose JSON cannot be read, reports the
        // event as not handled.
        boolean handled = false;
        if (reply != null) {
            try {
                // getBoolean throws JSONException when "handled" is absent or not a boolean. The
                // catch below logs that, and handled stays false.
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        // Runs on every path, including the JSON failure, so the responder always gets exactly one
        // answer per reply.
        handler.responder.onHandled(handled);
    }

    @Override
    public void onComplete(Task task) {
        // These locals are shared defaults. Cases 17 and 23 fall back to text, cases 27 and the
        // default send unit, and errorDetails and value stay null unless a branch sets them.
        String text = "";
        Unit unit = Unit.INSTANCE;
        String errorDetails = null;
        Object value = null;

        switch (kind) {
            // Kind 16 sends a TokenWithExpiry when the task result is present, and sends null when
            // the result is null.
            case 16: {
                Callback cb = (Callback) target;

                if (task.isSuccessful()) {
                    f3.AppCheckToken tokenResult = (f3.AppCheckToken) task.getResult();

                    if (tokenResult != null) {
                        String token = tokenResult.token;
                        // The expiry is the sum of the receipt time and the lifetime. For example,
                        // receivedAt 1000 and expiresIn 3600 give 4600.
                        Long expireTime = tokenResult.receivedAt + tokenResult.expiresIn;
                        value = new TokenWithExpiry(token, expireTime);
                    }
                    cb.invoke(new Outcome(value));
                } else {
                    Throwable throwable = task.getException();
                    if (throwable != null) {
                        // If the task failed without an exception, errorDetails stays null and the
                        // FlutterError carries no message.
                        errorDetails = throwable.getMessage();
                    }
                    FlutterError flutterError = new FlutterError("firebase_app_check", errorDetails, null);
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }

                return;
            }

            // Kind 17 sends the bare token string. A null result or a null token sends the initial
            // text, never null.
            case 17: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    f3.AppCheckToken tokenResult = (f3.AppCheckToken) task.getResult();

                    if (tokenResult != null) {
                        String token = tokenResult.token;
                        if (token != null) {
                            text = token;
                        }
                    }

                    cb.invoke(new Outcome(text));
                } else {
                    Throwable throwable = task.getException();
                    if (throwable != null) {
                        errorDetails = throwable.getMessage();
                    }
                    FlutterError flutterError = new FlutterError("firebase_app_check", errorDetails, null);
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }

                return;
            }

            case 18: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    f3.AppCheckToken tokenResult = (f3.AppCheckToken) task.getResult();
                    // Unlike kind 17, a null result sends value, which is still null at this
                    // point, so the callback can receive null.
                    Object token = tokenResult != null ? tokenResult.token : value;

                    cb.invoke(new Outcome(token));
                } else {
                    Throwable throwable = task.getException();
                    if (throwable != null) {
                        errorDetails = throwable.getMessage();
                    }

                    FlutterError error = new FlutterError("firebase_app_check", errorDetails, null);
                    Failure failure = new Failure(error);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            case 21: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    // The result is cast and read without a null check, so a successful task must
                    // carry a SignInMethods.
                    SignInMethods result = (SignInMethods) task.getResult();
                    List signInMethods = result.methods;
                    Object methods;
                    // A null list is replaced with an empty list, so the callback never receives null
                    // here.
                    if (signInMethods != null) {
                        methods = CollectionsKt.toList(signInMethods);
                    } else {
                        methods = CollectionsKt.emptyList();
                    }

                    cb.invoke(new Outcome(methods));
                } else {
                    FlutterError flutterError = AuthErrors.toFlutterError(task.getException());
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            case 22: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    ActionCodeResult actionCodeResult = (ActionCodeResult) task.getResult();
                    int operation = actionCodeResult.operation;
                    m6.ActionCodeOperation actionType;
                    // Maps the numeric operation to an enum. For example, 4 becomes EMAIL_SIGN_IN,
                    // while 3 and any unlisted number such as 9 become UNKNOWN.
                    switch (operation) {
                        case 0:
                            actionType = m6.ActionCodeOperation.PASSWORD_RESET;
                            break;
                        case 1:
                            actionType = m6.ActionCodeOperation.VERIFY_EMAIL;
                            break;
                        case 2:
                            actionType = m6.ActionCodeOperation.RECOVER_EMAIL;
                            break;
                        case 3:
                        default:
                            actionType = m6.ActionCodeOperation.UNKNOWN;
                            break;
                        case 4:
                            actionType = m6.ActionCodeOperation.EMAIL_SIGN_IN;
                            break;
                        case 5:
                            actionType = m6.ActionCodeOperation.VERIFY_AND_CHANGE_EMAIL;
                            break;
                        case 6:
                            actionType = m6.ActionCodeOperation.REVERT_SECOND_FACTOR_ADDITION;
                    }

                    ActionCodeData data;

                    m3.ActionCodeEmail info = actionCodeResult.info;
                    // Operations 0 and 1 with info carry a single email. Operations 2 and 5 carry
                    // the email plus the previous email from EmailChangeInfo. Everything else, including 0 or
                    // 1 without info, carries no email.
                    if (info != null && (operation == 1 || operation == 0)) {
                        String email = info.email();
                        data = new ActionCodeData(email, 2);
                    } else if (operation != 2 && operation != 5) {
                        data = new ActionCodeData(null, 3);
                    } else {
                        // For operations 2 and 5 the info value must be an EmailChangeInfo, or the
                        // cast throws ClassCastException.
                        EmailChangeInfo emailInfo = (EmailChangeInfo) info;
                        data = new ActionCodeData(emailInfo.email, emailInfo.previousEmail);
                    }

                    // The enum chosen above and the email data are sent together as one
                    // ActionCodeInfo.
                    ActionCodeInfo actionCodeInfo = new ActionCodeInfo(actionType, data);
                    cb.invoke(new Outcome(actionCodeInfo));
                } else {
                    FlutterError flutterError = AuthErrors.toFlutterError(task.getException());
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            case 23: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    String result = (String) task.getResult();
                    // A null string result is replaced by the initial text, so the callback
                    // receives a string.
                    String code = result != null ? result : text;

                    cb.invoke(new Outcome(code));
                } else {
                    FlutterError flutterError = AuthErrors.toFlutterError(task.getException());
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            case 24: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    // Kinds 24, 26 and 28 behave the same way. Each converts the SignInResult with
                    // toUser and uses the general error mapping.
                    User user = b2.AuthMessages.toUser((SignInResult) result);

                    cb.invoke(new Outcome(user));
                } else {
                    FlutterError flutterError = AuthErrors.toFlutterError(task.getException());
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            case 25: {
                // Kind 25 matches kind 24 on success. It differs only in checking the failure
                // message first.
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    User user = b2.AuthMessages.toUser((SignInResult) result);

                    cb.invoke(new Outcome(user));
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        String message = exception.getMessage();
                        // This exact message is reported as NO_SUCH_PROVIDER before the general
                        // mapping in AuthErrors.toFlutterError runs.
                        if (message != null
                                && StringsKt.contains(message, "User was not linked to an account with the given provider.", false)) {
                            FlutterError flutterError = new FlutterError("NO_SUCH_PROVIDER",
                                    "User was not linked to an account with the given provider.", null);
                            Failure failure = new Failure(flutterError);
                            cb.invoke(new Outcome(failure));
                            return;
                        }
                    }
                    // Any other failure goes through the general mapping, including one with a
                    // null exception or a null message.
                    FlutterError flutterError = AuthErrors.toFlutterError(exception);
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            case 26: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    User user = b2.AuthMessages.toUser((SignInResult) result);

                    cb.invoke(new Outcome(user));
                } else {
                    FlutterError flutterError = AuthErrors.toFlutterError(task.getException());
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            case 27: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    // Success carries Unit rather than a result, so the receiver learns only that
                    // the call completed.
                    cb.invoke(new Outcome(unit));
                } else {
                    FlutterError flutterError = AuthErrors.toFlutterError(task.getException());
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            case 28: {
                Callback cb = (Callback) target;
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    User user = b2.AuthMessages.toUser((SignInResult) result);

                    cb.invoke(new Outcome(user));
                } else {
                    FlutterError flutterError = AuthErrors.toFlutterError(task.getException());
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }
                return;
            }

            default: {
                // Every kind not listed above lands here and follows the same completion pattern
                // as kind 27.
                Callback cb = (Callback) target;

                if (task.isSuccessful()) {
                    cb.invoke(new Outcome(unit));
                } else {
                    FlutterError flutterError = AuthErrors.toFlutterError(task.getException());
                    Failure failure = new Failure(flutterError);
                    cb.invoke(new Outcome(failure));
                }

                return;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        f3.TokenRefresher refresher = (f3.TokenRefresher) target;
        // cancel() runs before the new future is stored, so only one retry is pending afterwards.
        // The delays run -1 → 30, then 60, 120, 240, 480, 960, and stay at 960 from then on.
        refresher.cancel();
        // Retry delay in seconds: starts at 30 and doubles, capped at 960.
        refresher.backoffSeconds = refresher.backoffSeconds == -1L ? 30L : refresher.backoffSeconds * 2L < 960L ? refresher.backoffSeconds * 2L : 960L;
        // The new scheduled future replaces the one held in scheduled.
        refresher.scheduled = refresher.scheduler.schedule(new a6.RefreshRunnable(refresher, 4), refresher.backoffSeconds, TimeUnit.SECONDS);
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3: {
                // Kinds 0 to 3 pass the success value straight to the PendingUiStarter in target.
                PendingUiStarter callback = (PendingUiStarter) target;
                callback.invoke(o);
                return;
            }

            default: {
                // The argument order follows the %s placeholders: the token, consoleUrl(), the token again,
                // the project id, then the app id.
                Object[] formatArgs = new Object[5];
                e3.DebugProvider debugProvider = (e3.DebugProvider) target;
                // Every kind other than 0 to 3 expects a String here, or the cast throws
                // ClassCastException.
                String debugToken = (String) o;
                formatArgs[0] = debugToken;
                formatArgs[1] = debugProvider.consoleUrl();
                formatArgs[2] = debugToken;
                com.google.firebase.FirebaseOptions options = debugProvider.options;
                formatArgs[3] = options.getProjectId();
                formatArgs[4] = options.getApplicationId();
                // The message is logged at debug level under the tag "e3.e". It includes the token
                // twice, once on its own and once inside the CLI command.
                Log.d("e3.e",
                        String.format("Firebase App Check debug token: %s%n%nTo use this token for app debugging, register it with your project.%n%nYou can do so in the Firebase Console: %n%s%n%nOr using the Firebase CLI: %nfirebase appcheck:debugtokens:create %s --project %s --app %s%n%nNote: To keep your project secure, please revoke and delete this token using the %nFirebase Console or the CLI (`firebase appcheck:debugtokens:delete`) when you finish debugging.%n%nWarning: This debug token is a secret and should not be shared or uploaded to source code.%n%nDebug Token Guide: https://firebase.google.com/docs/app-check/ios/debug-provider%nFirebase CLI install instructions: https://firebase.google.com/docs/cli",
                                formatArgs));
                return;
            }
        }
    }

    @Override
    public Task then(Object o) {
        switch (kind) {
            case 5: {
                // Kind 5 stores a new App Check token, plans its refresh, broadcasts it, and
                // returns it as an already completed task.
                f3.AppCheckToken tokenResult = (f3.AppCheckToken) o;

                AppCheck manager = (AppCheck) target;
                // Saving the token is handed to the background executor. cachedToken is updated
                // right away on the calling thread and does not wait for that save.
                manager.backgroundExecutor.execute(new SaveTokenRunnable(2, manager, tokenResult));
                manager.cachedToken = tokenResult;
                f3.ProactiveRefresh proactiveRefresh = manager.proactiveRefresh;
                f3.AppCheckToken scheduledToken;
                if (tokenResult != null) {
                    scheduledToken = tokenResult;
                } else {
                    scheduledToken = f3.AppCheckToken.parse(tokenResult.token);
                }

                // The refresh falls due half the lifetime plus 300000 ms after receipt. With
                // receivedAt 0 and expiresIn 3600000 that gives 1800000 + 300000 = 2100000, which
                // is before expiry, so it is kept.
                proactiveRefresh.nextRefreshTime = scheduledToken.receivedAt + (long) (scheduledToken.expiresIn * 0.5) + 300000L;
                long refreshTime = proactiveRefresh.nextRefreshTime;
                long receivedAt = scheduledToken.receivedAt;
                long expiresIn = scheduledToken.expiresIn;

                // This check handles short lifetimes. With expiresIn 400000 the first estimate is
                // 200000 + 300000 = 500000, which passes expiry at 400000, so the time becomes
                // 400000 − 60000 = 340000, one minute before expiry.
                if (refreshTime > receivedAt + expiresIn) {
                    proactiveRefresh.nextRefreshTime = receivedAt + expiresIn - 60000L;
                }

                // A refresh is scheduled only when hasListeners() holds. The stored time is absolute, so it
                // is turned into a delay from now.
                if (proactiveRefresh.hasListeners()) {
                    f3.TokenRefresher refresher = proactiveRefresh.refresher;
                    long nextRefresh = proactiveRefresh.nextRefreshTime;
                    // If the time has already passed, the delay given to schedule is zero or
                    // negative.
                    refresher.schedule(nextRefresh - System.currentTimeMillis());
                }

                // Every token stream receives a map whose "token" key holds the raw token, in list
                // order. This happens before any token listener is told.
                ArrayList listeners = manager.tokenStreams;
                int listenerCount = listeners.size();
                int callbackIndex = 0;
                int listenerIndex = 0;
                // Both counts are read once before their loops, so entries added to the lists
                // during delivery are not visited in this pass.
                while (listenerIndex < listenerCount) {
                    Object o1 = listeners.get(listenerIndex);
                    listenerIndex++;
                    g6.EventSink channel = ((l6.TokenStream) o1).events;

                    HashMap params = new HashMap<>();
                    params.put("token", tokenResult.token);
                    channel.success(params);
                }

                // One ValidTokenResult is built and shared by every listener in the next loop.
                f3.ValidTokenResult receivedTokenResult = f3.ValidTokenResult.of(tokenResult);

                ArrayList callbacks = manager.tokenListeners;
                int callbackCount = callbacks.size();
                while (callbackIndex < callbackCount) {
                    Object o1 = callbacks.get(callbackIndex);
                    callbackIndex++;
                    ((h3.TokenListener) o1).onTokenChanged(receivedTokenResult);
                }

                // Returns an already completed task, so the next step in the chain gets the same
                // token.
                return Tasks.forResult(tokenResult);
            }

            default: {
                // Every kind other than 5 expects an IntegrityChallenge. Its nonce goes into the
                // integrity token request.
                j3.IntegrityChallenge request = (j3.IntegrityChallenge) o;

                j3.PlayIntegrityProvider provider = (j3.PlayIntegrityProvider) target;
                // provider.projectNumber must be a decimal number. Otherwise Long.parseLong throws
                // NumberFormatException.
                long projectNumber = Long.parseLong(provider.projectNumber);

                IntegrityTokenRequest integrityRequest = IntegrityTokenRequest.builder()
                        .setCloudProjectNumber(projectNumber)
                        .setNonce(request.nonce)
                        .build();

                // The integrity manager's own task is returned. When it completes, it drives the
                // next continuation in the chain.
                return provider.integrityManager.requestIntegrityToken(integrityRequest);
            }
        }
    }

    @Override
    public void onMethodCall(d5.MethodCall call, f6.MethodResult result) {
        // Answers method-channel calls for the activity in target. Kind plays no part.
        MainActivity activity = (MainActivity) target;

        String method = call.method;

        // Only "metrics" is answered with data. Every other method goes to result.notImplemented().
        if (!method.equals("metrics")) {
            result.notImplemented();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            // getRealMetrics fills metrics with the full display size, not just the app window
            // area.
            display.getRealMetrics(metrics);

            kotlin.Pair model = new kotlin.Pair("model", Build.MODEL);
            // The dpi values are floats widened to double. Width, height and densityDpi stay as
            // ints.
            kotlin.Pair xdpi = new kotlin.Pair("xdpi", (double) metrics.xdpi);
            kotlin.Pair ydpi = new kotlin.Pair("ydpi", (double) metrics.ydpi);
            kotlin.Pair width = new kotlin.Pair("width", metrics.widthPixels);
            kotlin.Pair height = new kotlin.Pair("height", metrics.heightPixels);
            kotlin.Pair densityDpi = new kotlin.Pair("densityDpi", metrics.densityDpi);

            kotlin.Pair[] params = {model, xdpi, ydpi, width, height, densityDpi};
            // The map holds six entries: the device model string and the five display numbers.
            result.success(MapsKt.mapOf(params));
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (kind) {
            case 10: {
                // Kind 10 wraps a single-document read. If the result is null, the snapshot holds
                // no document and hasPendingWrites is false.
                j4.DocumentReference reference = (j4.DocumentReference) target;
                p4.Document document = (p4.Document) task.getResult();
                boolean hasPendingWrites = document != null && document.hasPendingWrites();

                DocumentSnapshot snapshot = new DocumentSnapshot(reference.firestore, reference.key, document, true, hasPendingWrites);
                return snapshot;
            }

            case 11: {
                StoreQuery query = (StoreQuery) target;
                FirebaseFirestore firestore = query.firestore;
                // The snapshot gets a fresh StoreQuery built from the same query target and
                // Firestore instance, together with the task's QueryResult.
                QuerySnapshot querySnapshot = new QuerySnapshot(new StoreQuery(query.target, firestore), (QueryResult) task.getResult(), firestore);
                return querySnapshot;
            }

            case 12: {
                FirebaseFirestore firestore = ((Transaction) target).firestore;
                if (!task.isSuccessful()) {
                    // Rethrowing the task's exception makes the task produced by this continuation
                    // fail with the same error.
                    throw task.getException();
                }

                List documents = (List) task.getResult();
                // A lookup of one key must return exactly one entry. For example, zero entries or
                // two entries both reach Assert.fail.
                if (documents.size() != 1) {
                    v4.Assert.fail("Mismatch in docs returned from document lookup.");
                    throw null;
                }

                p4.Document document = (p4.Document) documents.get(0);
                DocumentSnapshot snapshot;
                // When isFound() holds, the snapshot carries the document. When isMissing() holds, it carries
                // only the key and no document. Any other type is rejected.
                if (document.isFound()) {
                    snapshot = new DocumentSnapshot(firestore, document.key, document, false, false);
                } else {
                    if (!document.isMissing()) {
                        v4.Assert.fail("BatchGetDocumentsRequest returned unexpected document type: "
                                + p4.Document.class.getCanonicalName());
                        throw null;
                    }
                    DocumentKey key = document.key;
                    snapshot = new DocumentSnapshot(firestore, key, null, false, false);
                }
                return snapshot;
            }

            case 15: {
                // Kind 15 chains reCAPTCHA work. On success it returns the task from executeTask
                // for the provider's action. On failure it returns a task that has already failed.
                l3.RecaptchaProvider provider = (l3.RecaptchaProvider) target;

                Task<String> tokenTask;
                if (task.isSuccessful()) {
                    RecaptchaTasksClient client = (RecaptchaTasksClient) task.getResult();
                    tokenTask = client.executeTask(provider.action);
                } else {
                    Log.w("rCEAppCheckProvider", "Recaptcha task failed", task.getException());
                    Exception exception = task.getException();
                    // A failed task is expected to carry an exception. If it has none,
                    // requireNonNull throws NullPointerException before Tasks.forException is
                    // reached.
                    Objects.requireNonNull(exception);
                    tokenTask = Tasks.forException(exception);
                }
                return tokenTask;
            }

            default: {
                // Every other kind records the version of each document read inside a transaction.
                m4.TransactionReads transaction = (m4.TransactionReads) target;

                // A failed task records nothing. It is returned unchanged below, so the failure
                // carries on down the chain.
                if (task.isSuccessful()) {
                    for (p4.Document document : (List<p4.Document>) task.getResult()) {
                        // The same map is fetched on each pass, so versions build up across every
                        // document in this result and across earlier reads.
                        HashMap readVersions = transaction.readVersions;
                        boolean found = document.isFound();
                        DocumentKey key = document.key;
                        p4.Version version;
                        if (found) {
                            version = document.version;
                        } else {
                            if (!document.isMissing()) {
                                v4.Assert.fail("Unexpected document type in transaction: " + document);
                                throw null;
                            }
                            // A missing document is recorded with the NONE version, so a later
                            // read that finds the document can be compared against it.
                            version = p4.Version.NONE;
                        }

                        // The first read of a key records its version. A missing document records
                        // Version.NONE. A later read of the same key whose version differs aborts the
                        // transaction with ABORTED.
                        if (readVersions.containsKey(key)) {
                            // A repeated key is compared rather than stored, and the loop moves
                            // on, so the first recorded version stays in the map.
                            if (!((p4.Version) readVersions.get(key)).equals(document.version)) {
                                throw new StoreException("Document version changed between two reads.", StoreErrorCode.ABORTED, null);
                            }
                            continue;
                        }
                        // The key is stored only on its first read in this transaction.
                        readVersions.put(key, version);
                    }
                }

                // Returns the input task itself, so the next step sees the same document list or
                // the same failure.
                return task;
            }
        }
    }
}
