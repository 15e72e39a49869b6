// Stand-in for Compose's size modifiers: fillMaxWidth, fillMaxSize, height, size and width (in dp).
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class SizeKt {
    /**
     * A single fixed instance with no fraction; Compose's fillMaxWidth takes a fraction argument
     * that defaults to 1f.
     */
    public static final FillElement fillMaxWidth = new FillElement(true, false);
    /** fillMaxSize. */
    public static final FillElement fillMaxSize = new FillElement(true, true);

    public static Modifier height(Modifier modifier, float height) {
        Modifier size = new Modifier();
        size.height = height;
        return modifier.then(size);
    }

    public static Modifier size(Modifier modifier, float size) {
        Modifier square = new Modifier();
        square.width = size;
        square.height = size;
        return modifier.then(square);
    }

    public static Modifier width(Modifier modifier, float width) {
        Modifier size = new Modifier();
        size.width = width;
        return modifier.then(size);
    }
}
