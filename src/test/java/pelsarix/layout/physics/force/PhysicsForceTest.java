/*
 * Exercises force layout parts by running a ForceLayout, mostly with zero iterations, and calling
 * a force or step from a teardown processor so it sees the run's context and particle state. The
 * tests cover several pieces. LayoutStages must keep members inside nested groups and pull them
 * toward a zero-radius group. RoundedBoundary pushes nodes back and centres the layout. FlowForce
 * pulls along edges across PartitionGrid columns. ForceGraphAdapter maps a user graph onto the
 * MirrorGraph the run uses. Group and others appliers choose sources through the node grid. Every
 * test builds its nodes on the shared graph field through node().
 */
package pelsarix.layout.physics.force;

import static org.junit.jupiter.api.Assertions.*;

import c.base.Edge;
import c.base.Node;
import c.base.NodeMap;
import c.l.LayoutGraph;
import c.l.MirrorGraph;
import c.l.PartitionGrid;
import c.l.grouping.GroupingKeys;
import layout.force.AdaptiveForce;
import layout.force.FlowLayouter;
import layout.force.Force;
import layout.force.ForceLayout;
import layout.force.LayoutEngine;
import layout.force.LayoutStep;
import layout.force.NodeGridFeature;
import layout.force.Particle;
import layout.force.Vector2;
import layout.force.Vector3;
import org.junit.jupiter.api.Test;

class PhysicsForceTest
{
	/**
	 * JUnit creates a new test instance for each test, so each test starts from an empty graph.
	 */
	private final LayoutGraph graph = new LayoutGraph();

	private Node node(double x, double y)
	{
		Node node = graph.createNode();
		graph.setCenter(node, x, y);
		return node;
	}

	/** Runs a layout without iterations; the check sees the run's context and state at teardown. */
	private ForceLayout inRun(LayoutStep check)
	{
		ForceLayout layout = new ForceLayout();
		// With the iteration limit at 0, the check runs at teardown on particles still at their
		// starting centres.
		layout.setMaxIterations(0);
		layout.addTeardownProcessor(check);
		layout.doLayout(graph);
		return layout;
	}

	private static double[] xy(Vector2 v)
	{
		return new double[] {v.getX(), v.getY()};
	}

	@Test
	void clusterStagesKeepMembersInsideTheirNestedGroups()
	{
		Node outer = node(0, 0), inner = node(300, -200);
		// members[2] is the inner group node itself, so the inner group is nested as a member of
		// the outer one.
		Node[] members = {node(-300, 200), node(250, 300), inner, node(-200, -300), node(350, 40)};
		Node loose = node(400, 400);
		NodeMap groups = graph.createNodeMap(), parents = graph.createNodeMap();
		groups.setBool(outer, true);
		groups.setBool(inner, true);
		for (int i = 0; i < 3; i++) parents.set(members[i], outer);
		for (int i = 3; i < 5; i++) parents.set(members[i], inner);
		graph.addDataProvider(GroupingKeys.GROUP_DP_KEY, groups);
		graph.addDataProvider(GroupingKeys.PARENT_DP_KEY, parents);
		LayoutStages stages = new LayoutStages();
		ForceLayout layout = new ForceLayout();
		layout.addInitializer(stages.getClusterSetupStep());
		layout.addIterationProcessor(stages.getClusterSizeStep());
		layout.addForce(stages.getParentForce());
		layout.addForce(stages.getSpringForce());
		layout.addTeardownProcessor(stages.createDisposer());
		layout.doLayout(graph);
		// The disposer, run as teardown, clears the grouping the setup step built.
		assertNull(stages.grouping);
		LayoutEngine engine = layout.getEngine();
		// The loose node has no parent and no edge, so neither the parent force nor the spring
		// force moves it from (400, 400).
		Vector2 looseAt = engine.getParticle(loose).getCenter();
		assertArrayEquals(new double[] {400, 400}, xy(looseAt), 1e-9);
		for (int i = 0; i < members.length; i++) {
			Particle member = engine.getParticle(members[i]);
			Particle group = engine.getParticle(i < 3 ? outer : inner);
			assertSame(group, member.getParent());
			// getLeft and getRight serve as the particle's two coordinates here, as in push().
			double distance = Math.hypot(member.getLeft() - group.getLeft(), member.getRight() - group.getRight());
			// A member passes only if it lies within half the group's speed plus 1 and also within
			// the group's padding.
			assertTrue(distance < group.getSpeed() / 2 + 1, "member " + i + " at " + distance);
			assertTrue(distance <= group.getPadding(), "member " + i + " outside its group");
		}
	}

	@Test
	void parentForceMovesMembersOfAGroupWithoutClusterRadiusToIt()
	{
		// Nodes without size give the group a cluster radius (its speed) of 0.
		Node group = node(0, 0), a = node(100, 0), b = node(0, 100);
		NodeMap groups = graph.createNodeMap(), parents = graph.createNodeMap();
		groups.setBool(group, true);
		parents.set(a, group);
		parents.set(b, group);
		graph.addDataProvider(GroupingKeys.GROUP_DP_KEY, groups);
		graph.addDataProvider(GroupingKeys.PARENT_DP_KEY, parents);
		for (Node n : new Node[] {group, a, b}) graph.setSize(n, 0, 0);
		LayoutStages stages = new LayoutStages();
		// The one-element array carries the pull out of the lambda.
		double[] pull = new double[1];
		ForceLayout layout = inRun((context, state) -> {
			// The setup step is called inside the run, ahead of the force, so the parent force
			// reads the grouping set up for this run's particles.
			stages.getClusterSetupStep().apply(context, state);
			pull[0] = stages.getParentForce().apply(state.getParticle(a), context, new Vector3()).getX();
		});
		assertEquals(0, layout.getEngine().getParticle(group).getSpeed());
		// a sits at x 100 and the group at x 0, so the pull must be negative and finite even
		// though the cluster radius is 0.
		assertTrue(pull[0] < 0 && Double.isFinite(pull[0]), "pull " + pull[0]);
	}

	@Test
	void roundedBoundaryPushesBackOnTheAxisWhereANodeLeftAndCentresTheLayout()
	{
		RoundedBoundary boundary = new RoundedBoundary(0, 0, 300, 200, 50);
		// The nodes are 20 left of the 300 by 200 box, 60 past y 200, beyond two opposite corners,
		// and at the centre.
		Node[] nodes = {node(-20, 100), node(150, 260), node(320, 220), node(-20, -20), node(150, 100)};
		double[][] pushes = new double[nodes.length][];
		inRun((context, state) -> {
			for (int i = 0; i < nodes.length; i++)
				pushes[i] = xy(boundary.apply(state.getParticle(nodes[i]), context, new Vector3()));
		});
		// A node outside across a side is pushed back only on that axis: +1.4 in x for the left
		// node and -2.2 in y for the node past y 200. Corner nodes get inward pushes on both axes,
		// and the centre node gets none.
		assertArrayEquals(new double[] {1.4, 0}, pushes[0], 1e-9);
		assertArrayEquals(new double[] {0, -2.2}, pushes[1], 1e-9);
		assertTrue(pushes[2][0] < 0 && pushes[2][1] < 0);
		assertTrue(pushes[3][0] > 0 && pushes[3][1] > 0);
		assertArrayEquals(new double[] {0, 0}, pushes[4], 1e-9);

		graph.setSize(nodes[0], 40, 60);
		// Run as a teardown step, the boundary moves the finished layout so its bounding box
		// centres on (0 + 300 / 2, 0 + 200 / 2) = (150, 100).
		inRun(boundary);
		assertEquals(150, graph.getBoundingBox().getCenterX(), 1e-9);
		assertEquals(100, graph.getBoundingBox().getCenterY(), 1e-9);
	}

	@Test
	void flowForcePullsAlongEveryEdgeAndLengthensEdgesBetweenPlacementsApart()
	{
		// One row and three columns: a, b and c go into column 0, and d goes into column 2.
		PartitionGrid grid = new PartitionGrid(1, 3);
		NodeMap grids = graph.createNodeMap(), cells = graph.createNodeMap();
		grids.set(graph, grid);
		graph.addDataProvider(PartitionGrid.PARTITION_GRID_DP_KEY, grids);
		graph.addDataProvider(PartitionGrid.CELL_KEY, cells);
		Node a = node(0, 0), b = node(300, 0), c = node(0, 200), d = node(0, -100);
		for (Node n : new Node[] {a, b, c, d})
			cells.set(n, grid.createCell(grid.getRow(0), grid.getColumn(n == d ? 2 : 0)));
		Edge ab = graph.createEdge(a, b), ac = graph.createEdge(c, a), ad = graph.createEdge(a, d);
		FlowLayouter layouter = new FlowLayouter(false);
		FlowForce force = new FlowForce(layouter);
		ForceLayout layout = new ForceLayout();
		// The layouter configures the run before doLayout. The edge models that the teardown reads
		// come from that run.
		layouter.configure(layout);
		layout.setMaxIterations(0);
		double[][] pulls = new double[2][];
		double[] lengths = new double[3];
		layout.addTeardownProcessor((context, state) -> {
			Edge[] edges = {ab, ac, ad};
			for (int i = 0; i < 3; i++) lengths[i] = state.getEdgeModel(edges[i]).getLength();
			pulls[0] = xy(force.apply(state.getParticle(a), context, new Vector3()));
			// Changing the tertiary factor to 3 turns only the d term into its cube, as the second
			// expectation shows.
			force.setTertiaryFactor(3);
			pulls[1] = xy(force.apply(state.getParticle(a), context, new Vector3()));
		});
		layout.doLayout(graph);
		// Mode 2 along a-b and a-c; the edge to d in the column two apart is 200 longer, mode 1.
		double x = 300 * 300 / (lengths[0] * lengths[0]), y = 200 * 200 / (lengths[1] * lengths[1]);
		assertArrayEquals(new double[] {x, y - 100 / (lengths[2] + 200)}, pulls[0], 1e-9);
		assertArrayEquals(new double[] {x, y - Math.pow(100 / (lengths[2] + 200), 3)}, pulls[1], 1e-9);
	}

	@Test
	void adapterMapsTheUsersItemsToTheRun()
	{
		Node u = node(0, 0), v = node(100, 0);
		Edge e = graph.createEdge(u, v);
		LayoutGraph other = new LayoutGraph();
		Node foreign = other.createNode();
		Edge foreignEdge = other.createEdge(foreign, other.createNode());
		ForceLayout layout = new ForceLayout();
		// Before any run, the adapter has no graph and finds no particle for u.
		ForceGraphAdapter adapter = new ForceGraphAdapter(layout);
		assertNull(adapter.getGraph());
		assertNull(adapter.getParticle(u));
		MirrorGraph mirror = new MirrorGraph(graph);
		// The run lays out the mirror, so the engine knows the mirrored node mu, not u. The
		// adapter translates u to mu.
		layout.doLayout(mirror);
		LayoutEngine engine = layout.getEngine();
		Node mu = mirror.getMappedNode(u);
		Edge me = mirror.getMappedEdge(e);
		assertSame(mirror, adapter.getGraph());
		assertSame(mu, adapter.getNode(u));
		assertSame(engine.getParticle(mu), adapter.getParticle(u));
		// getNodeWrapper accepts either the user's node or its mirrored counterpart and returns
		// the same node state.
		assertSame(engine.getNodeState(mu), adapter.getNodeWrapper(engine, u));
		assertSame(engine.getNodeState(mu), adapter.getNodeWrapper(engine, mu));
		PairEdge pair = adapter.getPairEdge(e);
		assertSame(engine.getPairEdge(me), pair);
		assertSame(pair, adapter.getEdgeForce(engine, me));
		assertSame(pair, adapter.getEdgeForce(engine, e));
		Particle pu = adapter.getParticle(u), pv = adapter.getParticle(v);
		// The pair edge's length is the two paddings plus 50.
		assertEquals(pu.getPadding() + pv.getPadding() + 50, pair.getLength(), 1e-9);
		// The run is not held to zero iterations here, so the expected distance is taken from the
		// particles' final positions, not from the starting 100.
		assertEquals(Math.hypot(pu.getLeft() - pv.getLeft(), pu.getRight() - pv.getRight()),
				adapter.getEdgeForce(engine, e).getDisplacement(), 1e-9);
		// Items of an unrelated graph map to null rather than failing. Only a null node throws.
		assertNull(adapter.getParticle(foreign));
		assertNull(adapter.getNodeWrapper(engine, foreign));
		assertNull(adapter.getPairEdge(foreignEdge));
		assertNull(adapter.getEdgeForce(engine, foreignEdge));
		assertThrows(NullPointerException.class, () -> adapter.getNode(null));
	}

	/** A many-body model: each other active particle pushes by 1000 over the distance. */
	private static final Force MODEL = (particle, context, out) -> {
		for (Node other : new c.base.NodeList(context.getWorld().getGraph().nodes())) {
			Particle source = context.getWorld().getParticle(other);
			if (source != particle && !source.isLocked())
				out.displace(push(particle, source, 0), push(particle, source, 1), 0);
		}
		return out;
	};

	private static double push(Particle particle, Particle source, int axis)
	{
		double dx = particle.getLeft() - source.getLeft(), dy = particle.getRight() - source.getRight();
		// The push has magnitude 1000 over the distance and points away from the source. For
		// example, with a source 300 to the left, x gets 1000*300/90000 ≈ 3.33 and y gets 0.
		return 1000 * (axis == 0 ? dx : dy) / (dx * dx + dy * dy);
	}

	@Test
	void gridAppliersReachTheSourcesTheirCodeNames()
	{
		// Cells of 300: p and q1 share one, q2 is in the next, q3 and q4 are far; q4 is in p's group.
		Node group = node(2000, 2000), p = node(10, 10), q1 = node(100, 100), q2 = node(400, 10),
				q3 = node(1000, 10), q4 = node(1000, 500);
		// The order matters for the expectations below: q3 is index 2 and the group node is index
		// 4.
		Node[] sources = {q1, q2, q3, q4, group};
		AdaptiveForce grouped = new AdaptiveForce(MODEL), others = new AdaptiveForce(MODEL);
		grouped.setApplier(new GroupForceApplier(grouped));
		others.setApplier(new OthersForceApplier(others));
		ForceLayout layout = new ForceLayout();
		layout.setMaxIterations(0);
		layout.addTeardownProcessor((context, state) -> {
			// The parents are set on this run's node states, so the group applier finds q4 in p's
			// group.
			state.getNodeState(p).setParent(state.getNodeState(group));
			state.getNodeState(q4).setParent(state.getNodeState(group));
			Particle at = state.getParticle(p);
			double[] near = new double[2], all = new double[2];
			for (int i = 0; i < sources.length; i++)
				for (int axis = 0; axis < 2; axis++) {
					double push = push(at, state.getParticle(sources[i]), axis);
					all[axis] += push;
					// The grouped applier must add q1 and q2 from the same and next cells and q4
					// from the group. It must skip the far q3 and the group node itself. The
					// others applier must add all five.
					near[axis] += i == 2 || i == 4 ? 0 : push;
				}
			assertArrayEquals(near, xy(grouped.apply(at, context, new Vector3())), 1e-9);
			assertArrayEquals(all, xy(others.apply(at, context, new Vector3())), 1e-9);
			// q3 stays unlocked, so its absence from the grouped sum comes from the applier and
			// not from the lock check in MODEL.
			assertFalse(state.getParticle(q3).isLocked());
		});
		new NodeGridFeature().install(layout);
		layout.doLayout(graph);

		LayoutGraph crowd = new LayoutGraph();
		// i % 3 and i / 3 put six nodes on a 3 by 2 lattice one unit apart. For example, i = 4
		// lands at (1, 1).
		for (int i = 0; i < 6; i++) crowd.setCenter(crowd.createNode(), i % 3, i / 3);
		ForceLayout run = new ForceLayout();
		AdaptiveForce force = new AdaptiveForce(MODEL);
		force.setApplier(new GroupForceApplier(force));
		run.addForce(force);
		new NodeGridFeature().install(run);
		// No iteration limit is set, so the grouped force actually iterates and spreads the crowd.
		run.doLayout(crowd);
		// Every distinct pair must end more than 20 apart. The n == m case is skipped.
		for (Node n : new c.base.NodeList(crowd.nodes()))
			for (Node m : new c.base.NodeList(crowd.nodes()))
				assertTrue(n == m || Math.hypot(crowd.getCenterX(n) - crowd.getCenterX(m),
						crowd.getCenterY(n) - crowd.getCenterY(m)) > 20);
	}
}
