// Stand-in for kotlinx.coroutines' shared-flow base (R8-renamed); ReplayBuffer and StateHolder only extend it.
package flow;

public class SharedFlowBase {
}
