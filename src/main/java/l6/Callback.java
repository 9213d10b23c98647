/*
 * Turns an Outcome into exactly one ReplyCallback call.
 */
package l6;

import firebase.database.messages.ReplyCallback;

// Hands the outcome of a call to the reply.
public final class Callback {
    public final ReplyCallback reply;

    public Callback(ReplyCallback reply) {
        this.reply = reply;
    }

    public void invoke(Object result) {
        Object value = ((i7.Outcome) result).value;
        if (value instanceof i7.Failure) {
            reply.error(((i7.Failure) value).exception);
        } else {
            // Kotlin's Unit becomes null, so calls without a value reply with null rather than a
            // Unit object.
            reply.success(value == kotlin.Unit.INSTANCE ? null : value);
        }
    }
}
