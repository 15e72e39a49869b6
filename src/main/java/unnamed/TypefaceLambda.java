/*
 * A four-argument function whose kind selects between two behaviours. Kind 0 resolves a Typeface
 * from font parameters through the stored TypefaceResolver, and any other kind runs a stored
 * ComposableBody with composition skip checks. The state object must therefore be a
 * TypefaceResolver for kind 0 and a ComposableBody otherwise.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLambda extends AbstractLazyObservable implements QuaternaryFunction {
    public final Object state;
    public final byte kind;

    public TypefaceLambda(Object state, byte kind) {
        super(4);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        return switch (kind) {
            case 0 -> {
                FontDescriptor fontDescriptor = (FontDescriptor) first;
                FontWeightValue fontWeight = (FontWeightValue) second;
                int italic = ((FontStyleValue) third).italic ? 1 : 0;
                byte synthesis = ((FontSynthesisValue) fourth).value;
                TypefaceResolver typefaceResolver = (TypefaceResolver) state;
                LoadedTypeface loadResult = ((TypefaceLoader) typefaceResolver.loader)
                        .load(fontDescriptor, fontWeight, italic, synthesis);
                Typeface typeface;
                // A result that is not a LoadedTypeface is wrapped in a CacheEntry linked to the
                // previous cache head, which it replaces, and the typeface comes from that entry.
                if (!(loadResult instanceof LoadedTypeface)) {
                    CacheEntry cacheEntry = new CacheEntry(loadResult, typefaceResolver.cache);
                    typefaceResolver.cache = cacheEntry;
                    typeface = (Typeface) cacheEntry.value;
                } else {
                    typeface = (Typeface) loadResult.typeface;
                }
                yield typeface;
            }
            default -> {
                ComposeScope scope = (ComposeScope) first;
                ((Number) second).intValue();
                UiComposer composer = (UiComposer) third;
                int changed = ((Number) fourth).intValue();
                // When neither bit of 6 is set, the composer decides: 4 is added if scope changed,
                // 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                UiComposerImpl composerImpl;
                // Skipping needs 0x80 and 0x2 set with 0x1 clear. For example, 0x80 with an
                // unchanged scope becomes 0x82, which matches 130, while a changed scope gives
                // 0x84, so the body runs with 0x84 & 0xe = 4.
                if ((changed & 0x83) == 130 && (composerImpl = (UiComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ((ComposableBody) state).invoke(scope, composer, changed & 0xe);
                }
                yield EmptyResult.INSTANCE;
            }
        };
    }
}
