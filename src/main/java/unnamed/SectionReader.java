/*
 * Reassembles sections from transport-stream packet payloads and passes each complete section to
 * the wrapped consumer. A section's 3-byte header gives its length and whether the syntax
 * indicator is set. For syntax sections, a nonzero CRC result drops the section and the 4 trailing
 * CRC bytes are hidden from the consumer. After seek or init, input is ignored until a packet
 * marks a payload unit start.
 */
package unnamed;

import java.util.Arrays;

public final class SectionReader implements TsPayloadReader {
   public final PayloadConsumer payloadReader;
   public final ParsableByteArray sectionBuffer = new ParsableByteArray(32);
   /**
    * Bytes of the current section already copied into sectionBuffer; 0 means waiting for a new
    * header.
    */
   public int bytesRead;
   public int sectionLength;
   public boolean sectionSyntaxIndicator;
   public boolean seekPending;

   public SectionReader(PayloadConsumer payloadReader) {
      this.payloadReader = payloadReader;
   }

   @Override
   public final void seek() {
      this.seekPending = true;
   }

   @Override
   public final void consume(int flags, ParsableByteArray data) {
      boolean payloadUnitStart = (flags & 1) != 0;
      int payloadStart;
      if (payloadUnitStart) {
         int pointerField = data.readUnsignedByte();
         // The pointer field counts bytes to skip after itself before the next section starts.
         payloadStart = data.position + pointerField;
      } else {
         payloadStart = -1;
      }

      if (this.seekPending) {
         if (!payloadUnitStart) {
            return;
         }

         this.seekPending = false;
         // On resync, reading starts at the pointer target, skipping the tail of any earlier
         // section.
         data.setPosition(payloadStart);
         this.bytesRead = 0;
      }

      while (data.bytesLeft() > 0) {
         ParsableByteArray buffer = this.sectionBuffer;
         if (this.bytesRead < 3) {
            if (this.bytesRead == 0) {
               int tableId = data.readUnsignedByte();
               // The table id is only peeked; the header copy below reads it again.
               data.setPosition(data.position - 1);
               // A table id of 255 ends processing of this payload and waits for the next unit
               // start.
               if (tableId == 255) {
                  this.seekPending = true;
                  return;
               }
            }

            int count = Math.min(data.bytesLeft(), 3 - this.bytesRead);
            data.readBytes(buffer.data, this.bytesRead, count);
            this.bytesRead += count;
            if (this.bytesRead == 3) {
               buffer.setPosition(0);
               buffer.setLimit(3);
               buffer.skipBytes(1);
               int first = buffer.readUnsignedByte();
               int second = buffer.readUnsignedByte();
               this.sectionSyntaxIndicator = (first & 128) != 0;
               // The low 12 bits plus 3 header bytes: first 0xB0 and second 0x11 give syntax set
               // and length 17 + 3 = 20.
               this.sectionLength = ((first & 15) << 8 | second) + 3;
               if (buffer.data.length < this.sectionLength) {
                  // The buffer grows to at least twice its size, capped at 4098, the largest
                  // possible 4095 + 3 length.
                  int newSize = Math.min(4098, Math.max(this.sectionLength, buffer.data.length << 1));
                  if (newSize > buffer.data.length) {
                     buffer.data = Arrays.copyOf(buffer.data, newSize);
                  }
               }
            }
         } else {
            int count = Math.min(data.bytesLeft(), this.sectionLength - this.bytesRead);
            data.readBytes(buffer.data, this.bytesRead, count);
            this.bytesRead += count;
            int length = this.sectionLength;
            if (this.bytesRead == length) {
               if (this.sectionSyntaxIndicator) {
                  // A nonzero CRC result over the whole section drops it and forces a resync.
                  if (TimeUtils.computeCrc(0, length, -1, buffer.data) != 0) {
                     this.seekPending = true;
                     return;
                  }

                  buffer.setLimit(this.sectionLength - 4);
               } else {
                  buffer.setLimit(length);
               }

               buffer.setPosition(0);
               this.payloadReader.consume(buffer);
               // Reset so that the bytes that follow are read as a new section header.
               this.bytesRead = 0;
            }
         }
      }
   }

   @Override
   public final void init(Timestamp timestampAdjuster, ExtractorOutput extractorOutput, PassthroughTracker idGenerator) {
      this.payloadReader.init(timestampAdjuster, extractorOutput, idGenerator);
      // Input is ignored until the first payload unit start after init.
      this.seekPending = true;
   }
}
