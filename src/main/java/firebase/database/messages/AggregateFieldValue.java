/*
 * Holds one aggregation result: the type, the dotted field path it covers, and a boxed Double
 * value that can be null. Equality needs the exact same class and equal type, path and value, and
 * hashCode mixes the class with those three.
 */
package firebase.database.messages;

public final class AggregateFieldValue {
  public AggregateType type;

  public String fieldPath;

  public Double value;

  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      Class c = o.getClass();
      if (AggregateFieldValue.class == c) {
        AggregateFieldValue other = (AggregateFieldValue)o;
        return support.SupportUtils.equal(type, other.type) && support.SupportUtils.equal(fieldPath, other.fieldPath) && support.SupportUtils.equal(value, other.value);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return support.SupportUtils.hash(new Object[]{ AggregateFieldValue.class, type, fieldPath, value });
  }
}
