/*
 * Receives the one reply object sent back for a message that a handler was given.
 */
package messaging;

public interface MessageReply {
    void reply(Object reply);
}
