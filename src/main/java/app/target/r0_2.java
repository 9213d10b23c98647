package app.target;

import java.util.List;

// The documents a query gave: a.
public final class r0_2 {
    public final List a;

    public r0_2(List documents) {
        a = documents;
    }
}
