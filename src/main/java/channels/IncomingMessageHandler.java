/*
 * Receives one raw channel message and answers it through the given reply.
 */
package channels;

public interface IncomingMessageHandler {
    void handleMessage(Object message, messaging.MessageReply reply);
}
