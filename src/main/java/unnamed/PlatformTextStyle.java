/*
 * Value pair of a span style and a paragraph style, either of which may be null, with matching
 * equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final qm1 spanStyle;
    public final mm1 paragraphStyle;

    public PlatformTextStyle(qm1 spanStyle, mm1 paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle other2 = (PlatformTextStyle) other;
        qm1 thisSpanStyle = this.spanStyle;
        qm1 otherSpanStyle = other2.spanStyle;
        // Paragraph styles are compared before span styles; the order changes only which mismatch
        // returns false first.
        if (!Intrinsics.areEqual(this.paragraphStyle, other2.paragraphStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(thisSpanStyle, otherSpanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        qm1 spanStyle = this.spanStyle;
        // A null style counts as 0, so two null styles hash to 0; otherwise the result is 31*span
        // + paragraph.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        mm1 paragraphStyle = this.paragraphStyle;
        return (paragraphStyle != null ? paragraphStyle.hashCode() : 0) + hashCode;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
