/*
 * An abstract base for drawing that caches alpha, color filter and layout direction. setAlpha and
 * setColorFilter are called only when a value changes. draw insets the transform by the gap
 * between the scope's size and the requested size and calls onDraw only for positive alpha and
 * size. It then removes the inset, including when onDraw throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [Painter] draws into the provided [DrawScope].
 */
public abstract class Painter {
	public float alpha = 1.0f;
	public PaintHandle cachedPaint;
	public ColorFilter colorFilter;
	public LayoutDirection layoutDirection = LayoutDirection.Ltr;

	/**
	 * Draws this painter into the given scope, inset so that the drawn area matches the given size.
	 */
	public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter) {

		// Because float inequality is used, a NaN alpha calls setAlpha on every draw.
		if (this.alpha != alpha) {
			setAlpha(alpha);
			this.alpha = alpha;
		}
		if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
			setColorFilter(colorFilter);
			this.colorFilter = colorFilter;
		}
		LayoutDirection direction = drawScope.getLayoutDirection();
		if (layoutDirection != direction) {
			layoutDirection = direction;
		}
		// For example, a 100x80 scope drawn at size 60x50 gives insets of 40 and 30, leaving a
		// 60x50 area.
		float width = PackedSize.width(drawScope.getSize()) - PackedSize.width(size);
		float height = PackedSize.height(drawScope.getSize()) - PackedSize.height(size);
		((DrawTransform) drawScope.getDrawContext().transform).inset(0.0f, 0.0f, width, height);

		// At zero alpha, or with a zero width or height, onDraw is skipped, but the inset is still
		// undone below.
		if (alpha > 0.0f) {
			try {
				if (PackedSize.width(size) > 0.0f && PackedSize.height(size) > 0.0f) {
					onDraw(drawScope);
				}
			} catch (Throwable e) {
				((DrawTransform) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -width, -height);
				throw e;
			}
		}
		((DrawTransform) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -width, -height);
	}

	public abstract void setAlpha(float alpha);

	public abstract void setColorFilter(ColorFilter colorFilter);

	public abstract long intrinsicSize();

	public abstract void onDraw(DrawScope drawScope);
}
