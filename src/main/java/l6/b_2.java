package l6;

import firebase.database.messages.ReplyCallback;

// Hands the outcome of a call, an i7.f_2 with a value or a failure, to the reply.
public final class b_2 {
    public final ReplyCallback a;

    public b_2(ReplyCallback reply) {
        a = reply;
    }

    public void invoke(Object result) {
        Object value = ((i7.f_2) result).a;
        if (value instanceof i7.e_2) {
            a.error(((i7.e_2) value).a);
        } else {
            a.success(value == kotlin.Unit.INSTANCE ? null : value);
        }
    }
}
