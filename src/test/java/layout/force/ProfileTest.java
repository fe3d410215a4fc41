/*
 * Measures how settings change a layout of the cycle with a pendant. measure() configures a layout
 * from the settings, gives every particle inertia 2 and runs ForceLayoutTest.layOut. It returns
 * the mean edge length, the mean distance over all pairs and the least pair distance. Each slider
 * is then checked against the plain result, and the DefaultProfile presets are checked band by
 * band.
 */
package layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;
import org.junit.jupiter.api.Test;

/** Job 2: the sliders and cost functions of the profiles. */
class ProfileTest {
  /** Lays out the cycle with a pendant: mean edge length, mean and least node distance. */
  static double[] measure(SimulationSettings settings) {
    ForceLayout layout = new ForceLayout();
    settings.configure(layout);
    // Particles of some mass, which the strength slider's damping model needs.
    layout.addInitializer(
        (context, engine) -> engine.getNodeStates().forEach(state -> state.setInertia(2)));
    double[] c = ForceLayoutTest.layOut(layout);
    double[] result = {0, 0, Double.MAX_VALUE};
    for (int a = 0; a < 5; a++) {
      for (int b = a + 1; b < 5; b++) {
        double d = Math.hypot(c[2 * a] - c[2 * b], c[2 * a + 1] - c[2 * b + 1]);
        // Edges are 0-1, 0-3 and 0-4 from node 0, plus 1-2 and 2-3, so five edges give the mean
        // edge length and ten pairs give the mean distance.
        result[0] += (a == 0 ? b != 2 : b == a + 1 && b < 4) ? d / 5 : 0;
        result[1] += d / 10;
        // The third value keeps the least distance over all pairs.
        result[2] = Math.min(result[2], d);
      }
    }
    return result;
  }

  static double[] measure(Consumer<SimulationSettings> change) {
    SimulationSettings settings = new SimulationSettings();
    change.accept(settings);
    return measure(settings);
  }

  @Test
  void slidersAndTheirFunctionsChangeTheRunAsNamed() {
    double[] plain = measure(new SimulationSettings());
    assertTrue(measure(settings -> settings.setStep(20))[0] < plain[0], "shorter edges");
    assertTrue(measure(settings -> settings.setStepFunction(ForceSlider.DEFAULT_FUNCTION))[0]
        < plain[0], "full step weight, shorter edges");
    assertTrue(measure(settings -> settings.setLevel(20))[1] > plain[1], "nodes farther apart");
    assertTrue(measure(settings -> settings.setLimit(1000))[1] < plain[1], "pulled together");
    assertNotEquals(plain[1], measure(settings -> settings.setDamping(0.5))[1]);
    SimulationSettings strong = new SimulationSettings();
    strong.setStrength(2);
    // Setting a strength of 2 resets the limit to 0.
    assertEquals(0, strong.getLimit());
    assertNotEquals(plain[1], measure(strong)[1]);
  }

  @Test
  void defaultProfileSpreadsNodesAndTakesPresets() {
    DefaultProfile profile = new DefaultProfile();
    assertTrue(measure(profile)[2] > 20, "the adaptive level model keeps nodes apart");
    // zoom level, strength, step steps, level steps
    double[][] bands = {{0, 0, 1, 1}, {-1, 0, 2, 1}, {0.3, 0, 2, 2}, {0.55, 0, 3, 2},
        {0.65, 0, 3, 3}, {0.75, 0.1, 3, 3}, {0.85, 0.3, 3, 3}, {0.95, 0.6, 3, 3},
        {Double.NaN, 2, 3, 3}};
    for (double[] band : bands) {
      profile.applyPreset(band[0]);
      assertEquals(band[1], profile.getStrength(), "strength at " + band[0]);
      assertEquals(band[2], profile.getStepSteps(), "step steps at " + band[0]);
      assertEquals(band[3], profile.getLevelSteps(), "level steps at " + band[0]);
    }
    assertEquals(0, profile.getLimit());
    assertTrue(measure(profile)[2] > 20, "level mode 3 keeps nodes apart");
  }
}
