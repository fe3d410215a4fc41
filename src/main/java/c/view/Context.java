package c.view;

/**
 * A named bundle of providers, at most one per provider type; a missing provider is null.
 */
class Context {
   final String name;
   PathRenderer pathRenderer;
   SegmentRenderer segmentRenderer;
   SelectionRenderer selectionRenderer;
   BendRenderer bendRenderer;
   HitTester hitTester;
   PathCalculator pathCalculator;
   BoundsCalculator boundsCalculator;
   ArrowRenderer arrowRenderer;
   LabelRenderer labelRenderer;
   PortHandler portHandler;
   BendHandler bendHandler;
   CopyHandler copyHandler;
   SerializationHandler serializationHandler;
   ContextInitializer initializer;
   StateHandler stateHandler;
   ContextExtension extension;

   Context(String name) {
      this.name = name;
   }
}
