package firebase.database.messages;

/**
 * Single-constant enum, read as the aggregate request's source argument.
 */
public enum ServerOnlySource {
  SERVER,
  ;

}
