/*
 * A privileged action that returns a sun.misc.Unsafe instance or a fallback object, depending on a
 * type byte fixed at construction. The shared INSTANCE uses type 1, so it takes the fallback path.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {
    public static final UnsafeFetcher INSTANCE = new UnsafeFetcher((byte) 1);
    public final byte type;

    public UnsafeFetcher(byte type) {
        this.type = type;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        // Type 0 finds the instance by reflection. Every other type returns
        // UnsafeFallbacks.create().
        switch (type) {
            case 0:
                {
                    // Each declared field is made accessible and read with a null receiver. The
                    // first value that is an Unsafe is cast and returned, and null is returned if
                    // none is found.
                    Field[] declaredFields = Unsafe.class.getDeclaredFields();
                    int length = declaredFields.length;
                    int i = 0;
                    Unsafe unsafe;
                    Object value;
                    while (true) {
                        unsafe = null;
                        if (i >= length) {
                            return unsafe;
                        }
                        Field field = declaredFields[i];
                        field.setAccessible(true);
                        Class<Unsafe> unsafeClass = Unsafe.class;
                        value = field.get(null);
                        if (unsafeClass.isInstance(value)) {
                            break;
                        }
                        i++;
                    }
                    unsafe = (Unsafe) Unsafe.class.cast(value);
                    return unsafe;
                }
            default:
                return UnsafeFallbacks.create();
        }
    }
}
