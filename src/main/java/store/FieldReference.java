/*
 * Names a field, possibly nested, by its path segments. It reads the field from a document's map
 * by going down one map level per segment.
 */
package store;

import java.util.Map;

public final class FieldReference {
    public final String[] segments;

    FieldReference(String[] segments) {
        this.segments = segments;
    }

    // The field at a dotted path such as "score.total".
    public static FieldReference fromDotted(String path) {
        // split takes a regex, hence the escaped dot; "score.total" gives the segments [score,
        // total].
        return new FieldReference(path.split("\\."));
    }

    // The field's value in a document's data, or null.
    public Object in(Map data) {
        Object value = data;
        for (String segment : segments) {
            // Any step that is not a map, including the null data of a missing document, yields
            // null and stays null for the rest of the path. For example, "score.total" on {score:
            // 3} gives null.
            value = value instanceof Map ? ((Map) value).get(segment) : null;
        }
        return value;
    }
}
