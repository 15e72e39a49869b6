/*
 * Represents a value placed in a RingBuffer at an absolute index. release removes it from its slot
 * under the buffer's lock, but only if the slot has not already been consumed or reused.
 */
package unnamed;

public final class RingBufferSlot implements Releasable {
    public final RingBuffer buffer;
    public final long index;
    public final Object value;
    public final Waiter waiter;

    public RingBufferSlot(RingBuffer ringBuffer, long index, Object value, Waiter waiter) {
        this.buffer = ringBuffer;
        this.index = index;
        this.value = value;
        this.waiter = waiter;
    }

    @Override
    public final void release() {
        RingBuffer buffer = this.buffer;
        synchronized(buffer) {
            long index = this.index;
            // An index below the head has already been consumed, so there is nothing to release.
            if(index < buffer.headIndex()) {
                return;
            }

            Object[] arr = buffer.slots;
            arr.getClass();
            // The masked index assumes the slot array length is a power of two; if the slot now
            // holds another entry, this one was already replaced and is left alone.
            if(arr[((int)index) & arr.length - 1] != this) {
                return;
            }

            BufferSlots.set(arr, index, BufferSlots.NO_VALUE);
            buffer.cleanupSlots();
        }
    }
}
