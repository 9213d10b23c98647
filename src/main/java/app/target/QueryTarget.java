package app.target;

// What a query reads: the collection at path, or with collectionGroup every collection with that id.
public final class QueryTarget {
    public final String path;
    public final boolean collectionGroup;

    public QueryTarget(String path, boolean collectionGroup) {
        this.path = path;
        this.collectionGroup = collectionGroup;
    }
}
