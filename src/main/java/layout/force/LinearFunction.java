/*
 * Returns the input unchanged when it is positive and 0 when it is zero or negative.
 */
package layout.force;

class LinearFunction implements CostFunction
{
    public double evaluate(double val) {
        if (isClamped(val)) {
            return 0;
        }
        return val;
    }

    public boolean isClamped(double val){
        return val <= 0;
    }

    public String getName() {
        return "Linear";
    }
}
