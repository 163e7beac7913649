/*
 * Keeps the most recent emitted elements, up to capacity, in a circular array whose length is
 * always a power of two. emit appends through addLast, and addLast calls grow when the array is
 * missing or full. Once size goes past capacity, emit drops the oldest element through
 * removeFirst. Positions are absolute longs: getHeadIndex takes the smaller of headIndex and
 * bufferStart, and masking a position with length minus one picks its slot. emit makes these
 * changes under the instance lock.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ReplayBuffer<T> extends SharedFlowBase {
    public final int capacity;
    public Object[] buffer;
    public long headIndex;
    public int size;
    public long bufferStart;

    /**
     * A capacity of 0 makes emit store nothing.
     */
    public ReplayBuffer(int capacity, int extraCapacity, BufferOverflow overflowPolicy) {
        this.capacity = capacity;
    }

    public final void addLast(Object element) {
        int index = this.size + 0;
        Object[] array = this.buffer;
        if (array == null) {
            // The first array has 2 slots, and each later grow doubles it, so length stays a power
            // of two; for example, a third element in a 2-slot array triggers grow to 4.
            array = this.grow(null, 0, 2);
        } else if (index >= array.length) {
            array = this.grow(array, index, array.length * 2);
        }
        // the buffer length is a power of two, so masking wraps the index
        array[((int) (this.getHeadIndex() + (long) index)) & array.length - 1] = element;
    }

    public final void emit(Object element) {
        Continuation[] emptySlots = AbstractSharedFlowKt.EMPTY_RESUMES;
        Continuation[] slots;
        synchronized (this) {
            if (this.capacity != 0) {
                this.addLast(element);
                // size is raised only after addLast, so addLast writes at head plus the old size.
                ++this.size;
                // With capacity 1, a second emit raises size to 2, and removeFirst drops the older
                // element, bringing size back to 1.
                if (this.size > this.capacity) {
                    this.removeFirst();
                }
                this.headIndex = this.getHeadIndex() + (long) this.size;
            }
            slots = emptySlots;
        }
        int count = slots.length;
        for (int i = 0; i < count; ++i) {
            Continuation slot = slots[i];
            if (slot == null) continue;
            slot.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * newSize must be positive, and a doubled length that overflows int throws here. The count
     * elements keep their absolute positions: with head 3, an old length of 2 and a count of 2,
     * old slots 1 and 0 move to new slots 3 and 0.
     */
    public final Object[] grow(Object[] oldBuffer, int count, int newSize) {
        boolean valid = false;
        if (newSize > 0) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalStateException("Buffer size overflow".toString());
        }
        Object[] newBuffer = new Object[newSize];
        // buffer is replaced before copying, so later masking uses the new length.
        this.buffer = newBuffer;
        if (oldBuffer == null) {
            return newBuffer;
        }
        long l = this.getHeadIndex();
        for (int i = 0; i < count; ++i) {
            newBuffer[(int) (l + (long) i) & newSize - 1] = oldBuffer[oldBuffer.length - 1 & (int) (l + (long) i)];
        }
        return newBuffer;
    }

    public final long getHeadIndex() {
        return Math.min(this.headIndex, this.bufferStart);
    }

    public final void removeFirst() {
        Object[] array = this.buffer;
        Intrinsics.checkNotNull(array);
        // Clearing the slot drops the array's reference to the removed element.
        array[((int) this.getHeadIndex()) & array.length - 1] = null;
        --this.size;
        // Both markers are raised to at least one past the old head, so getHeadIndex advances by
        // exactly one.
        long l = this.getHeadIndex() + 1L;
        if (this.bufferStart < l) {
            this.bufferStart = l;
        }
        if (this.headIndex < l) {
            this.headIndex = l;
        }
    }
}
