/*
 * A manual entry point. It brings MainActivity through its lifecycle and prints the metrics
 * channel's answers for "metrics" and "battery", asserting nothing.
 */
package app;

import com.curlingclash.curling_clash.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the program: boots MainActivity and calls its metrics channel as Dart would.
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        System.out.println("metrics: " + engine.invokeMethod("metrics", "metrics"));
        // MainActivityTest shows that this answers FlutterEngine.NOT_IMPLEMENTED.
        System.out.println("battery: " + engine.invokeMethod("metrics", "battery"));
    }
}
