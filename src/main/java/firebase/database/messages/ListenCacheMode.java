package firebase.database.messages;

/**
 * Three cache modes, each with a fixed integer code 0 to 2 held in value.
 */
public enum ListenCacheMode {
  NONE(0),
  ESTIMATE(1),
  PREVIOUS(2),
  ;

  public final int value;

  private ListenCacheMode(int value) {
    this.value = value;
  }

}
