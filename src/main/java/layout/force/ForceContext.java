/*
 * Holds the state shared by force computations during one run: the engine, the layout
 * configuration, a random source, the start time, the iteration and scale, and two worker pools.
 * Package code updates iteration, scale and engine as the run proceeds. release shuts the pools
 * down at the end. Strengths and node size bounds are read through to the configuration and the
 * engine's node states on each call.
 */
package layout.force;

public class ForceContext
{
    private Randomizer random;
    private long startTime;
    private LayoutEngine engine;
    private ForceLayout config;
    private int iteration;
    private double scale;
    private Pool primaryPool;
    private Pool secondaryPool;

    protected ForceContext(){}

    ForceContext(LayoutEngine engine, ForceLayout config) {
        this (engine, config, true, true);
    }

    /**
     * With deterministic set and tracing off, the random source gets a fixed seed, so repeated
     * runs draw the same numbers. In every other case it is created unseeded.
     */
    ForceContext(LayoutEngine engine, ForceLayout config, boolean deterministic, boolean parallel) {
        this.engine = engine;
        this.config = config;
        startTime = System.currentTimeMillis();
        if (deterministic) {
            random = new Randomizer(1337L);
            if (!SimulationSettings.traceEnabled) {
                primaryPool = PoolFactory.DEFAULT.createPool();
                // When parallel is false both fields hold the same pool, so work sent to the
                // secondary pool runs on the primary one.
                secondaryPool = parallel ? PoolFactory.getInstance().createPool() : primaryPool;
                return;
            }
        }
        random = new Randomizer();
        primaryPool = PoolFactory.DEFAULT.createPool();
        secondaryPool = parallel ? PoolFactory.getInstance().createPool() : primaryPool;
    }

    ForceLayout getConfig() {
        return config;
    }

    public long getStartTime() {
        return startTime;
    }

    public double getScale() {
        return scale;
    }

    void setScale(double value) {
        scale = value;
    }

    public Simulation getWorld() {
        return engine;
    }

    void setEngine(LayoutEngine engine) {
        this.engine = engine;
    }

    public int getIteration() {
        return this.iteration;
    }

    void setIteration(int value) {
        iteration = value;
    }

    public Randomizer getRandom() {
        return random;
    }

    public long getElapsedTime() {
        return System.currentTimeMillis() - startTime;
    }

    LayoutEngine getEngine() {
        return engine;
    }

    /**
     * Read from the configuration on every call, so a change to the configuration shows up at
     * once.
     */
    public double getLimitValue() {
        return config.getAttractionStrength();
    }

    public double getTolerance() {
        return config.getRepulsionStrength();
    }

    Pool getPrimaryPool() {
        return primaryPool;
    }

    Pool getSecondaryPool() {
        return secondaryPool;
    }

    /**
     * Shuts down both pools, which are the same pool when not parallel. Call this at most once: a
     * second call finds the pools null and throws NullPointerException.
     */
    void release() {
        primaryPool.shutdown();
        primaryPool = null;
        secondaryPool.shutdown();
        secondaryPool = null;
    }

    /**
     * The smallest node size of the run: the smallest padding (radius) of its particles, 0 without
     * particles.
     */
    public double getMinimumNodeSize() {
        double size = Double.MAX_VALUE;
        for (NodeState state : engine.getNodeStates()) {
            size = Math.min(size, state.getPadding());
        }
        // With no nodes the loop never runs and size would stay Double.MAX_VALUE, which is why 0
        // is returned explicitly.
        return engine.getNodeCount() == 0 ? 0 : size;
    }

    /**
     * The largest padding (radius) of the run's particles, 0 without particles.
     */
    public double getMaximumNodeSize() {
        double size = 0;
        for (NodeState state : engine.getNodeStates()) {
            size = Math.max(size, state.getPadding());
        }
        // Because size starts at 0, negative paddings never push the result below 0.
        return size;
    }
}
