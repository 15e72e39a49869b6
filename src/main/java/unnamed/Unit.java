package unnamed;

/**
 * The single "no value" result that composable bodies and callbacks return (also named UnitValue and
 * dn2 in the code).
 */
public final class Unit implements dn2, UnitValue {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
