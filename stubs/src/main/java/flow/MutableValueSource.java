// Stand-in for kotlinx.coroutines' MutableStateFlow (R8-renamed): a current value that can be set.
package flow;

public interface MutableValueSource<T> extends ValueSource<T> {
    void setValue(T value);
}
