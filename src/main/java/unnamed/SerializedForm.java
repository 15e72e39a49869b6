package unnamed;

import java.io.Serializable;

/** What an immutable list is serialized as: its elements; read back as an immutable list. */
public final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object[] elements;

    public SerializedForm(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return ImmutableListBase.copyOfArray(this.elements);
    }
}
