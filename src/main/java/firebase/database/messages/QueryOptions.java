package firebase.database.messages;

// How Dart wants a query run; nothing in it is read yet.
public final class QueryOptions {
}
