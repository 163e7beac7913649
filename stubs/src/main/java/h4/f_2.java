// Stand-in for kotlinx.coroutines' shared-flow base (R8-renamed); ReplayBuffer and StateHolder only extend it.
package h4;

public class f_2 {
}
