package unnamed;

/** Kotlin's Unit under the name UnitValue: INSTANCE is Unit.INSTANCE. */
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
}
