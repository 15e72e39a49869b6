// Stand-in for Compose's node factory type under the name ComposeFlags the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeFlags extends Function0<Object> {
}
