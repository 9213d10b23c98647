package firebase.database.messages;

// A query's filters and order, from Dart; none are read yet.
public final class QueryParameters {
}
