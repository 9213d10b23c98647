/*
 * Lets a ComponentProvider fetch its dependencies by Class key while it creates its component.
 */
package components;

// Gives the component of a type; the component runtime hands it in.
public interface ComponentLookup {
    Object get(Class type);
}
