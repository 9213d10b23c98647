/*
 * Encodes each key event as JSON and posts it on the flutter/keyevent channel, with the reply
 * going to a TaskCallback built on this sender.
 */
package m6;

import android.view.KeyEvent;

import app.taskcallbacks.TaskCallback;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;

import org.json.JSONObject;

// Sends key events to Dart; whether Dart handled each goes to the responder.
public final class KeyEventSender {
    public final FlutterEngine engine;
    public final n3.KeyEventResponder responder;

    public KeyEventSender(FlutterEngine engine, n3.KeyEventResponder responder) {
        this.engine = engine;
        this.responder = responder;
    }

    public void send(KeyEvent event) {
        HashMap message = new HashMap();
        // Only ACTION_UP is keyup; every other action, including ACTION_MULTIPLE, is sent as
        // keydown.
        message.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown");
        // The Android key code, boxed into the map as an Integer.
        message.put("keyCode", event.getKeyCode());
        engine.send("flutter/keyevent", new JSONObject(message), new TaskCallback(this, 7));
    }
}
