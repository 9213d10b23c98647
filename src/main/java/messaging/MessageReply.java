package messaging;

// Takes the reply to a channel message.
public interface MessageReply {
    void reply(Object reply);
}
