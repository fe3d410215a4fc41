package c.util;

/**
 * A DataProviderAdapter for boolean values: {@link #get} answers the boxed {@link #getBool}.
 */
public abstract class BooleanDataProviderAdapter extends DataProviderAdapter {
  public Object get(Object key) {
    return Boolean.valueOf(getBool(key));
  }

  public abstract boolean getBool(Object key);
}
