package c.base;

/**
 * Read and write access to values kept per key.
 */
public interface ValueMap extends DataProvider {
  int getInt(Object key);

  double getDouble(Object key);

  boolean getBool(Object key);

  Object get(Object key);

  void setInt(Object key, int value);

  void setDouble(Object key, double value);

  void setBool(Object key, boolean value);

  void set(Object key, Object value);
}
