/*
 * A Visitor that only checks its argument. handle casts the argument to CounterValue and calls
 * getClass on it. A null argument throws NullPointerException, and an argument of another type
 * throws ClassCastException. The kind byte selects a switch branch, but every branch, including
 * the default, runs the same check and returns.
 */
package unnamed;

public final class NoOpEventHandler implements Visitor {
    /**
     * Set at construction and read only by handle; its value does not change the outcome, since
     * all branches act alike.
     */
    public final byte kind;

    /**
     * Both arguments are ignored; this form always sets kind to 8.
     */
    public NoOpEventHandler(CounterKey counterKey, ItemList itemlist) {
        this((byte) 8);
    }

    public NoOpEventHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final void handle(Object itemlist) {
        byte kind = this.kind;
        // The cast happens before the switch, so a wrong type fails whatever kind holds.
        CounterValue object = (CounterValue) itemlist;
        switch (kind) {
            case 0: {
                // getClass serves as the null check: on null it throws NullPointerException,
                // otherwise it has no effect.
                object.getClass();
                return;
            }
            case 1: {
                object.getClass();
                return;
            }
            case 2: {
                object.getClass();
                return;
            }
            case 3: {
                object.getClass();
                return;
            }
            case 4: {
                object.getClass();
                return;
            }
            case 5: {
                object.getClass();
                return;
            }
            case 6: {
                object.getClass();
                return;
            }
            case 7: {
                object.getClass();
                return;
            }
            case 8: {
                object.getClass();
                return;
            }
            case 9: {
                object.getClass();
                return;
            }
            case 10: {
                object.getClass();
                return;
            }
            case 11: {
                object.getClass();
                return;
            }
            case 12: {
                object.getClass();
                return;
            }
            case 13: {
                object.getClass();
                return;
            }
            case 14: {
                object.getClass();
                return;
            }
            case 15: {
                object.getClass();
                return;
            }
            case 16: {
                object.getClass();
                return;
            }
            case 17: {
                object.getClass();
                return;
            }
            case 18: {
                object.getClass();
                return;
            }
            case 19: {
                object.getClass();
                return;
            }
            case 20: {
                object.getClass();
                return;
            }
            case 21: {
                object.getClass();
                return;
            }
            case 22: {
                object.getClass();
                return;
            }
            case 23: {
                object.getClass();
                return;
            }
            case 24: {
                object.getClass();
                return;
            }
            case 25: {
                object.getClass();
                return;
            }
            case 26: {
                object.getClass();
                return;
            }
            case 27: {
                object.getClass();
                return;
            }
            case 28: {
                object.getClass();
                return;
            }
            // Byte values outside 0 to 28, negative ones included, land here with the same check.
            default: {
                object.getClass();
                return;
            }
        }
    }
}
