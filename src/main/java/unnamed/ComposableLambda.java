/*
 * A two-argument composable function object with two modes. When block was supplied through the
 * (key, tracked, block) constructor, invoke forwards to it. A TriFunction block receives
 * RowScopeInstance.INSTANCE ahead of the composer and changed arguments, and any other block is
 * called as a Function2. Otherwise invoke renders the captured content with the stored navigation
 * bar and rail values and the supplied composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final /* synthetic */ ComposableContent $content;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ BottomBarColors $navigationBarColors;
    public final /* synthetic */ Modifier $navigationBarModifier;
    public final /* synthetic */ float $navigationBarWindowInsets;
    public final /* synthetic */ float $navigationRailItemSpacing;
    public final /* synthetic */ HeaderBottomPadding $navigationRailHeaderBottomPadding;
    public final /* synthetic */ HeaderTopPadding $navigationRailHeaderTopPadding;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ short $$default;
    /** Set by the (key, tracked, block) constructor: the composable body invoke runs instead. */
    public int key;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        // Passes tracked into $enabled and nulls or zeros for every other captured value; those
        // matter only when block is null.
        this(null, tracked, null, null, null, null, 0f, 0f, 0, 0);
        this.key = key;
        this.block = block;
    }

    public ComposableLambda(ComposableContent content, boolean enabled, BottomBarColors navigationBarColors, Modifier navigationBarModifier, HeaderBottomPadding navigationRailHeaderBottomPadding, HeaderTopPadding navigationRailHeaderTopPadding, float navigationBarWindowInsets, float navigationRailItemSpacing, int changed, int defaults) {
        super(2);
        this.$content = content;
        this.$enabled = enabled;
        this.$navigationBarColors = navigationBarColors;
        this.$navigationBarModifier = navigationBarModifier;
        this.$navigationRailHeaderBottomPadding = navigationRailHeaderBottomPadding;
        this.$navigationRailHeaderTopPadding = navigationRailHeaderTopPadding;
        this.$navigationBarWindowInsets = navigationBarWindowInsets;
        this.$navigationRailItemSpacing = navigationRailItemSpacing;
        this.$$changed = changed;
        // Only the low 16 bits of defaults are kept, because the field is a short.
        this.$$default = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Checking block first means the captured render values are ignored in block mode; a block
        // that is neither TriFunction nor Function2 throws ClassCastException.
        if (block != null) return block instanceof TriFunction ? ((TriFunction) block).apply(RowScopeInstance.INSTANCE, composerArg, changedArg) : ((Function2) block).invoke(composerArg, changedArg);
        // A non-Composer first argument throws ClassCastException here in render mode.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always set on the caller's changed flags before
        // ComposeRuntime.updateChangedFlags. $$default is passed through unchanged.
        this.$content.render(this.$enabled, this.$navigationBarColors, this.$navigationBarModifier, this.$navigationRailHeaderBottomPadding, this.$navigationRailHeaderTopPadding, this.$navigationBarWindowInsets, this.$navigationRailItemSpacing, composer, ComposeRuntime.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
