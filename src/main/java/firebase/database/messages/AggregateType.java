/*
 * Three aggregation kinds, each with a fixed integer code 0 to 2 held in value.
 */
package firebase.database.messages;

public enum AggregateType {
  COUNT(0),
  SUM(1),
  AVERAGE(2),
  ;

  public final int value;

  private AggregateType(int value) {
    this.value = value;
  }

}
