/*
 * Appends a Compose semantics element built from the properties lambda and merge flag to the given
 * modifier chain. It also holds a shared atomic counter starting at zero.
 */
package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsUtils {
   public static final AtomicInteger lastIdentifier = new AtomicInteger(0);

   public static final Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
      return modifier.then(new AppendedSemanticsElement(properties, mergeDescendants));
   }
}
