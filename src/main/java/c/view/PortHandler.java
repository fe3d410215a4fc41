package c.view;

/**
 * Context provider that places edge ports.
 */
public interface PortHandler {
}
