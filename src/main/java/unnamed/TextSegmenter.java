/*
 * Finds text boundaries before or after an index by passing the stored paint, the text and the
 * full text length to BoundaryUtils.
 */
package unnamed;

import android.text.TextPaint;

public final class TextSegmenter extends ListFactory {
    public final TextPaint paint;
    public final CharSequence text;

    @Override
    public final int getPrecedingBoundary(int index) {
        return BoundaryUtils.preceding(this.paint, this.text, this.text.length(), index);
    }

    @Override
    public final int getFollowingBoundary(int index) {
        return BoundaryUtils.following(this.paint, this.text, this.text.length(), index);
    }

    /**
     * The constructor takes the text first and the paint second, the reverse of the field order.
     */
    public TextSegmenter(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }
}
