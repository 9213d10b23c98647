/*
 * Both fields are immutable and set once in the constructor, so a target cannot be pointed
 * elsewhere after it is built.
 */
package app.target;

// The collection at path, or with collectionGroup every collection with that id.
public final class QueryTarget {
    public final String path;
    public final boolean collectionGroup;

    public QueryTarget(String path, boolean collectionGroup) {
        this.path = path;
        this.collectionGroup = collectionGroup;
    }
}
