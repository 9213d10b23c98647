// Stand-in for the Flutter embedding's activity: makes an engine on create and lets the app configure it.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        configureFlutterEngine(engine);
    }

    /**
     * Empty here, while Flutter's default registers the generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine engine) {
    }
}
