package unnamed;

import java.util.ArrayList;

/** Items that a DuplicateFilter may thin out. */
public final class ItemStack {
    public final ArrayList items = new ArrayList();
}
