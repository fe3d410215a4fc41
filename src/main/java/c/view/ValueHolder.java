package c.view;

/**
 * A graph object that carries a user value.
 */
class ValueHolder extends GraphObject {
   private Object value;

   ValueHolder(double x, double y, double width, double height) {
      super(x, y, width, height);
   }

   Object getValue() {
      return this.value;
   }

   void setValue(Object value) {
      this.value = value;
   }
}
