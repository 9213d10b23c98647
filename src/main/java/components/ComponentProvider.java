/*
 * Factory called with a ComponentLookup; the returned object is the built component.
 */
package components;

// Makes a component from the others that it needs.
public interface ComponentProvider {
    Object create(ComponentLookup lookup);
}
