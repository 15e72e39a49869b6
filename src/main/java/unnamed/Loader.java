package unnamed;

import java.io.IOException;

/** One load that a LoadManager runs on its thread; cancelLoad may be called from another. */
public interface Loader {
    void load() throws IOException;

    void cancelLoad();
}
