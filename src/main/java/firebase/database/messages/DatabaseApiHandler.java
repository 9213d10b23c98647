/*
 * Routes channel messages and task callbacks through one class, choosing its behaviour by the
 * variant fixed at construction. In handleMessage, variant 0 starts a DocumentJob, variant 1 a
 * QueryGetRunnable, and any other value an aggregate query. Each path unpacks a positional
 * argument list, wraps the reply in a ReplyCallback over a fresh list, and queues the work on
 * FlutterFirebasePlugin.cachedThreadPool so the handler returns at once. The two then methods turn
 * finished tasks into store errors, auth tokens or App Check tokens, and the static helpers throw
 * preformatted exceptions.
 */
package firebase.database.messages;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DatabaseRegistrar;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import store.FieldList;
import store.StoreException;
import store.StoreQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatabaseApiHandler implements channels.IncomingMessageHandler, components.ComponentProvider, OnSuccessListener, Continuation, SuccessContinuation {

  // Selects which of the implemented callbacks this instance performs.
  public final int variant;

  public DatabaseApiHandler(int variant) {
    this.variant = variant;
  }

  public static void throwIllegalArgument() {
    throw new IllegalArgumentException();
  }

  /**
   * The message is prefix, then value in decimal, then suffix as a single character; prefix "size
   * ", value 5 and suffix ']' give "size 5]".
   */
  public static void throwIllegalArgumentFor(int value, int suffix, String prefix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) suffix).toString());
  }

  public static void throwAssertion(Object o) {
    throw new AssertionError(o);
  }

  public static void throwIllegalArgumentMessage(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void throwIndexOutOfBoundsFor(String message, int first, Object middle, int second, Object suffix) {
    throw new IndexOutOfBoundsException(new StringBuilder(message).append(first).append(middle).append(second).append(suffix).toString());
  }

  public static void throwIllegalStateFor(String string, Object o, Object o2) {
    throw new IllegalStateException(new StringBuilder(string).append(o).append(o2).toString());
  }

  public static void throwRuntime(String message, Throwable cause) {
    throw new RuntimeException(message, cause);
  }

  public static void throwClassCast() {
    throw new ClassCastException();
  }

  public static void throwIllegalArgumentOf(Object o) {
    throw new IllegalArgumentException(o.toString());
  }

  public static void throwIndexOutOfBounds(String message) {
    throw new IndexOutOfBoundsException(message);
  }

  public static void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  /**
   * IOException is checked, so sneakyThrow raises it with no throws clause; the outer throw is
   * never reached and only lets the compiler see the method end abruptly.
   */
  public static void throwIOException(String message) {
    throw DatabaseApiHandler.<RuntimeException>sneakyThrow(new IOException(message));
  }

  public static void throwNullPointer(String message) {
    throw new NullPointerException(message);
  }

  @Override
  public Object create(components.ComponentLookup container) {
    return DatabaseRegistrar.createDatabase(container);
  }

  @Override
  public void handleMessage(Object args, messaging.MessageReply reply) {
    // Arguments are read by position, so a list that is too short or holds the wrong types throws
    // IndexOutOfBoundsException or ClassCastException on the calling thread before anything is
    // queued.
    switch (variant) {
      case 0:
        {
          ArrayList replyList = new ArrayList();
          ArrayList arguments = (ArrayList)args;
          AppInstanceRef app = (AppInstanceRef)arguments.get(0);
          ListenRequest request = (ListenRequest)arguments.get(1);
          ReplyCallback callback = new ReplyCallback(replyList, reply, 4);
          FlutterFirebasePlugin.cachedThreadPool.execute(new jobs.DocumentJob(app, request, callback, 10));
          return;
        }
      case 1:
        {
          ArrayList replyList = new ArrayList();
          ArrayList arguments = (ArrayList)args;
          AppInstanceRef app = (AppInstanceRef)arguments.get(0);
          String path = (String)arguments.get(1);
          Boolean collectionGroup = (Boolean) arguments.get(2);
          QueryParameters parameters = (QueryParameters)arguments.get(3);
          QueryOptions options = (QueryOptions)arguments.get(4);
          ReplyCallback callback = new ReplyCallback(replyList, reply, 5);
          FlutterFirebasePlugin.cachedThreadPool.execute(new QueryGetRunnable(options, app, path, collectionGroup, parameters, callback));
          return;
        }
      // Any variant other than 0 or 1 comes here and is treated as an aggregate request.
      default:
        ArrayList replyList = new ArrayList();
        ArrayList arguments = (ArrayList)args;
        AppInstanceRef app = (AppInstanceRef)arguments.get(0);
        String path = (String)arguments.get(1);
        QueryParameters parameters = (QueryParameters)arguments.get(2);
        ServerOnlySource source = (ServerOnlySource)arguments.get(3);
        List aggregateFields = (List)arguments.get(4);
        Boolean collectionGroup = (Boolean) arguments.get(5);
        ReplyCallback callback = new ReplyCallback(replyList, reply, 6);
        // The query is built on the calling thread; only running the aggregation is handed to the
        // pool.
        StoreQuery query = support.SupportUtils.buildQuery(InstanceRegistry.instanceFor(app), path, collectionGroup, parameters);
        ArrayList fields = new ArrayList();
        // Each input field becomes one aggregation, in input order, with an alias fixed by its
        // type: [COUNT, SUM on "a.b"] gives a count aliased "count" with no field, then a sum over
        // fromDotted("a.b") aliased "sum". A null type makes the switch throw
        // NullPointerException.
        for (AggregateField field : (List<AggregateField>) aggregateFields) {
          switch (field.type) {
            case COUNT:
              {
                fields.add(new store.CountAggregation(null, "count"));
                continue;
              }
            case SUM:
              {
                fields.add(new store.SumAggregation(store.FieldReference.fromDotted(field.fieldPath), "sum"));
                continue;
              }
            case AVERAGE:
              {
                fields.add(new store.AverageAggregation(store.FieldReference.fromDotted(field.fieldPath), "average"));
                continue;
              }
          }
        }

        // An empty aggregateFields list makes get(0) throw IndexOutOfBoundsException here, before
        // any job is created.
        store.Aggregation first = (store.Aggregation)fields.get(0);
        List list = fields.subList(1, fields.size());
        store.Aggregation[] aggregations = (store.Aggregation[]) list.toArray(new store.Aggregation[0]);
        // Dereferences query, so a null query fails with NullPointerException before the job is
        // built.
        query.getClass();
        // The list holds first and then the rest, so it keeps the order of aggregateFields, which
        // the job also receives.
        FieldList fieldList = new FieldList(0);
        fieldList.add(first);
        fieldList.addAll(Arrays.asList(aggregations));
        FlutterFirebasePlugin.cachedThreadPool.execute(new jobs.AggregateQueryJob(new store.AggregationQuery(query, fieldList), source, aggregateFields, callback, 1));
    }
  }

  @Override
  public void onSuccess(Object object) {
    ((rpc.RpcChannel)object).release();
  }

  @Override
  public Object then(Task task) throws Exception {
    // Variant 15 turns a failed task into a StoreException; every other variant pulls out an auth
    // token.
    switch (variant) {
      case 15:
        if (task.isSuccessful()) {
          return (Void)task.getResult();
        } else {
          Exception exception = task.getException();
          // Either RPC status exception is replaced by ErrorMapper's exception for its status; the
          // result is rethrown if it is already a StoreException, and otherwise wrapped as
          // UNKNOWN, keeping its message and cause.
          if (exception instanceof rpc.RpcStatusException) {
            exception = errors.ErrorMapper.toException(((rpc.RpcStatusException)exception).status);
          } else if (exception instanceof rpc.RpcStatusRuntimeException) {
            exception = errors.ErrorMapper.toException(((rpc.RpcStatusRuntimeException)exception).status);
          }
          if (exception instanceof StoreException) {
            throw exception;
          }
          throw new StoreException(exception.getMessage(), store.StoreErrorCode.UNKNOWN, exception);
        }
      default:
        task.getClass();
        if (task.isSuccessful()) {
          return ((identity.TokenResult)task.getResult()).token;
        } else {
          Exception exception = task.getException();
          // A TokenUnavailableException yields a null token instead of a failure; any other
          // exception is rethrown.
          if (!(exception instanceof tokens.TokenUnavailableException)) {
            exception.getClass();
            throw exception;
          }
          return null;
        }
    }
  }

  /**
   * The owner argument is not stored; only variant is kept.
   */
  public DatabaseApiHandler(Object owner, int variant) {
    this.variant = variant;
  }

  @Override
  public Task then(Object object) {
    appcheck.TokenCheckResult token = (appcheck.TokenCheckResult)object;
    token.getClass();
    failures.TokenError throwable = token.error;
    if (throwable != null) {
      Log.w("FirebaseContextProvider", "Error getting App Check token. Error: " + throwable);
    }
    return Tasks.forResult(token.token);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is not checked at run time and the original Throwable propagates
    // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
