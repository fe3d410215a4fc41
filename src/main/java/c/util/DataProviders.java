package c.util;

import c.base.DataProvider;

/**
 * Factory methods for data providers.
 */
public final class DataProviders {
  private DataProviders() {
  }

  /**
   * A DataProvider that answers the given value for every key.
   */
  public static DataProvider constant(final Object value) {
    return new DataProvider() {
      public Object get(Object key) {
        return value;
      }

      public int getInt(Object key) {
        return ((Number) value).intValue();
      }

      public double getDouble(Object key) {
        return ((Number) value).doubleValue();
      }

      public boolean getBool(Object key) {
        return ((Boolean) value).booleanValue();
      }
    };
  }
}
