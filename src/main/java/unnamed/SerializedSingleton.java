/*
 * A serializable marker whose deserialization resolves to PlatformSelector.sharedDefault rather
 * than to a new copy.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedSingleton implements Serializable {
  private static final long serialVersionUID = 0;

  public static final SerializedSingleton INSTANCE = new SerializedSingleton();

  private Object readResolve() {
    return PlatformSelector.sharedDefault;
  }
}
