// Stand-in for the Flutter engine: channels by name, to send messages and method calls either way, as Dart would.
package io.flutter.embedding.engine;

import channels.IncomingMessageHandler;

import java.util.HashMap;

import messaging.MessageReply;

public class FlutterEngine {
    public static final Object NOT_IMPLEMENTED = "not implemented";
    final HashMap<String, Object> handlers = new HashMap<>();

    public void setMethodCallHandler(String channel, g6.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public void setMessageHandler(String channel, IncomingMessageHandler handler) {
        handlers.put(channel, handler);
    }

    // Sends a message to the channel's handler; with no handler the reply is null.
    public void send(String channel, Object message, MessageReply reply) {
        IncomingMessageHandler handler = (IncomingMessageHandler) handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.handleMessage(message, reply);
        }
    }

    // Calls a method on the channel and gives its answer, or NOT_IMPLEMENTED.
    public Object invokeMethod(String channel, String method) {
        // The answer is read right after the call, so a handler that replies later gives null;
        // Flutter's invokeMethod delivers results asynchronously through a callback.
        Object[] answer = new Object[1];
        ((g6.MethodCallHandler) handlers.get(channel)).onMethodCall(new d5.MethodCall(method), new f6.MethodResult() {
            @Override
            public void notImplemented() {
                answer[0] = NOT_IMPLEMENTED;
            }

            @Override
            public void success(Object result) {
                answer[0] = result;
            }
        });
        return answer[0];
    }
}
