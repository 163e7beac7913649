package flow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.Symbol;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class StateHolder<T> extends SharedFlowBase implements MutableValueSource<T> {
    private volatile Object _state;
    public int version;

    public StateHolder(Object object) {
        this._state = object;
    }

    @Override
    public final T getValue() {
        Object object = this._state;
        Symbol none = NullSurrogateKt.NULL;
        return (T) (object == none ? null : object);
    }

    @Override
    public final void setValue(T object) {
        // Null is stored as NullSurrogateKt.NULL, and getValue maps that back to null.
        if (object == null) {
            object = (T) NullSurrogateKt.NULL;
        }
        int sequence;
        synchronized (this) {
            // Setting an equal value changes nothing and leaves the version untouched.
            if (Intrinsics.areEqual(this._state, object)) {
                return;
            }
            this._state = object;
            sequence = this.version;
            if ((sequence & 1) == 0) {
                sequence = sequence + 1;
                this.version = sequence;
            } else {
                // an odd version means another update is in progress; bump it and let that caller finish
                this.version = sequence + 2;
                return;
            }
        }

        // settle on an even version once no other update has changed it meanwhile
        while (true) {
            synchronized (this) {
                int current = this.version;
                if (current == sequence) {
                    this.version = sequence + 1;
                    return;
                }
                sequence = current;
            }
        }
    }
}
