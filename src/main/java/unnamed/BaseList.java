package unnamed;

/** Read-only list whose size is getSize() (Kotlin's AbstractList). */
public abstract class BaseList<E> extends java.util.AbstractList<E> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
