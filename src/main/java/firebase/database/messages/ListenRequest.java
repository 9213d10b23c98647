/*
 * Bundles a path, an untyped options map, a spec, a source and a cache mode for one listen
 * request; DatabaseApiHandler variant 0 reads it as its second argument. Equality requires the
 * exact class and equal values in all five fields, which hashCode also mixes with the class.
 */
package firebase.database.messages;

import java.util.Map;

public final class ListenRequest {
  public String path;

  public Map options;

  public RequestSpec spec;

  public GetSource source;

  public ListenCacheMode cacheMode;

  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null) {
      Class c = o.getClass();
      if (ListenRequest.class == c) {
        ListenRequest other = (ListenRequest)o;
        return support.SupportUtils.equal(path, other.path) && support.SupportUtils.equal(options, other.options) && support.SupportUtils.equal(spec, other.spec) && support.SupportUtils.equal(source, other.source) && support.SupportUtils.equal(cacheMode, other.cacheMode);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return support.SupportUtils.hash(new Object[]{ ListenRequest.class, path, options, spec, source, cacheMode });
  }
}
