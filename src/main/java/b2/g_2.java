package b2;

// Turns Auth results into Dart's messages.
public final class g_2 {
    // The user of a sign-in.
    public static m6.g0_2 E(n3.n0_2 result) {
        return new m6.g0_2(result.a, result.b);
    }
}
