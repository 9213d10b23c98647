/*
 * Describes one requested aggregation as a type plus a dotted field path; equals accepts only an
 * object whose runtime class is exactly AggregateField, and the hash mixes that class with both
 * fields.
 */
package firebase.database.messages;

public final class AggregateField {
  public AggregateType type;

  public String fieldPath;

  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      Class c = o.getClass();
      if (AggregateField.class == c) {
        AggregateField other = (AggregateField)o;
        return support.SupportUtils.equal(type, other.type) && support.SupportUtils.equal(fieldPath, other.fieldPath);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return support.SupportUtils.hash(new Object[]{ AggregateField.class, type, fieldPath });
  }
}
