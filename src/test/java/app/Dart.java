/*
 * Callbacks are posted to Robolectric's main looper, so waiting means idling it over and over.
 * until polls at most 5000 times, 2 ms apart (about 10 s plus the idling time), and then returns
 * whether or not the work is done. await can therefore give null, and done an unfinished task.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import firebase.database.messages.ReplyCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

// Plays the Dart side in tests: waits for replies while the main looper runs the tasks' callbacks.
final class Dart {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(BooleanSupplier done) {
        // Stops as soon as done holds; on timeout it returns without failing.
        for (int i = 0; i < 5000 && !done.getAsBoolean(); i++) {
            idle();
            LockSupport.parkNanos(2_000_000L);
        }
    }

    static Object await(Object[] box) {
        // A null reply cannot be told apart from no reply, so it waits for the full timeout.
        until(() -> box[0] != null);
        return box[0];
    }

    static Task done(Task task) {
        until(task::isComplete);
        return task;
    }

    // Calls a plugin method with a callback, as Dart's channel would, and gives the reply.
    static List call(Consumer<l6.Callback> method) {
        Object[] box = new Object[1];
        // The reply stored is the whole list Dart would receive, so callers index it with get(0).
        method.accept(new l6.Callback(new ReplyCallback(new ArrayList(), reply -> box[0] = reply, 0)));
        return (List) await(box);
    }
}
