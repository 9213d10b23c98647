package firebase.database.messages;

/**
 * Three source options, each with a fixed integer code 0 to 2 held in value.
 */
public enum GetSource {
  SERVER_AND_CACHE(0),
  SERVER(1),
  CACHE(2),
  ;

  public final int value;

  private GetSource(int value) {
    this.value = value;
  }

}
