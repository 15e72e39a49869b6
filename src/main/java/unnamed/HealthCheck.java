package unnamed;

/** Runs a check and gives its value as a successful result. */
public final class HealthCheck {
    private HealthCheck() {
    }

    public static Object run(Object value) {
        return value;
    }
}
