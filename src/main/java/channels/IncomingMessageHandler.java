package channels;

// Handles messages that arrive on a channel.
public interface IncomingMessageHandler {
    void handleMessage(Object message, messaging.MessageReply reply);
}
