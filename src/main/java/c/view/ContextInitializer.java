package c.view;

/**
 * Context provider that sets up a registry when the context is attached to it, before the registry
 * hears of the change.
 */
public interface ContextInitializer {
   void initialize(ClassRegistry registry);
}
