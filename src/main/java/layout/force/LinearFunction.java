package layout.force;

/**
 * Returns the input unchanged when it is positive; zero and negative inputs give 0.
 */
class LinearFunction implements CostFunction
{
    public double evaluate(double val) {
        if (isSaturated(val)) {
            return 0;
        }
        return val;
    }

    public boolean isSaturated(double val){
        return val <= 0;
    }

    public String getName() {
        return "Linear";
    }
}
