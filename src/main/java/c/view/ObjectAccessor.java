/*
 * A ValueMap whose object get and set reach a value through a Node key. This works only when the
 * node's graph is an ObjectSpec and the object it maps the node to is a ValueHolder. The typed
 * getters always return zero or false, and the typed setters ignore their input.
 */
package c.view;

import c.base.Graph;
import c.base.Node;
import c.base.ValueMap;

class ObjectAccessor implements ValueMap {
   public int getInt(Object key) {
      return 0;
   }

   public double getDouble(Object key) {
      return 0.0;
   }

   public boolean getBool(Object key) {
      return false;
   }

   public void setDouble(Object key, double value) {
   }

   public void setInt(Object key, int value) {
   }

   public void setBool(Object key, boolean value) {
   }

   /**
    * Returns null for a non-Node key, a node in another kind of graph, or an object that is not a
    * ValueHolder, so null does not show whether a value was found.
    */
   public Object get(Object key) {
      if (key instanceof Node) {
         Graph graph = ((Node)key).getGraph();
         if (graph instanceof ObjectSpec) {
            GraphObject object = ((ObjectSpec)graph).getObject((Node)key);
            if (object instanceof ValueHolder) {
               return ((ValueHolder)object).getValue();
            }
         }
      }

      return null;
   }

   /**
    * In the same cases where get returns null, this does nothing and raises no error.
    */
   public void set(Object key, Object value) {
      if (key instanceof Node) {
         Graph graph = ((Node)key).getGraph();
         if (graph instanceof ObjectSpec) {
            GraphObject object = ((ObjectSpec)graph).getObject((Node)key);
            if (object instanceof ValueHolder) {
               ((ValueHolder)object).setValue(value);
            }
         }
      }

   }
}
