/*
 * Immutable set of fifteen text styles for the display, headline, title, body and label roles. The
 * constructor takes ten of them plus a bit mask that swaps chosen arguments for TypographyDefaults
 * values. displayLarge, displayMedium, displaySmall, headlineLarge and titleSmall always come from
 * TypographyDefaults. equals, hashCode and toString each cover all fifteen fields in declaration
 * order, so a new field has to be added to all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Typography {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * Bits 0x10 through 0x4000 each replace one argument, matching the field order from
     * headlineMedium to labelSmall; 0x100 and the lower bits are never read. For example, a mask
     * of 0x600 discards the passed bodyLarge and bodyMedium, uses TypographyDefaults.BODY_LARGE and
     * TypographyDefaults.BODY_MEDIUM for them, and keeps the other eight arguments.
     */
    public Typography(
            TextStyle headlineMedium, TextStyle headlineSmall,
            TextStyle titleLarge, TextStyle titleMedium,
            TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall,
            TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall, int mask) {
        this.displayLarge = TypographyDefaults.DISPLAY_LARGE;
        this.displayMedium = TypographyDefaults.DISPLAY_MEDIUM;
        this.displaySmall = TypographyDefaults.DISPLAY_SMALL;
        this.headlineLarge = TypographyDefaults.HEADLINE_LARGE;
        // Reassigning the parameter first means the single field write below covers both the
        // passed value and the default.
        if((mask & 0x10) != 0) headlineMedium =  TypographyDefaults.HEADLINE_MEDIUM;
        if((mask & 0x20) != 0) headlineSmall =  TypographyDefaults.HEADLINE_SMALL;
        if((mask & 0x40) != 0) titleLarge =  TypographyDefaults.TITLE_LARGE;
        if((mask & 0x80) != 0) titleMedium =  TypographyDefaults.TITLE_MEDIUM;
        // titleSmall ignores the mask entirely, so whatever the caller sets in bit 0x100 has no
        // effect.
        this.titleSmall = TypographyDefaults.TITLE_SMALL;
        if((mask & 0x200) != 0) bodyLarge =  TypographyDefaults.BODY_LARGE;
        if((mask & 0x400) != 0) bodyMedium =  TypographyDefaults.BODY_MEDIUM;
        if((mask & 0x800) != 0) bodySmall = TypographyDefaults.BODY_SMALL;
        if((mask & 0x1000) != 0) labelLarge = TypographyDefaults.LABEL_LARGE;
        if((mask & 0x2000) != 0) labelMedium =  TypographyDefaults.LABEL_MEDIUM;
        if((mask & 0x4000) != 0) labelSmall =  TypographyDefaults.LABEL_SMALL;

        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Typography)) {
            return false;
        }
        Typography other2 = (Typography) other;

        TextStyle textStyle = other2.displayLarge;
        if (!Intrinsics.areEqual(this.displayLarge, textStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayMedium, other2.displayMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(displaySmall, other2.displaySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(headlineLarge, other2.headlineLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(headlineMedium, other2.headlineMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(headlineSmall, other2.headlineSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleLarge, other2.titleLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleMedium, other2.titleMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleSmall, other2.titleSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyLarge, other2.bodyLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyMedium, other2.bodyMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodySmall, other2.bodySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(labelLarge, other2.labelLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(labelMedium, other2.labelMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelSmall, other2.labelSmall)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Horner-style fold with multiplier 31 over the styles in field order: each step adds one
        // style's hash to the running value and multiplies by 31, and labelSmall is added last
        // without a multiply. Every style is dereferenced, so none may be null. With two styles
        // hashing to 2 and 5, the same pattern gives 2*31 + 5 = 67.
        int hashCode = displayLarge.hashCode();
        int displayLargeHash = hashCode * 31;
        int displayMediumHash = (displayMedium.hashCode() + displayLargeHash) * 31;
        int displaySmallHash = (displaySmall.hashCode() + displayMediumHash) * 31;
        int headlineLargeHash = (headlineLarge.hashCode() + displaySmallHash) * 31;
        int headlineMediumHash = (headlineMedium.hashCode() + headlineLargeHash) * 31;
        int headlineSmallHash = (headlineSmall.hashCode() + headlineMediumHash) * 31;
        int titleLargeHash = (titleLarge.hashCode() + headlineSmallHash) * 31;
        int titleMediumHash = (titleMedium.hashCode() + titleLargeHash) * 31;
        int titleSmallHash = (titleSmall.hashCode() + titleMediumHash) * 31;
        int bodyLargeHash = (bodyLarge.hashCode() + titleSmallHash) * 31;
        int bodyMediumHash = (bodyMedium.hashCode() + bodyLargeHash) * 31;
        int bodySmallHash = (bodySmall.hashCode() + bodyMediumHash) * 31;
        int labelLargeHash = (labelLarge.hashCode() + bodySmallHash) * 31;
        int labelMediumHash = (labelMedium.hashCode() + labelLargeHash) * 31;
        return labelMediumHash + labelSmall.hashCode();
    }

    @Override
    public final String toString() {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium + ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall + ')';
    }

}
