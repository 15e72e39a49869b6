package unnamed;

/**
 * A browser-menu row that closes the menu, then runs the action the screen gave (kind 0 the
 * header row, 1 the page row, 2 the footer row).
 */
public final class ProducerActions implements Producer {
    public final Producer action;
    public final MutableState menu;
    public final byte kind;

    public ProducerActions(Producer action, MutableState menu, byte kind) {
        this.action = action;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        menu.setValue(Boolean.FALSE);
        return action.produce();
    }
}
