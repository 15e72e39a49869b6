/*
 * Detects and reads an AAC stream made of self-delimiting frames. sniff steps past leading tags,
 * then looks for a run of frame headers, each spaced by the length the previous one declares. init
 * hands the output to adtsReader and closes track declaration. read pulls up to 2048 bytes at a
 * time into packetBuffer and passes them to adtsReader. headerBuffer and bitReader share one byte
 * array, so bytes peeked into headerBuffer.data are what bitReader decodes. init must run before
 * read, because read dereferences output.
 */
package unnamed;

import java.io.IOException;

public final class AacExtractor implements Extractor {
    public final AdtsReader adtsReader;
    public long firstSyncPosition;
    public final ParsableByteArray headerBuffer;
    public final ParsableByteArray packetBuffer;
    public boolean started;
    public final BitReader bitReader;
    public ExtractorOutput output;
    public boolean outputInitialized;

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        int syncCount = 0;
        int totalSize = 0;
        ParsableByteArray headerBuffer = this.headerBuffer;
        // Skip any leading ID3 tags
        while (true) {
            extractorInput.peekFully(headerBuffer.data, 0, 10, false);
            headerBuffer.setPosition(0);
            if (headerBuffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // After the 3-byte marker come 3 more bytes and then a synchsafe size. syncCount adds
            // that size plus the 10-byte header, so it ends as the offset just past all tags.
            headerBuffer.skipBytes(3);
            int readSynchSafeInt = headerBuffer.readSynchSafeInt();
            syncCount += readSynchSafeInt + 10;
            extractorInput.advancePeekPosition(readSynchSafeInt, false);
        }
        // Rewinds the peek to the stream start and moves it past the tags. firstSyncPosition
        // records that offset only on the first sniff.
        extractorInput.peekPosition = 0;
        extractorInput.advancePeekPosition(syncCount, false);
        if (this.firstSyncPosition == -1) {
            this.firstSyncPosition = syncCount;
        }
        int matchPosition = 0;
        int framePosition = syncCount;
        // Look for consecutive frame headers, shifting one byte on each mismatch
        do {
            extractorInput.peekFully(headerBuffer.data, 0, 2, false);
            headerBuffer.setPosition(0);
            // The two peeked bytes are masked and compared with a fixed sync pattern. The stream
            // is accepted only after four matches in a row with more than 188 bytes of frames
            // between them.
            if ((headerBuffer.readUnsignedShort() & 65526) == 65520) {
                matchPosition++;
                if (matchPosition >= 4 && totalSize > 188) {
                    return true;
                }
                extractorInput.peekFully(headerBuffer.data, 0, 4, false);
                BitReader bitReader = this.bitReader;
                // Six bytes have now been peeked in total, so advancing by the 13-bit length minus
                // 6 lands on the next header. For example, a length of 200 advances 194 and adds
                // 200 to totalSize. A length of 6 or less counts as a mismatch.
                bitReader.seekToBit(14);
                int bits = bitReader.readBits(13);
                if (bits > 6) {
                    extractorInput.advancePeekPosition(bits - 6, false);
                    totalSize += bits;
                    continue;
                }
                // Restarts the scan one byte further on from the stream start, and the run
                // counters below reset.
                framePosition++;
                extractorInput.peekPosition = 0;
                extractorInput.advancePeekPosition(framePosition, false);
            } else {
                framePosition++;
                extractorInput.peekPosition = 0;
                extractorInput.advancePeekPosition(framePosition, false);
            }
            matchPosition = 0;
            totalSize = 0;
        } while (framePosition - syncCount < 8192);
        return false;
    }

    @Override
    public final void reset() {
        this.started = false;
        this.adtsReader.reset();
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        PassthroughTracker passthroughTracker = new PassthroughTracker();
        AdtsReader adtsReader = this.adtsReader;
        adtsReader.init(extractorOutput, passthroughTracker);
        extractorOutput.endTracks();
    }

    @Override
    public final int read(ExtractorInput extractorInput) throws IOException {
        // Throws NullPointerException if init has not set output.
        this.output.getClass();
        ParsableByteArray parsableByteArray = this.packetBuffer;
        int read = extractorInput.read(parsableByteArray.data, 0, 2048);
        boolean endOfInput = read == -1;
        if (!this.outputInitialized) {
            // The seek map is declared once, before the end-of-input check, so even an empty
            // stream gets one.
            this.output.seekMap(new TimestampSeekMap(-9223372036854775807L, 0));
            this.outputInitialized = true;
        }
        if (endOfInput) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        parsableByteArray.setLimit(read);
        boolean started = this.started;
        AdtsReader adtsReader = this.adtsReader;
        if (!started) {
            // The reader's timestamp starts at zero on the first read after construction or reset.
            adtsReader.timeUs = 0L;
            this.started = true;
        }
        // Returning 0 asks the caller to read again; -1 above signals end of input.
        adtsReader.consume(parsableByteArray);
        return 0;
    }

    public AacExtractor() {
        AdtsReader adtsReader = new AdtsReader(true, null, 0, "audio/mp4a-latm");
        this.adtsReader = adtsReader;
        this.packetBuffer = new ParsableByteArray(2048);
        this.firstSyncPosition = -1L;
        this.headerBuffer = new ParsableByteArray(10);
        byte[] bArr = this.headerBuffer.data;
        this.bitReader = new BitReader(bArr, bArr.length);
    }
}
