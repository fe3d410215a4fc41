package c.util;

import c.base.DataProvider;

/**
 * Base of data providers that answer only {@link #getBool(Object)}; get returns that answer boxed
 * and the number getters are not supported.
 */
public abstract class BooleanDataProviderAdapter implements DataProvider {
  public abstract boolean getBool(Object key);

  public Object get(Object key) {
    return Boolean.valueOf(getBool(key));
  }

  public int getInt(Object key) {
    throw new UnsupportedOperationException();
  }

  public double getDouble(Object key) {
    throw new UnsupportedOperationException();
  }
}
