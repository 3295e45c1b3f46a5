package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.errorprone.annotations.Immutable;

import java.util.Map;

/**
 * Immutable network holding a copy of another network's node connections and edge reference nodes.
 *
 * @param <N> Node parameter type
 * @param <E> Edge parameter type
 */
@Beta
@Immutable(containerOf = {"N", "E"})
public final class ImmutableNetworkGraph<N, E> extends AbstractNetworkGraph<N, E> {

  private ImmutableNetworkGraph(Network<N, E> network) {
    super(GraphUtils.nodeOrderOf(network), buildNodeAdjacencies(network), buildEdgeNodeMap(network));
  }

  /** Returns an immutable copy of the specified {@code network}. */
  public static <N, E> ImmutableNetworkGraph<N, E> copyOf(Network<N, E> network) {
    return (network instanceof ImmutableNetworkGraph)
        ? (ImmutableNetworkGraph<N, E>) network
        : new ImmutableNetworkGraph<N, E>(network);
  }

  @Deprecated
  public static <N, E> ImmutableNetworkGraph<N, E> unmodifiableCopy(
      ImmutableNetworkGraph<N, E> network) {
    return Checks.checkNotNull(network);
  }

  @Override
  public GraphView<N> asGraph() {
    return new GraphView<N>(super.asGraph());
  }

  private static <N, E> ReturnIgnoringFunction<E, N> sourceNodeFunction(
      Network<N, E> network) {
    return new ReturnIgnoringFunction<E, N>() {
      @Override
      public N apply(E edge) {
        return network.incidentNodes(edge).source();
      }
    };
  }

  private static <N, E> ReturnIgnoringFunction<E, N> targetNodeFunction(
      Network<N, E> network) {
    return new ReturnIgnoringFunction<E, N>() {
      @Override
      public N apply(E edge) {
        return network.incidentNodes(edge).target();
      }
    };
  }

  private static <N, E> ReturnIgnoringFunction<E, N> adjacentNodeFunction(
      Network<N, E> network, N node) {
    return new ReturnIgnoringFunction<E, N>() {
      @Override
      public N apply(E edge) {
        return network.incidentNodes(edge).adjacentNode(node);
      }
    };
  }

  private static <N, E> NodeConnections<N, E> buildAdjacency(
      Network<N, E> network, N node) {
    if (network.isDirected()) {
      Map<E, N> inEdgeMap = Maps.asMap(network.inEdges(node), sourceNodeFunction(network));
      Map<E, N> outEdgeMap = Maps.asMap(network.outEdges(node), targetNodeFunction(network));
      int selfLoopCount = network.edgesConnecting(node, node).size();
      return network.allowsParallelEdges()
          ? MultiDirectedConnections.of(inEdgeMap, outEdgeMap, selfLoopCount)
          : DirectedConnections.of(inEdgeMap, outEdgeMap, selfLoopCount);
    } else {
      Map<E, N> adjacentNodeMap =
          Maps.asMap(network.incidentEdges(node), adjacentNodeFunction(network, node));
      return network.allowsParallelEdges()
          ? MultiUndirectedConnections.of(adjacentNodeMap)
          : UndirectedConnections.of(adjacentNodeMap);
    }
  }

  private static <N, E> Map<N, NodeConnections<N, E>> buildNodeAdjacencies(Network<N, E> network) {
    ImmutableMap.Builder<N, NodeConnections<N, E>> nodeConnections;
    nodeConnections = ImmutableMap.builder();
    for (N node : network.nodes()) {
      nodeConnections.put(node, buildAdjacency(network, node));
    }
    return nodeConnections.buildOrThrow();
  }

  private static <N, E> Map<E, N> buildEdgeNodeMap(Network<N, E> network) {
    ImmutableMap.Builder<E, N> edgeNodeMap = ImmutableMap.builder();
    for (E edge : network.edges()) {
      edgeNodeMap.put(edge, network.incidentNodes(edge).referenceNode());
    }
    return edgeNodeMap.buildOrThrow();
  }
}
