/*
 * Keeps named Context records, each bundling provider objects looked up by their interface class.
 * register builds a Context from a map of class to instance and requires a PathCalculator and a
 * BendHandler. lookup returns one provider of a named context. attach installs a named context on
 * a ClassRegistry, runs its initializer and then notifies the registry. A separate default context
 * gets a fresh BendHandlerImpl and PathCalculatorImpl and is never stored in the name map.
 */
package c.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextRegistry {
   private final Context defaultContext = new Context("DEFAULT");
   /**
    * Maps each name to its Context; registering a name again replaces the earlier Context.
    */
   Map contexts;
   /**
    * A read-only live view of the map's keys, so it follows later register and unregister calls
    * without being rebuilt.
    */
   Set contextNames;

   private ContextRegistry() {
      // Only these two providers are set on the default context here.
      this.defaultContext.bendHandler = new BendHandlerImpl();
      this.defaultContext.pathCalculator = new PathCalculatorImpl();
      this.contexts = new HashMap();
      this.contextNames = Collections.unmodifiableSet(this.contexts.keySet());
   }

   /**
    * Gives a fresh map holding new instances of the two providers that register insists on, so a
    * caller can add further entries and pass the map straight to register.
    */
   public Map createProviderMap() {
      Map providers = new HashMap();
      providers.put(BendHandler.class, new BendHandlerImpl());
      providers.put(PathCalculator.class, new PathCalculatorImpl());
      return providers;
   }

   public void register(String name, Map providers) {
      // Each field is read by its interface class, so a missing key leaves that field null, and a
      // value of the wrong type under a key throws ClassCastException.
      Context context = new Context(name);
      context.pathRenderer = (PathRenderer)providers.get(PathRenderer.class);
      context.segmentRenderer = (SegmentRenderer)providers.get(SegmentRenderer.class);
      context.selectionRenderer = (SelectionRenderer)providers.get(SelectionRenderer.class);
      context.bendRenderer = (BendRenderer)providers.get(BendRenderer.class);
      context.hitTester = (HitTester)providers.get(HitTester.class);
      context.pathCalculator = (PathCalculator)providers.get(PathCalculator.class);
      context.boundsCalculator = (BoundsCalculator)providers.get(BoundsCalculator.class);
      context.arrowRenderer = (ArrowRenderer)providers.get(ArrowRenderer.class);
      context.labelRenderer = (LabelRenderer)providers.get(LabelRenderer.class);
      context.portHandler = (PortHandler)providers.get(PortHandler.class);
      context.bendHandler = (BendHandler)providers.get(BendHandler.class);
      context.copyHandler = (CopyHandler)providers.get(CopyHandler.class);
      context.serializationHandler = (SerializationHandler)providers.get(SerializationHandler.class);
      context.initializer = (ContextInitializer)providers.get(ContextInitializer.class);
      context.stateHandler = (StateHandler)providers.get(StateHandler.class);
      context.extension = (ContextExtension)providers.get(ContextExtension.class);
      // The checks run after all fields are read but before the put, so a failed register leaves
      // the map unchanged.
      if (context.pathCalculator == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      }

      if (context.bendHandler == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      }

      this.contexts.put(name, context);
   }

   /**
    * Returns null for an unknown name, for an unset provider, or for a class not among the sixteen
    * below. Classes are compared by identity, so asking with a subtype of a provider interface
    * also gives null.
    */
   public Object lookup(String name, Class type) {
      Context context = (Context)this.contexts.get(name);
      if (context == null) {
         return null;
      }

      if (type == PathRenderer.class) {
         return context.pathRenderer;
      }

      if (type == SegmentRenderer.class) {
         return context.segmentRenderer;
      }

      if (type == SelectionRenderer.class) {
         return context.selectionRenderer;
      }

      if (type == BendRenderer.class) {
         return context.bendRenderer;
      }

      if (type == HitTester.class) {
         return context.hitTester;
      }

      if (type == PathCalculator.class) {
         return context.pathCalculator;
      }

      if (type == BoundsCalculator.class) {
         return context.boundsCalculator;
      }

      if (type == ArrowRenderer.class) {
         return context.arrowRenderer;
      }

      if (type == LabelRenderer.class) {
         return context.labelRenderer;
      }

      if (type == PortHandler.class) {
         return context.portHandler;
      }

      if (type == BendHandler.class) {
         return context.bendHandler;
      }

      if (type == CopyHandler.class) {
         return context.copyHandler;
      }

      if (type == SerializationHandler.class) {
         return context.serializationHandler;
      }

      if (type == ContextInitializer.class) {
         return context.initializer;
      }

      if (type == StateHandler.class) {
         return context.stateHandler;
      }

      if (type == ContextExtension.class) {
         return context.extension;
      }

      return null;
   }

   Context getDefaultContext() {
      return this.defaultContext;
   }

   /**
    * An unknown name ends in IllegalArgumentException. If the registry already holds this exact
    * Context, the method returns without rerunning the initializer or notifying the registry.
    */
   public void attach(ClassRegistry registry, String name) {
      Context context = (Context)this.contexts.get(name);
      if (context != null) {
         if (ClassRegistry.getContext(registry) == context) {
            return;
         }

         ClassRegistry.setContext(registry, context);
         // The initializer runs before contextChanged, so initialization is done by the time the
         // registry is notified.
         if (ClassRegistry.getContext(registry).initializer != null) {
            ClassRegistry.getContext(registry).initializer.initialize(registry);
         }

         registry.contextChanged();
         if (!GraphObject.LOOP_GUARD) {
            return;
         }
      }

      throw new IllegalArgumentException();
   }

   public Set getContextNames() {
      return this.contextNames;
   }

   /**
    * Only the map entry is removed; registries that were already attached keep their Context
    * object. An unknown name is ignored.
    */
   public void unregister(String name) {
      this.contexts.remove(name);
   }

   // Lets the enclosing code reach the private constructor.
   ContextRegistry(ContextBuilder builder) {
      // The builder argument is not used; this only runs the private constructor.
      this();
   }
}
