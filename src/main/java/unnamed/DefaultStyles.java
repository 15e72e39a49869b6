/*
 * Fixed drawing and text defaults, gathered into one place as static constants.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final Shape DEFAULT_SHAPE = ShapeDefaults.INSTANCE;
    public static final byte DEFAULT_BORDER_WIDTH;
    public static final float DEFAULT_ICON_PADDING;
    public static final float DEFAULT_ICON_SIZE;
    public static final long DEFAULT_TEXT_SIZE;
    public static final Brush DEFAULT_BRUSH;
    public static final long DEFAULT_LABEL_SIZE;
    public static final long DEFAULT_SPACING;

    static {
        DEFAULT_BORDER_WIDTH = 5;
        DEFAULT_ICON_PADDING = 12.0F;
        DEFAULT_ICON_SIZE = 8.0F;
        // Text sizes are packed into a long by TextUnits. Here 14 sp is the body text size and 20
        // sp (below) is the label size.
        DEFAULT_TEXT_SIZE = TextUnits.sp(14);
        DEFAULT_BRUSH = Brush.DEFAULT;
        DEFAULT_LABEL_SIZE = TextUnits.sp(20);
        // The spacing value is built from 0.1 together with a unit constant, through TextUnits.of.
        DEFAULT_SPACING = TextUnits.of(0.1F, 4294967296L);
    }
}
