package firebase.database.messages;

// Extra settings of a document request; nothing in it is read yet.
public final class RequestSpec {
}
