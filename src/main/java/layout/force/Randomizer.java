package layout.force;

import java.util.Random;

/**
 * Random source of a run; seeded for repeatable runs.
 */
public class Randomizer extends Random {
  public Randomizer() {
  }

  public Randomizer(long seed) {
    super(seed);
  }
}
