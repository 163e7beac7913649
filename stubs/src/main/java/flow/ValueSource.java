// Stand-in for kotlinx.coroutines' StateFlow (R8-renamed): a readable current value.
package flow;

public interface ValueSource<T> {
    T getValue();
}
