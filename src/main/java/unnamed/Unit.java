package unnamed;

/**
 * The single "no value" result that composable bodies and callbacks return (also named UnitValue in
 * the code).
 */
public final class Unit implements UnitValue {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
