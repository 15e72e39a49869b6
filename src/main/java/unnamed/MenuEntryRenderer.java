/*
 * Supplies one two-argument function object whose byte index picks its behaviour on every call.
 * Index 0 is a string fold step that joins coroutine context elements with commas. Every other
 * index treats its arguments as a Composer and an Integer of change flags. It then either draws a
 * single menu label or icon or, when the flags and the composer allow it, skips to the end of the
 * group. Several icons are built from path commands on first use and kept in static fields of
 * other classes, so the first draw pays the building cost and later draws reuse the object.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * All 30 branches live in one class, so an instance's behaviour is fixed only by the index it was
 * built with; the Function2 type alone does not reveal which content it draws.
 */
public final class MenuEntryRenderer implements Function2<Object, Object, Object> {
    /**
     * Set at construction and never changed. Values 0 through 28 map to explicit cases; any other
     * byte, including 29 and every negative value, lands in the default branch, which draws the
     * menu_new_tor_tab label.
     */
    public final byte index;

    /**
     * Accepts any byte without checking, so an out-of-range index is not rejected here but selects
     * the default branch.
     */
    public MenuEntryRenderer(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
		// Every Composer branch returns this Unit; only case 0 returns a computed String, so a
		// caller using index 0 must expect a String result.
		Unit unit = Unit.INSTANCE;
		// Each index draws one piece of menu content; when the low two bits of the change flags are 2
		// and the composer allows it, drawing is skipped.
		switch (this.index) {
            // Shaped as the operation passed to CoroutineContext.fold: p1 is the text accumulated
            // so far and p2 is the next element.
            case 0:{
                	String acc = (String) p1;
                	CoroutineContext.Element next = (CoroutineContext.Element) p2;
                	// Calling getClass() on each value throws NullPointerException for a null
                	// argument before any string work starts, so a null accumulator or element
                	// fails here rather than during concatenation.
                	acc.getClass();
                	next.getClass();
                	// No separator precedes the first element. With acc = "" and an element whose
                	// toString() is "A", the result is "A"; folding a second element "B" into "A"
                	// gives "A, B". An accumulator that starts non-empty gets a separator before
                	// the first element too.
                	return acc.length() == 0 ? next.toString() : new StringBuilder(acc).append(", ").append(next).toString();
                }

            // Cases 1 through 28 and the default share one skeleton: cast p1 to Composer, unbox p2
            // as change flags, then either emit content or skip to the end of the group.
            case 1:{
		            Composer composer = (Composer) p1;
		            // The cast to ComposerImpl in the test runs only when the low bits equal 2.
		            // With changed = 1 (1 & 3 = 1) the text is drawn without that cast, while
		            // changed = 6 (6 & 3 = 2) consults getSkipping(). A Composer that is not a
		            // ComposerImpl therefore fails only in the second case.
		            int changed = (Integer) p2;
		            // The bit test runs first, so getSkipping() is called only when those bits equal 2.
		            // Swapping the two operands would call getSkipping() on every invocation.
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // Looks up R.string.menu_history through the composer and hands the text
			            // to Text.text. The zero, null and false arguments and the trailing 131070
			            // are identical in every text branch of this class, so only the resource
			            // id differs between them.
			            Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_history), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 2:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // Draws the shared history icon with a null second argument, whereas the
			            // close and arrow icons later pass a localized string there; the 48 and 12
			            // match every other icon call without a string.
			            Icon.icon(CoroutineUtils.historyIcon(), null, null, 0, composer, 48, 12);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 3:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // The string is resolved again on every draw that is not skipped; nothing
			            // is cached for labels, unlike the built icons.
			            Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_downloads), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 4:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // The icon is built on first use and stored in a static field. Later
			            // calls, and any other code reading ArrayUtils.downloadIcon, reuse that same object.
			            // Setting the field back to null makes the next call rebuild it.
			            ImageVector icon = ArrayUtils.downloadIcon;
			            if (icon == null) {
				            // The four 24.0f values give a 24 by 24 size and viewport, so every
				            // coordinate below lies in a 0 to 24 space; the trailing 96 is the
				            // same in every VectorBuilder call of this class.
				            VectorBuilder vector = new VectorBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
				            SolidBrush fill = new SolidBrush(ColorData.BLACK);

				            PathBuilder path = new PathBuilder((byte) 1);
				            // First subpath traces the bottom bar: from (5,20) right 14 to
				            // (19,20), up 2 to (19,18), back to x = 5 and down to (5,20), a 14 by
				            // 2 rectangle. Relative steps move from the current point, so swapping
				            // two lines here shifts every later corner.
				            path.moveTo(5.0f, 20.0f);
				            path.relativeHorizontalTo(14.0f);
				            path.relativeVerticalTo(-2.0f);
				            path.horizontalTo(5.0f);
				            path.verticalTo(20.0f);
				            path.close();
				            // Second subpath is the arrow: (19,9) to (15,9), up to (15,3), across
				            // to (9,3), down 6 to (9,9), out to (5,9). The relative (7,7) step
				            // then reaches the tip at (12,16) before lineTo returns to (19,9).
				            path.moveTo(19.0f, 9.0f);
				            path.relativeHorizontalTo(-4.0f);
				            path.verticalTo(3.0f);
				            path.horizontalTo(9.0f);
				            path.relativeVerticalTo(6.0f);
				            path.horizontalTo(5.0f);
				            path.relativeLineTo(7.0f, 7.0f);
				            path.lineTo(19.0f, 9.0f);
				            path.close();
				            // Nodes are added only after both subpaths are closed, so the whole
				            // list becomes a single path filled with the one SolidBrush.
				            VectorBuilder.addPath(vector, path.nodes, fill);
				            icon = vector.build();
				            // The field is written only after build() returns, so an exception
				            // while building leaves it null and the next draw tries again.
				            ArrayUtils.downloadIcon = icon;
			            }

			            Icon.icon(icon, null, null, 0, composer, 48, 12);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 5:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // Like every text branch, this returns Unit whether it draws or skips.
			            Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_find), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 6:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // This uses the same lazy, build-once pattern as the download icon, cached
			            // in Closing.findInPageIcon. The two subpaths below must stay in order.
			            ImageVector icon = Closing.findInPageIcon;
			            if (icon == null) {
				            // The first point, (20,19.59), is reached again by the closing lineTo,
				            // so changing one of these two values without the other would leave
				            // the outline open.
				            VectorBuilder vector = new VectorBuilder("Filled.FindInPage", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
				            SolidBrush fill = new SolidBrush(ColorData.BLACK);

				            PathBuilder path = new PathBuilder((byte) 1);
				            // From (20,19.59) the outline goes up to (20,8), diagonally by (-6,-6)
				            // to the folded corner at (14,2), left to (6,2), rounds the top-left
				            // corner to (4.01,4), then runs down to (4,20).
				            path.moveTo(20.0f, 19.59f);
				            path.verticalTo(8.0f);
				            path.relativeLineTo(-6.0f, -6.0f);
				            path.horizontalTo(6.0f);
				            path.relativeCurveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
				            path.lineTo(4.0f, 20.0f);
				            path.relativeCurveTo(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
				            path.horizontalTo(18.0f);
				            path.relativeCurveTo(0.45f, 0.0f, 0.85f, -0.15f, 1.19f, -0.4f);
				            path.relativeLineTo(-4.43f, -4.43f);
				            path.relativeCurveTo(-0.8f, 0.52f, -1.74f, 0.83f, -2.76f, 0.83f);
				            path.relativeCurveTo(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
				            // A reflective curve mirrors the previous curve's second control
				            // point, so it must stay directly after a curve; placing it after a
				            // line step would change its shape.
				            path.relativeReflectiveCurveTo(2.24f, -5.0f, 5.0f, -5.0f);
				            path.relativeReflectiveCurveTo(5.0f, 2.24f, 5.0f, 5.0f);
				            path.relativeCurveTo(0.0f, 1.02f, -0.31f, 1.96f, -0.83f, 2.75f);
				            path.lineTo(20.0f, 19.59f);
				            path.close();
				            // Second subpath is a circle of radius 3 around (12,13): (9,13) to
				            // (12,16), then (15,13), (12,10) and back to (9,13), each quarter
				            // starting at the previous end point.
				            path.moveTo(9.0f, 13.0f);
				            path.relativeCurveTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
				            path.relativeReflectiveCurveTo(3.0f, -1.34f, 3.0f, -3.0f);
				            path.relativeReflectiveCurveTo(-1.34f, -3.0f, -3.0f, -3.0f);
				            path.relativeReflectiveCurveTo(-3.0f, 1.34f, -3.0f, 3.0f);
				            path.close();
				            VectorBuilder.addPath(vector, path.nodes, fill);
				            icon = vector.build();
				            Closing.findInPageIcon = icon;
			            }

			            Icon.icon(icon, null, null, 0, composer, 48, 12);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 7:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_desktop_site), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 8:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_share), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 9:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        // The icon is cached in Icons.share after the first build. Each arc
                        // continues from the end of the previous arc, so the arcs cannot be
                        // reordered independently.
                        ImageVector icon = Icons.share;
                        if (icon == null) {
                            VectorBuilder vector = new VectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                            SolidBrush fill = new SolidBrush(ColorData.BLACK);

                            PathBuilder path = new PathBuilder((byte) 1);
                            // The outline starts and ends at (18,16.08). Traced through its
                            // relative steps it passes the top circle around (18,5) and the left
                            // circle around (6,12), and the last reflective curve lands back on
                            // (18,16.08) before close.
                            path.moveTo(18.0f, 16.08f);
                            path.relativeCurveTo(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                            path.lineTo(8.91f, 12.7f);
                            path.relativeCurveTo(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                            path.relativeReflectiveCurveTo(-0.04f, -0.47f, -0.09f, -0.7f);
                            path.relativeLineTo(7.05f, -4.11f);
                            path.relativeCurveTo(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                            path.relativeCurveTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                            path.relativeReflectiveCurveTo(-1.34f, -3.0f, -3.0f, -3.0f);
                            path.relativeReflectiveCurveTo(-3.0f, 1.34f, -3.0f, 3.0f);
                            path.relativeCurveTo(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                            path.lineTo(8.04f, 9.81f);
                            // The only absolute curveTo in this class: it ends at (6,9), the top
                            // of the left circle, regardless of how the steps before it are
                            // edited.
                            path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                            path.relativeCurveTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            path.relativeReflectiveCurveTo(1.34f, 3.0f, 3.0f, 3.0f);
                            path.relativeCurveTo(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                            path.relativeLineTo(7.12f, 4.16f);
                            path.relativeCurveTo(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                            path.relativeCurveTo(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                            path.relativeCurveTo(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                            // Finishes the bottom circle of radius 2.92 around (18,19): (15.08,19)
                            // to (18,21.92), then (20.92,19), and this step ends on (18,16.08).
                            path.relativeReflectiveCurveTo(-1.31f, -2.92f, -2.92f, -2.92f);
                            path.close();
                            VectorBuilder.addPath(vector, path.nodes, fill);
                            icon = vector.build();
                            Icons.share = icon;
                        }

                        Icon.icon(icon, null, null, 0, composer, 48, 12);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 10:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // The vector is obtained from Icons.publicIcon() on each draw that is not
			            // skipped, not read from a field in this class.
			            Icon.icon(Icons.publicIcon(), null, null, 0, composer, 48, 12);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 11:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_open_in), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 12:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        // The icon is cached in FileNames.openInNewIcon after the first build. Two subpaths
                        // follow, and each starts with its own absolute point.
                        ImageVector icon = FileNames.openInNewIcon;
                        if (icon == null) {
                            VectorBuilder vector = new VectorBuilder("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                            SolidBrush fill = new SolidBrush(ColorData.BLACK);

                            PathBuilder path = new PathBuilder((byte) 1);
                            // Frame subpath: from (19,19) left to (5,19), up to (5,5), right 7 to
                            // (12,5), up to (12,3), left to (5,3), rounds to (3,5), down 14 to
                            // (3,19), rounds to (5,21), right 14 to (19,21), rounds to (21,19), up
                            // 7 to (21,12), left 2 to (19,12) and down 7 back to (19,19).
                            path.moveTo(19.0f, 19.0f);
                            path.horizontalTo(5.0f);
                            path.verticalTo(5.0f);
                            path.relativeHorizontalTo(7.0f);
                            path.verticalTo(3.0f);
                            path.horizontalTo(5.0f);
                            path.relativeCurveTo(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.relativeVerticalTo(14.0f);
                            path.relativeCurveTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            path.relativeHorizontalTo(14.0f);
                            path.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.relativeVerticalTo(-7.0f);
                            path.relativeHorizontalTo(-2.0f);
                            path.relativeVerticalTo(7.0f);
                            path.close();
                            // Arrow subpath: (14,3) down to (14,5), right to (17.59,5), diagonally
                            // to (7.76,14.83), over (1.41,1.41) to (9.17,16.24), up to (19,6.41),
                            // down to (19,10), right to (21,10), up to (21,3) and left 7 to
                            // (14,3).
                            path.moveTo(14.0f, 3.0f);
                            path.relativeVerticalTo(2.0f);
                            path.relativeHorizontalTo(3.59f);
                            path.relativeLineTo(-9.83f, 9.83f);
                            path.relativeLineTo(1.41f, 1.41f);
                            path.lineTo(19.0f, 6.41f);
                            path.verticalTo(10.0f);
                            path.relativeHorizontalTo(2.0f);
                            path.verticalTo(3.0f);
                            path.relativeHorizontalTo(-7.0f);
                            path.close();
                            VectorBuilder.addPath(vector, path.nodes, fill);
                            icon = vector.build();
                            FileNames.openInNewIcon = icon;
                        }

                        Icon.icon(icon, null, null, 0, composer, 48, 12);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 13:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_clear_data), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 14:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // The icon is cached in Icons.deleteSweep after the first build. Its four
			            // subpaths each start with an absolute point, so their relative order
			            // matters less than the order within each one.
			            ImageVector icon = Icons.deleteSweep;
			            if (icon == null) {
				            VectorBuilder vector = new VectorBuilder("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
				            SolidBrush fill = new SolidBrush(ColorData.BLACK);

				            PathBuilder path = new PathBuilder((byte) 1);
				            // Three bars 2 units high come first, each starting at x = 15: 4 wide
				            // at y 16, 7 wide at y 8 and 6 wide at y 12.
				            path.moveTo(15.0f, 16.0f);
				            path.relativeHorizontalTo(4.0f);
				            path.relativeVerticalTo(2.0f);
				            path.relativeHorizontalTo(-4.0f);
				            path.close();
				            path.moveTo(15.0f, 8.0f);
				            path.relativeHorizontalTo(7.0f);
				            path.relativeVerticalTo(2.0f);
				            path.relativeHorizontalTo(-7.0f);
				            path.close();
				            path.moveTo(15.0f, 12.0f);
				            path.relativeHorizontalTo(6.0f);
				            path.relativeVerticalTo(2.0f);
				            path.relativeHorizontalTo(-6.0f);
				            path.close();
				            // Bin body: from (3,18) a rounded corner to (5,20), across 6 to
				            // (11,20), rounded to (13,18), up to (13,8), left to (3,8) and down 10
				            // back to (3,18).
				            path.moveTo(3.0f, 18.0f);
				            path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
				            path.relativeHorizontalTo(6.0f);
				            path.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
				            path.lineTo(13.0f, 8.0f);
				            path.lineTo(3.0f, 8.0f);
				            path.relativeVerticalTo(10.0f);
				            path.close();
				            // Lid: from (14,5) left to (11,5), by (-1,-1) to (10,4), along to
				            // (6,4), down to (5,5), left to (2,5), then down 2 and right 12 to
				            // (14,7) before close joins (14,5).
				            path.moveTo(14.0f, 5.0f);
				            path.relativeHorizontalTo(-3.0f);
				            path.relativeLineTo(-1.0f, -1.0f);
				            path.lineTo(6.0f, 4.0f);
				            path.lineTo(5.0f, 5.0f);
				            path.lineTo(2.0f, 5.0f);
				            path.relativeVerticalTo(2.0f);
				            path.relativeHorizontalTo(12.0f);
				            path.close();
				            VectorBuilder.addPath(vector, path.nodes, fill);
				            icon = vector.build();
				            Icons.deleteSweep = icon;
			            }

			            Icon.icon(icon, null, null, 0, composer, 48, 12);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 15:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_settings), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 16: {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        // The settings vector comes from Preconditions.settingsIcon(), called on
                        // every draw that is not skipped.
                        Icon.icon(Preconditions.settingsIcon(), null, null, 0, composer, 48, 12);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 17:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_about), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 18: {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        Icon.icon(Icons.info(), null, null, 0, composer, 48, 12);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 19:{
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_new_private_tab), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 20: {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The test is written the other way round: it skips when the low bits equal 2
                    // and getSkipping() is true, the exact negation of the other branches' test,
                    // so behaviour matches them with the arms swapped. getSkipping() is still
                    // reached only when the bits equal 2.
                    if ((changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    } else {
                        // Passes the localized R.string.close text as the second argument and 0
                        // instead of 48, as do all the icon calls here that supply a string.
                        Icon.icon(FileNames.closeIcon(), AbstractMessageBase.stringResource(composer, R.string.close), null, 0, composer, 0, 12);
                    }
                    return unit;
                }

            case 21:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        // Unlike the other built icons, nothing is cached in this branch, and
                        // Icons.lock() is called on every draw.
                        ImageVector icon = Icons.lock();
                        Icon.icon(icon, null, null, 0, composer, 48, 12);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 22: {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                        // Same close vector as case 20 but with R.string.tray_close_tab as the
                        // text; cases 20, 22 and 27 all draw FileNames.closeIcon().
                        Icon.icon(FileNames.closeIcon(), AbstractMessageBase.stringResource(composer, R.string.tray_close_tab), null, 0, composer, 0, 12);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return unit;
                }

            case 23: {
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // The hint string is looked up again on every draw that is not skipped.
			            Text.text(AbstractMessageBase.stringResource(composer, R.string.find_hint), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 24:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // The icon is cached in Icons.keyboardArrowUp. Unlike the earlier icons, it is built
			            // from explicit node objects instead of a PathBuilder.
			            ImageVector icon = Icons.keyboardArrowUp;
			            if (icon == null) {
				            VectorBuilder vector = new VectorBuilder("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
				            SolidBrush fill = new SolidBrush(ColorData.BLACK);
				            // 32 is only the starting capacity; the list ends with seven nodes, so
				            // it never grows.
				            ArrayList nodes = new ArrayList(32);
				            // (7.41,15.41) to (12,10.83), relative (4.59,4.58) to (16.59,15.41),
				            // to (18,14), then (-6,-6) to the apex (12,8) and (-6,6) to (6,14);
				            // CloseCommand joins (6,14) back to the start.
				            nodes.add(new MoveToCommand(7.41f, 15.41f));
				            nodes.add(new LineTo(12.0f, 10.83f));
				            nodes.add(new RelativeLineTo(4.59f, 4.58f));
				            nodes.add(new LineTo(18.0f, 14.0f));
				            nodes.add(new RelativeLineTo(-6.0f, -6.0f));
				            nodes.add(new RelativeLineTo(-6.0f, 6.0f));
				            nodes.add(CloseCommand.INSTANCE);
				            VectorBuilder.addPath(vector, nodes, fill);
				            icon = vector.build();
				            Icons.keyboardArrowUp = icon;
			            }

			            // Only the vector is cached, so the R.string.find_previous lookup still
			            // runs on every draw that is not skipped.
			            Icon.icon(icon, AbstractMessageBase.stringResource(composer, R.string.find_previous), null, 0, composer, 0, 12);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 25:{
                            Composer composer = (Composer) p1;
                            int changed = (Integer) p2;
                            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                                Text.text(AbstractMessageBase.stringResource(composer, R.string.clear_data_title), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            } else {
                                ((ComposerImpl) composer).skipToGroupEnd();
                            }
                            return unit;
                        }

            case 26:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            // The icon is cached in Assertions.keyboardArrowDownIcon. Its node list mirrors the up arrow,
			            // flipped vertically.
			            ImageVector icon = Assertions.keyboardArrowDownIcon;
			            if (icon == null) {
				            VectorBuilder vector = new VectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
				            SolidBrush fill = new SolidBrush(ColorData.BLACK);
				            ArrayList nodes = new ArrayList(32);
				            // (7.41,8.59) to (12,13.17), over (4.59,-4.58) to (16.59,8.59), to
				            // (18,10), down to the apex (12,16), up to (6,10), and the relative
				            // (1.41,-1.41) step ends on the start point, so the closing segment
				            // has zero length.
				            nodes.add(new MoveToCommand(7.41f, 8.59f));
				            nodes.add(new LineTo(12.0f, 13.17f));
				            nodes.add(new RelativeLineTo(4.59f, -4.58f));
				            nodes.add(new LineTo(18.0f, 10.0f));
				            nodes.add(new RelativeLineTo(-6.0f, 6.0f));
				            nodes.add(new RelativeLineTo(-6.0f, -6.0f));
				            nodes.add(new RelativeLineTo(1.41f, -1.41f));
				            nodes.add(CloseCommand.INSTANCE);
				            VectorBuilder.addPath(vector, nodes, fill);
				            icon = vector.build();
				            Assertions.keyboardArrowDownIcon = icon;
			            }

			            // Uses R.string.find_next as the text, with the same 0 and 12 as the other
			            // icon calls that carry a string.
			            Icon.icon(icon, AbstractMessageBase.stringResource(composer, R.string.find_next), null, 0, composer, 0, 12);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 27:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            Icon.icon(FileNames.closeIcon(), AbstractMessageBase.stringResource(composer, R.string.close), null, 0, composer, 0, 12);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            case 28:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            Text.text(AbstractMessageBase.stringResource(composer, R.string.auth_title), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }

            // Handles every index not listed above, so a new explicit case takes its number away
            // from this branch.
            default:{
		            Composer composer = (Composer) p1;
		            int changed = (Integer) p2;
		            if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
			            Text.text(AbstractMessageBase.stringResource(composer, R.string.menu_new_tor_tab), null, 0, 0, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
		            } else {
			            ((ComposerImpl) composer).skipToGroupEnd();
		            }
                    return unit;
                }
		}
	}
}
