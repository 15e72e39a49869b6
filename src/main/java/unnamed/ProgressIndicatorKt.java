/*
 * Draws a horizontal progress bar in Compose. LinearIndicator resolves default stops, gap and cap,
 * then remembers a value supplier, a semantics block and a ProgressPainter across recompositions,
 * and hands the painter to a canvas sized by the defaults. drawIndicatorLine paints one segment
 * between two width fractions, mirrored for right-to-left layout. The static block builds the
 * default modifier and sizes before any call uses them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicatorKt {

    public static final Modifier DefaultModifier;
    public static final float DefaultWidth;
    public static final float DefaultStrokeWidth;

    /**
     * Each remembered object is reused until one of its inputs changes or nothing is stored yet,
     * which shows up as the ComposerDefaults.EMPTY sentinel.
     */
    public static final void LinearIndicator(
            final ValueSupplier value,
            final Modifier modifier,
            final long startColor,
            final long stopColor,
            int capStyle,
            float gapSize,
            final Function1 animatedStops,
            Composer composer,
            final int changed) {
        Function1 animatedStopsFinal;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-339970038);
        // Change flags for the parameters; the remaining slots are always marked as changed.
        int changedFlags = (composer2.changedInstance(value) ? 4 : 2) | changed | (composer2.changed(startColor) ? 256 : 128);
        // When the caller already set stopColor's slot in changed, that answer is kept; only
        // otherwise is the composer asked.
        int changedFlags2 = ((changed & 0xc00) == 0 ? changedFlags | (composer2.changed(stopColor) ? 2048 : 1024) : changedFlags) | 0xb6000;
        // In the skip path the passed animatedStops is kept, so the restart lambda carries the
        // caller's value.
        if ((0x92493 & changedFlags2) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            animatedStopsFinal = animatedStops;
        } else {
            composer2.startDefaults();
            StructuralEqualityPolicy noOpPolicy = ComposerDefaults.EMPTY;
            Function1 stops;
            int changedFlags3;
            // With the lowest bit of changed set and valid defaults, the passed stops, gap and cap
            // stay; otherwise gap becomes 4.0, cap becomes 1 and stops default to a lambda over
            // startColor, replacing the passed gapSize and capStyle.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                stops = animatedStops;
                changedFlags3 = changedFlags2 & ~0x380000;
            } else {
                boolean shouldRecreate = (changedFlags2 & 0x380 ^ 0x180) > 256 && composer2.changed(startColor)
                        || (changedFlags2 & 0x180) == 256;
                Object obj = composer2.rememberedValue();
                if (shouldRecreate || obj == noOpPolicy) {
                    obj = new ColorLambda((byte) 2, startColor);
                    composer2.updateRememberedValue(obj);
                }
                stops = (Function1) obj;
                gapSize = 4.0F;
                changedFlags3 = changedFlags2 & ~0x380000;
                capStyle = 1;
            }
            composer2.endDefaults();
            boolean valueChanged = (changedFlags3 & 0xe) == 4;
            Object obj = composer2.rememberedValue();
            if (valueChanged || obj == noOpPolicy) {
                obj = new ValueSupplierLambda(value, (byte) 2);
                composer2.updateRememberedValue(obj);
            }
            final ValueSupplier newValue = (ValueSupplier) obj;
            // The caller's modifier comes first, then DefaultModifier, the semantics block, and
            // DefaultWidth and DefaultStrokeWidth passed to SizeKt.h.
            Modifier newModifier = modifier.then(DefaultModifier);
            boolean supplierChanged = composer2.changed(newValue);
            Object semantics = composer2.rememberedValue();
            if (supplierChanged || semantics == noOpPolicy) {
                semantics = new ProgressSemanticsLambda(newValue, (byte) 2);
                composer2.updateRememberedValue(semantics);
            }
            Modifier newModifier2 = androidx.compose.foundation.layout.SizeKt.h(
                    SemanticsUtils.appendSemantics(newModifier, true, (Function1) semantics), DefaultWidth, DefaultStrokeWidth);
            // The painter is rebuilt when the supplier, stopColor, startColor or stops change;
            // capStyle and gapSize are not among these checks.
            boolean shouldRecreate = composer2.changed(newValue)
                    | ((changedFlags3 & 0x1c00 ^ 0xc00) > 2048 && composer2.changed(stopColor) || (changedFlags3 & 0xc00) == 2048)
                    | ((changedFlags3 & 0x380 ^ 0x180) > 256 && composer2.changed(startColor) || (changedFlags3 & 0x180) == 256)
                    | composer2.changed(stops);
            Object painter = composer2.rememberedValue();
            if (shouldRecreate || painter == noOpPolicy) {
                painter = new ProgressPainter(capStyle, gapSize, newValue, stopColor, startColor, stops);
                composer2.updateRememberedValue(painter);
            }
            animatedStopsFinal = stops;
            BaseComponent.canvas(newModifier2, (Function1) painter, composer2, 0);
        }
        // A non-null scope receives a lambda that reruns this function with the resolved
        // arguments, including defaults chosen above.
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LinearIndicatorRestart(value, modifier, startColor, stopColor, capStyle, gapSize,
                    animatedStopsFinal, changed);
        }
    }

    /**
     * Both ends sit on the vertical center line; example: width 200 with fractions 0.25 to 0.5
     * spans 50 to 100 left to right, or 100 to 150 right to left.
     */
    public static final void drawIndicatorLine(DrawScope drawScope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        float width = SizeUtils.width(drawScope.getSize());
        float height = SizeUtils.height(drawScope.getSize());
        float center = height / 2.0F;
        boolean isLtr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        float start = (isLtr) ? startFraction * width : (1.0F - endFraction) * width;
        float end = (isLtr) ? endFraction * width : (1.0F - startFraction) * width;

        // Cap style 0, or a box taller than wide, draws the unclamped segment; any other cap
        // clamps both ends into radius to width minus radius.
        if (strokeCap == 0 || height > width) {
            DrawScope.drawLineDefault(drawScope, color, PackedValues.offset(start, center), PackedValues.offset(end, center), strokeWidth, 0, 496);
        } else {
            // Keep the capped ends inside the drawing bounds.
            float radius = strokeWidth / 2.0F;
            FloatRange coercionRange = new FloatRange(radius, width - radius);
            // Example: stroke 4 on width 240 gives range 2 to 238, so start 0 moves to 2 and end
            // 240 to 238.
            float cappedStart = ((Number) ListFactory.coerceIn(start, coercionRange)).floatValue();
            float cappedEnd = ((Number) ListFactory.coerceIn(end, coercionRange)).floatValue();
            // Equal fractions draw nothing in this branch.
            if (Math.abs(endFraction - startFraction) > 0.0F) {
                DrawScope.drawLineDefault(drawScope, color, PackedValues.offset(cappedStart, center), PackedValues.offset(cappedEnd, center), strokeWidth, strokeCap, 480);
            }
        }
    }

    static {
        // Assembled once at class load: the layout from LayoutBlocks with empty semantics
        // appended, then padding built from 0 and 10.
        DefaultModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                SemanticsUtils.appendSemantics(androidx.compose.ui.layout.a.b(LayoutBlocks.semanticsBoundsLayout), true,
                        SemanticsBlocks.emptySemantics),
                0.0F, 10.0F, 1);
        DefaultWidth = 240.0F;
        DefaultStrokeWidth = 4.0F;
        new CubicBezierEasing(0.2F, 0.0F, 0.8F, 1.0F);
        new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        new CubicBezierEasing(0.0F, 0.0F, 0.65F, 1.0F);
        new CubicBezierEasing(0.1F, 0.0F, 0.45F, 1.0F);
        new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    }
}
