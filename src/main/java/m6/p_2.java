package m6;

import android.view.KeyEvent;

import app.taskcallbacks.TaskCallback;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;

import org.json.JSONObject;

// Sends key events to Dart; whether Dart handled each goes to the responder b.
public final class p_2 {
    public final FlutterEngine a;
    public final n3.m_2 b;

    public p_2(FlutterEngine engine, n3.m_2 responder) {
        a = engine;
        b = responder;
    }

    public void a(KeyEvent event) {
        HashMap message = new HashMap();
        message.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown");
        message.put("keyCode", event.getKeyCode());
        a.send("flutter/keyevent", new JSONObject(message), new TaskCallback(this, 7));
    }
}
