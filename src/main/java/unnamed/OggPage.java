/*
 * Holds two ints and a delegate object and serves them through several interfaces. getStartIndex
 * and getBaseSeconds both return startIndex, while getEndIndex and getExtraSeconds both return
 * endIndex. Rendering calls are forwarded to a SegmentRenderer delegate and index translation to
 * an IndexMapper delegate, so each method works only when the delegate has the type that method
 * casts to. The class also keeps two fixed byte header templates and a static writer for Ogg page
 * headers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OggPage implements OggSource, IndexMapper, SecondsProvider {
    public static final byte[] opusHeadHeader = new byte[]{79, 103, 103, 83, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, -43, -59, -9, 1, 19, 79, 112, 117, 115, 72, 101, 97, 100, 1, 2, 56, 1, -128, -69, 0, 0, 0, 0, 0};

    public static final byte[] opusTagsHeader = new byte[]{79, 103, 103, 83, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 11, -103, 87, 83, 1, 16, 79, 112, 117, 115, 84, 97, 103, 115, 0, 0, 0, 0, 0, 0, 0, 0};

    public int startIndex;
    public int endIndex;
    public Object delegate;

    // Writes "OggS", version 0, header type (2 = beginning of stream), granule, serial 0, sequence, checksum 0, segment count
    public static void writeOggPageHeader(ByteBuffer buffer, long granulePosition, int pageSequence, int segmentCount, boolean beginOfStream) {
        buffer.put((byte) 79);
        buffer.put((byte) 103);
        buffer.put((byte) 103);
        buffer.put((byte) 83);
        buffer.put((byte) 0);
        buffer.put(beginOfStream ? (byte) 2 : (byte) 0);
        buffer.putLong(granulePosition);
        buffer.putInt(0);
        buffer.putInt(pageSequence);
        buffer.putInt(0);
        buffer.put(Closing.toByte(segmentCount));
    }

    public OggPage(IndexMapper delegate, int startIndex, int endIndex) {
        this.delegate = delegate;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public OggPage(int startIndex, int endIndex, Object delegate) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.delegate = delegate;
    }

    public OggPage() {
    }

    @Override
    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getExtraSeconds() {
        return this.endIndex;
    }

    @Override
    public final int resolveStart() {
        // A startIndex of -1 means the value is read live from the ParsableByteArray delegate's
        // current index instead of being stored.
        return this.startIndex == -1 ? ((ParsableByteArray) this.delegate).currentIndex() : this.startIndex;
    }

    @Override
    public final Segment renderSegment(long time, Segment first, Segment second, Segment third) {
        return ((SegmentRenderer) this.delegate).renderSegment(time, first, second, third);
    }

    @Override
    public final int getBaseSeconds() {
        return this.startIndex;
    }

    @Override
    public final int translateIndex(int index) {
        int result = ((IndexMapper) this.delegate).translateIndex(index);
        // The result is checked against startIndex only for inputs from 0 through endIndex; with
        // endIndex 10, input 11 is passed through unchecked.
        if (index >= 0 && index <= this.endIndex) {
            IndexChecks.validateTranslated(result, this.startIndex, index);
        }

        return result;
    }

    @Override
    public final Segment renderRange(long time, Segment first, Segment second, Segment third) {
        return ((SegmentRenderer) this.delegate).renderRange(time, first, second, third);
    }

    @Override
    public final int translateInverse(int index) {
        int result = ((IndexMapper) this.delegate).translateInverse(index);
        // Inverse results are checked against endIndex only for inputs from 0 through startIndex,
        // mirroring translateIndex with the two bounds swapped.
        if (index >= 0 && index <= this.startIndex) {
            IndexChecks.validateInverse(result, this.endIndex, index);
        }

        return result;
    }
}
