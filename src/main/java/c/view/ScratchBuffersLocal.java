package c.view;

/**
 * Gives each thread its own ScratchBuffers.
 */
final class ScratchBuffersLocal extends ThreadLocal {
   protected Object initialValue() {
      return new ScratchBuffers();
   }
}
