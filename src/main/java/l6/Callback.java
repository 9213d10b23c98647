package l6;

import firebase.database.messages.ReplyCallback;

// Hands the outcome of a call, an i7.Outcome with a value or a failure, to the reply.
public final class Callback {
    public final ReplyCallback a;

    public Callback(ReplyCallback reply) {
        a = reply;
    }

    public void invoke(Object result) {
        Object value = ((i7.Outcome) result).a;
        if (value instanceof i7.Failure) {
            a.error(((i7.Failure) value).a);
        } else {
            a.success(value == kotlin.Unit.INSTANCE ? null : value);
        }
    }
}
