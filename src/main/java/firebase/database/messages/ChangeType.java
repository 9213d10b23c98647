/*
 * Three change kinds, each with a fixed integer code 0 to 2 held in value.
 */
package firebase.database.messages;

public enum ChangeType {
  ADDED(0),
  MODIFIED(1),
  REMOVED(2),
  ;

  public final int value;

  private ChangeType(int value) {
    this.value = value;
  }

}
