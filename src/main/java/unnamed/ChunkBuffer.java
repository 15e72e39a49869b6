/*
 * Merges several input buffers into one batch. The data of each buffer is appended to the batch's
 * data. The time and key flag come from the first buffer, and lastTimestamp from the latest one.
 * append returns false when the batch cannot take the buffer, and the caller must then start a new
 * batch.
 */
package unnamed;

public final class ChunkBuffer extends BufferBase {
    public int count;
    public long lastTimestamp;
    /**
     * Maximum number of buffers per batch, compared with count in append.
     */
    public byte limit;

    public ChunkBuffer(int windowSize) {
        super(windowSize);
    }

    @Override
    public final void reset() {
        super.reset();
        // Clearing count makes the next append start a new batch; lastTimestamp and limit are left
        // as they are.
        this.count = 0;
    }

    public final boolean append(BufferBase buffer) {
        Preconditions.checkArgument(!buffer.hasFlag(1073741824));
        Preconditions.checkArgument(!buffer.hasFlag(268435456));
        Preconditions.checkArgument(!buffer.hasFlag(4));
        // Refuse once the batch holds its maximum count or would grow past 3072000 bytes
        if (hasContent() && (this.count >= this.limit || !(buffer.data == null || this.data == null || this.data.position() + buffer.data.remaining() <= 3072000))) {
            return false;
        }
        // Only the first buffer of a batch sets timeUs and, when it carries flag 1, the batch
        // flags.
        if (this.count++ == 0) {
            this.timeUs = buffer.timeUs;
            if (buffer.hasFlag(1)) {
                this.flags = 1;
            }
        }
        if (buffer.data != null) {
            ensureSpaceForWrite(buffer.data.remaining());
            this.data.put(buffer.data);
        }
        this.lastTimestamp = buffer.timeUs;
        return true;
    }

    public final boolean hasContent() {
        return this.count > 0;
    }
}
