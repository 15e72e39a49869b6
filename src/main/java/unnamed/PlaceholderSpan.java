/*
 * Text replacement span that draws nothing and only reserves space. getSize marks the span as laid
 * out and records the paint's font metrics. It then copies those metrics into the line's
 * FontMetricsInt, raising the ascent so the line is at least as tall as the span. Before getSize
 * has run, getHeight reports an illegal state and returns 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public boolean laidOut;
    public int width;
    public int height;
    public Paint.FontMetricsInt fontMetrics;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Reached only when getSize has not stored metrics yet. The throw null ends the method
        // after the assertion call.
        Assertions.assertNotNull("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (this.laidOut) {
            return this.height;
        }
        Errors.illegalState("PlaceholderSpan is not laid out yet.");
        return 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // A descent not greater than the ascent means a zero or negative line height. The error is
        // reported and 0 is returned, leaving fm untouched.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            ErrorReporter.report("Invalid fontMetrics: line height can not be negative.");
            return 0;
        }
        // Both values are computed from 0.0, so width and height are always 0 here.
        this.width = (int) ((float) Math.ceil((double) 0.0f));
        this.height = (int) ((float) Math.ceil((double) 0.0f));
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            // Ascent grows upward as a negative number, so it is only raised when it is shorter
            // than the span. With height 0, an ascent of -10 stays -10, while a positive ascent is
            // clamped to 0.
            if (fm.ascent > (-getHeight())) {
                fm.ascent = -getHeight();
            }
            // top and bottom are widened so they still enclose the possibly adjusted ascent and
            // descent.
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }
        if (this.laidOut) {
            return this.width;
        }
        Errors.illegalState("PlaceholderSpan is not laid out yet.");
        return 0;
    }
}
