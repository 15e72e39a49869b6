package unnamed;

import java.util.LinkedHashSet;

/** Several values kept under one key of an ObjectMap (see SharedStateAdapter.putValue). */
public final class MultiValue extends LinkedHashSet<Object> {
}
