package c.base;

/**
 * Read access to values kept per key (a node, an edge or any other object).
 */
public interface DataProvider {
  Object get(Object key);

  int getInt(Object key);

  double getDouble(Object key);

  boolean getBool(Object key);
}
