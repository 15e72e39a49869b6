package unnamed;

/** State record holding one value. */
public final class ValueRecord extends StateRecord {
    public Object value;

    public ValueRecord(Object value) {
        this.value = value;
    }
}
