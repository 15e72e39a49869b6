package unnamed;

/** A browser-menu row that closes the menu, then hands its kind to the screen's opener. */
public final class InvokableActions implements Producer {
    public final Invokable open;
    public final MutableState menu;
    public final byte kind;

    public InvokableActions(Invokable open, MutableState menu, byte kind) {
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
