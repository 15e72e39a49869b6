package unnamed;

public abstract class SpringSpecs {
    public static final SpringSpec START_SPRING = new SpringSpec(SpringDefaults.INSTANCE);

    public static final SpringSpec END_SPRING = new SpringSpec(FloatDefaults.INSTANCE);
}
