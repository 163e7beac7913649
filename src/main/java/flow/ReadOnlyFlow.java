/*
 * Wraps a ValueSource and forwards each getValue call to it; it adds no setter.
 */
package flow;

public final class ReadOnlyFlow<T> implements ValueSource<T> {
    public final ValueSource<T> source;

    public ReadOnlyFlow(ValueSource source) {
        this.source = source;
    }

    @Override
    public final T getValue() {
        return this.source.getValue();
    }
}
