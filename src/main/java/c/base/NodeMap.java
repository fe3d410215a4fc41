/*
 * Stores values per key in a hash map: typed setters box primitives, and typed getters convert
 * back, giving defaults for missing or mismatched values. clear empties the map, which is what
 * Graph.disposeNodeMap calls.
 */
package c.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept per node; keys without a value read as null, 0 or false.
 */
public class NodeMap implements ValueMap {
  private final Map<Object, Object> values = new HashMap<>();

  public Object get(Object key) {
    return values.get(key);
  }

  public int getInt(Object key) {
    Object value = values.get(key);
    // Any Number is converted, so a stored 2.7 reads as 2; a missing key or a non-number reads as
    // 0.
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public double getDouble(Object key) {
    Object value = values.get(key);
    return value instanceof Number ? ((Number) value).doubleValue() : 0d;
  }

  public boolean getBool(Object key) {
    // Only Boolean true reads true; a missing key, null or any other value reads false.
    return Boolean.TRUE.equals(values.get(key));
  }

  public void set(Object key, Object value) {
    values.put(key, value);
  }

  public void setInt(Object key, int value) {
    // Stored as an Integer, which getDouble still reads, e.g. 3 as 3.0.
    values.put(key, value);
  }

  public void setDouble(Object key, double value) {
    values.put(key, value);
  }

  public void setBool(Object key, boolean value) {
    values.put(key, value);
  }

  public void clear() {
    values.clear();
  }
}
