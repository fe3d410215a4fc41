package layout.force;

/**
 * Per node: the group it belongs to and the low and high ends of its extent on the x axis.
 */
interface NodeMetrics {
  int getGroup(c.base.Node node);

  double getWeight(c.base.Node node);

  double getRadius(c.base.Node node);
}
