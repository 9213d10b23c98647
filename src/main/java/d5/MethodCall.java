/*
 * Carries the name of a method that Dart invoked on a method channel.
 */
package d5;

public final class MethodCall {
    public final String method;

    public MethodCall(String method) {
        this.method = method;
    }
}
