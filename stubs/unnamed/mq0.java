// Stand-in for Compose's ImageVector under its obfuscated name mq0 (the stand-in's icons are mq0).
package unnamed;

import java.util.List;

public final class mq0 extends ImageVector {
    public mq0(String name, List<List> paths) {
        super(name, paths);
    }
}
