/*
 * Returns (1 - val) squared below 1 and 0 from 1 upward; for example, 0.5 gives 0.25.
 */
package layout.force;

class QuadraticNegativeFunction implements CostFunction
{
    public double evaluate(double val) {
        if (isClamped(val)) {
            return 0;
        }
        return (1 - val)*(1 - val);
    }

    public boolean isClamped(double val){
        return val >= 1.0;
    }

    public String getName() {
        return "Quad Neg";
    }
}
