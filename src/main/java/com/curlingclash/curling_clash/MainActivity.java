/*
 * Wires the Flutter engine's channels to native handlers when FlutterActivity has the engine
 * configured.
 */
package com.curlingclash.curling_clash;

import app.taskcallbacks.TaskCallback;

import firebase.database.messages.DatabaseApiHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

// The app's activity: answers Dart's metrics channel and the Firestore channels.
public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        // The metrics channel takes method calls; its handler is a TaskCallback built on this
        // activity.
        engine.setMethodCallHandler("metrics", new TaskCallback(this, 8));
        // Each Firestore channel gets its own DatabaseApiHandler; only the number passed differs,
        // so one handler class serves all three messages.
        engine.setMessageHandler("documentReferenceGet", new DatabaseApiHandler(0));
        engine.setMessageHandler("queryGet", new DatabaseApiHandler(1));
        engine.setMessageHandler("aggregateQuery", new DatabaseApiHandler(2));
    }
}
