package c.view;

/**
 * The default path calculator.
 */
class PathCalculatorImpl implements PathCalculator {
}
