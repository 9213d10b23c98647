/*
 * Answer side of a method call: a result value, or notice that the method is not handled.
 */
package f6;

public interface MethodResult {
    void notImplemented();

    void success(Object result);
}
