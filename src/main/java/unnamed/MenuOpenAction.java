package unnamed;

import kotlin.jvm.functions.Function1;

/** A browser-menu row that closes the menu, then hands its kind to the screen's opener. */
public final class MenuOpenAction implements Producer {
    public final Function1 open;
    public final MutableState menu;
    public final byte kind;

    public MenuOpenAction(Function1 open, MutableState menu, byte kind) {
        this.open = open;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        menu.setValue(Boolean.FALSE);
        return open.invoke((int) kind);
    }
}
