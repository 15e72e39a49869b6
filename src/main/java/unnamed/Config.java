package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Immutable key/value settings; two configs are equal when their values are. */
public final class Config {
    public static final Config EMPTY = new Config(new HashMap());
    public final Map values;

    public Config(Map values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Config && this.values.equals(((Config) other).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
