// Stand-in for Compose's size modifiers (SizeKt) under the obfuscated name c: a is fillMaxWidth,
// b height, g size, k width (all in dp).
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class c {
    public static final FillElement a = new FillElement(true, false);
    /** fillMaxSize. */
    public static final FillElement fillMaxSize = new FillElement(true, true);

    public static Modifier b(Modifier modifier, float height) {
        Modifier size = new Modifier();
        size.height = height;
        return modifier.then(size);
    }

    public static Modifier g(Modifier modifier, float size) {
        Modifier square = new Modifier();
        square.width = size;
        square.height = size;
        return modifier.then(square);
    }

    public static Modifier k(Modifier modifier, float width) {
        Modifier size = new Modifier();
        size.width = width;
        return modifier.then(size);
    }
}
