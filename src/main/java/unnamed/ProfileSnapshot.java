/*
 * Describes a directory once, in the constructor, as one line of text that text() returns, so
 * later changes to the directory are not reflected. A missing path or a plain file gets a short
 * description. A directory is walked over every nested entry to count entries and file bytes and
 * to collect lock-file names, and then its top-level names are listed in sorted order. A Throwable
 * raised while reading becomes an "unreadable" description.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A snapshot of a directory taken when it is made (the Tor engine profile, for the recovery
 * forensics): whether it exists, how many entries and bytes it holds, its top-level names and the
 * lock files left in it.
 */
public final class ProfileSnapshot {
    private final String text;

    public ProfileSnapshot(File dir) {
        String described;
        try {
            if (!dir.exists()) {
                described = "profile " + dir.getName() + " absent";
            } else if (!dir.isDirectory()) {
                described = "profile " + dir.getName() + " is a file of " + dir.length() + " bytes";
            } else {
                int entries = 0;
                long bytes = 0;
                ArrayList<String> locks = new ArrayList<>();
                Iterator<File> walk = kotlin.io.FilesKt.walkTopDown(dir).iterator();
                while (walk.hasNext()) {
                    File file = walk.next();
                    // walkTopDown yields the starting directory itself first, so it is skipped to
                    // count only what lies beneath it.
                    if (file.equals(dir)) {
                        continue;
                    }
                    entries++;
                    // Directories count as entries but add no bytes.
                    if (file.isFile()) {
                        bytes += file.length();
                    }
                    String name = file.getName();
                    // Lock names are matched at any depth, so the same name found in several
                    // subdirectories is listed once for each.
                    if (name.equals("parent.lock") || name.equals(".parentlock") || name.equals("lock")) {
                        locks.add(name);
                    }
                }
                String[] top = dir.list();
                // File.list returns null on an I/O error, and the empty array keeps the sort and
                // join below working.
                if (top == null) {
                    top = new String[0];
                }
                Arrays.sort(top);
                // At most 20 sorted names are shown, and ",..." marks the rest; e.g. 25 names show
                // the first 20 followed by ",...".
                String shown = String.join(",", Arrays.asList(top).subList(0, Math.min(top.length, 20)))
                        + (top.length > 20 ? ",..." : "");
                described = "profile " + dir.getName() + " entries=" + entries + " bytes=" + bytes + " top=[" + shown + "] locks="
                        + (locks.isEmpty() ? "none" : String.join(",", locks));
            }
        } catch (Throwable e) {
            described = "profile " + dir.getName() + " unreadable (" + e + ")";
        }
        this.text = described;
    }

    public final String text() {
        return text;
    }
}
