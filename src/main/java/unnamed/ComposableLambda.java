package unnamed;

/**
 * Recomposition callback: re-runs content.render with the arguments captured at construction. The
 * Composer comes in as the first argument; the int second argument is read but not used.
 */
public final class ComposableLambda extends Lambda implements Function2 {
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
        this(null, tracked, null, null, null, null, 0f, 0f, 0, 0);
        this.key = key;
        this.block = block;
    }

    public ComposableLambda(ComposableContent content, boolean z, BottomBarColors bottomBarColors, Modifier modifier, HeaderBottomPadding headerBottomPadding, HeaderTopPadding headerTopPadding, float f, float f2, int i, int i2) {
        super(2);
        this.$content = content;
        this.$enabled = z;
        this.$navigationBarColors = bottomBarColors;
        this.$navigationBarModifier = modifier;
        this.$navigationRailHeaderBottomPadding = headerBottomPadding;
        this.$navigationRailHeaderTopPadding = headerTopPadding;
        this.$navigationBarWindowInsets = f;
        this.$navigationRailItemSpacing = f2;
        this.$$changed = i;
        // Only the low 16 bits of i2 are kept, because the field is a short.
        this.$$default = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (block != null) return block instanceof TriFunction ? ((TriFunction) block).apply(RowScopeInstance.INSTANCE, obj, obj2) : ((Function2) block).invoke(obj, obj2);
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposableContent content = this.$content;
        boolean z = this.$enabled;
        BottomBarColors bottomBarColors = this.$navigationBarColors;
        Modifier modifier = this.$navigationBarModifier;
        HeaderBottomPadding headerBottomPadding = this.$navigationRailHeaderBottomPadding;
        HeaderTopPadding headerTopPadding = this.$navigationRailHeaderTopPadding;
        float f = this.$navigationBarWindowInsets;
        // Bit 0 is always set on the caller's changed flags before ChangedFlags.update. $$default
        // is passed through unchanged.
        content.render(z, bottomBarColors, modifier, headerBottomPadding, headerTopPadding, f, this.$navigationRailItemSpacing, composer, ChangedFlags.update(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
