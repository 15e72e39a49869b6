/*
 * Reads bits most-significant first from a byte array bounded by limit. The cursor is bytePos plus
 * bitPos (0 to 7), and every move ends with checkInvariants. A reader built with no array must get
 * setData or resetToBuffer before any read.
 */
package unnamed;

public final class BitReader {
   public byte[] buffer;
   public int bitPos;
   public int bytePos;
   public int limit;

   public BitReader() {
      this.buffer = TimeUtils.EMPTY_BYTES;
   }

   public void checkInvariants() {
      boolean valid = false;
      int position = this.bytePos;
      // The cursor is valid inside the data, or exactly at limit only when no partial byte is
      // pending.
      if (position >= 0 && (position < this.limit || (position == this.limit && this.bitPos == 0))) {
         valid = true;
      }

      Preconditions.check(valid);
   }

   public int bitsRemaining() {
      // Example: limit 10, bytePos 2, bitPos 3 gives 8*8 - 3 = 61 bits left.
      return (this.limit - this.bytePos << 3) - this.bitPos;
   }

   public void byteAlign() {
      if (this.bitPos == 0) {
         return;
      }
      this.bitPos = 0;
      ++this.bytePos;
      this.checkInvariants();
   }

   public int getBytePosition() {
      Preconditions.check(this.bitPos == 0);
      return this.bytePos;
   }

   public int getBitPosition() {
      return (this.bytePos << 3) + this.bitPos;
   }

   public boolean readBit() {
      // The mask 128 >> bitPos picks the current bit counting from the top, so bitPos 0 tests the
      // highest bit.
      boolean bit = (this.buffer[this.bytePos] & 128 >> this.bitPos) != 0;
      this.advanceBit();
      return bit;
   }

   public int readBits(int numBits) {
      if (numBits == 0) {
         return 0;
      }
      // Example: bitPos 5 and numBits 6 make bitPos 11, so the loop takes the current byte shifted
      // left 3 and moves on. The next byte shifted right 5 supplies the last 3 bits, and the mask
      // keeps the low 6.
      this.bitPos += numBits;
      int result = 0;
      int offset;
      while (true) {
         offset = this.bitPos;
         if (offset <= 8) {
            break;
         }
         offset -= 8;
         this.bitPos = offset;
         result |= (this.buffer[this.bytePos++] & 255) << offset;
      }

      byte[] data = this.buffer;
      int position = this.bytePos;
      int value = (result | (data[position] & 255) >> 8 - offset) & -1 >>> 32 - numBits;
      // An offset of exactly 8 means the current byte was used up, so the cursor moves to the next
      // byte's first bit.
      if (offset == 8) {
         this.bitPos = 0;
         position++;
         this.bytePos = position;
      }

      this.checkInvariants();
      return value;
   }

   public void readBytes(byte[] target, int numBits) {
      int fullBytes = numBits >> 3;

      for (int index = 0; index < fullBytes; index++) {
         byte[] data = this.buffer;
         int position = this.bytePos;
         int next = this.bytePos = position + 1;
         byte current = data[position];
         int offset = this.bitPos;
         // Each output byte joins the rest of the current byte, shifted up by bitPos, with the
         // leading bits of the next byte.
         target[index] = (byte) ((target[index] = (byte) (current << offset)) | (data[next] & 255) >> 8 - offset);
      }

      int remaining = numBits & 7;
      if (remaining == 0) {
         return;
      }
      // Clears the top remaining bits of the last output byte before the new bits are ORed in. Its
      // lower bits are kept.
      byte masked = target[fullBytes] &= 255 >> remaining;
      int offset = this.bitPos;
      if (offset + remaining > 8) {
         target[fullBytes] = (byte) (masked | (this.buffer[this.bytePos++] & 255) << offset);
         offset -= 8;
         this.bitPos = offset;
      }

      int end = offset + remaining;
      this.bitPos = end;
      byte[] data = this.buffer;
      int position = this.bytePos;
      int bits = (data[position] & 255) >> 8 - end;
      target[fullBytes] |= (byte) (bits << 8 - remaining);
      if (end == 8) {
         this.bitPos = 0;
         position++;
         this.bytePos = position;
      }

      this.checkInvariants();
   }

   public long readLong(int numBits) {
      if (numBits <= 32) {
         int bits = this.readBits(numBits);
         return bits & 4294967295L;
      }
      // Beyond 32 bits the high part is read first. Example: 40 bits reads 8 high bits, then 32
      // low bits.
      int high = this.readBits(numBits - 32);
      int low = this.readBits(32);
      return (high & 4294967295L) << 32 | low & 4294967295L;
   }

   public void copyAlignedBytes(byte[] target, int length) {
      Preconditions.check(this.bitPos == 0);
      System.arraycopy(this.buffer, this.bytePos, target, 0, length);
      this.bytePos += length;
      this.checkInvariants();
   }

   public void resetToBuffer(ParsableByteArray source) {
      this.setData(source.data, source.limit);
      // The source's byte position becomes a bit position, so the reader starts where the source
      // stood.
      this.seekToBit(8 * source.position);
   }

   public void setData(byte[] data, int limit) {
      this.buffer = data;
      this.bytePos = 0;
      this.bitPos = 0;
      this.limit = limit;
   }

   public void seekToBit(int position) {
      // Example: bit 13 gives bytePos 1 and bitPos 5.
      this.bytePos = position / 8;
      this.bitPos = position - (this.bytePos << 3);
      this.checkInvariants();
   }

   public void advanceBit() {
      int next = this.bitPos + 1;
      this.bitPos = next;
      if (next == 8) {
         this.bitPos = 0;
         ++this.bytePos;
      }

      this.checkInvariants();
   }

   public void skipBits(int numBits) {
      this.bytePos += numBits / 8;
      int offset = this.bitPos;
      // Example: bitPos 6 and numBits 11 add 1 byte, and 11 - 8 + 6 = 9 carries again. The result
      // is byte +2, bit 1, which is 17 bits from the start.
      int newOffset = numBits - (numBits / 8 << 3) + offset;
      this.bitPos = newOffset;
      if (newOffset > 7) {
         ++this.bytePos;
         this.bitPos = newOffset - 8;
      }

      this.checkInvariants();
   }

   public void skipBytes(int numBytes) {
      Preconditions.check(this.bitPos == 0);
      this.bytePos += numBytes;
      this.checkInvariants();
   }

   /**
    * Both positions start at zero.
    */
   public BitReader(byte[] data, int limit) {
      this.buffer = data;
      this.limit = limit;
   }

   /**
    * This leaves buffer null and limit 0, unlike the no-argument constructor.
    */
   public BitReader(int unused) {}
}
