package c.base;

/**
 * Maps keys to values, plainly or typed.
 */
public interface ValueMap {
   int getInt(Object key);

   double getDouble(Object key);

   boolean getBool(Object key);

   void setDouble(Object key, double value);

   void setInt(Object key, int value);

   void setBool(Object key, boolean value);

   Object get(Object key);

   void set(Object key, Object value);
}
