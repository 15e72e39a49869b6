/*
 * Holds an ID3 frame with id GEOB: a MIME type, filename, description and raw byte payload. Value
 * equality and hashing both cover all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends Id3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && GeobFrame.class == obj.getClass()) {
                GeobFrame other = (GeobFrame) obj;
                // Only mimeType is compared null-safely. filename and description are dereferenced
                // directly, so they must be non-null on this frame. The byte arrays are compared
                // by content, not identity.
                if (Objects.equals(this.mimeType, other.mimeType) && this.filename.equals(other.filename) && this.description.equals(other.description) && Arrays.equals(this.data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String mimeType = this.mimeType;
        // The hash starts from 527 (17 times 31) plus the MIME hash or 0 for null, and multiplies
        // that by 31. It then folds in filename and description with HashUtils.combine and adds
        // the array's content hash, so frames equal under equals hash alike.
        return Arrays.hashCode(this.data) + HashUtils.combine(HashUtils.combine((527 + (mimeType != null ? mimeType.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
    }

    @Override
    public final String toString() {
        // The payload bytes are left out of the string.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
