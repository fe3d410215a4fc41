package c.util;

import c.base.DataProvider;

/**
 * A DataProvider whose subclasses override only the accessors they serve; every other accessor
 * throws UnsupportedOperationException.
 */
public abstract class DataProviderAdapter implements DataProvider {
  public Object get(Object key) {
    throw new UnsupportedOperationException();
  }

  public int getInt(Object key) {
    throw new UnsupportedOperationException();
  }

  public double getDouble(Object key) {
    throw new UnsupportedOperationException();
  }

  public boolean getBool(Object key) {
    throw new UnsupportedOperationException();
  }
}
