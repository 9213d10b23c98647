/*
 * Handles a named method call and answers through the MethodResult.
 */
package g6;

public interface MethodCallHandler {
    void onMethodCall(d5.MethodCall call, f6.MethodResult result);
}
