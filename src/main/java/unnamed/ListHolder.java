/*
 * Holds an EntryList produced by ImmutableListBase.sortedCopyOf from the given list and a shared
 * static ListCodec. The static block also builds one instance from EntryList.EMPTY.
 */
package unnamed;

import java.util.List;

public final class ListHolder {
   public static final ListCodec defaultCodec;
   public final EntryList entries;

   static {
      BundleMapper mapper = new BundleMapper((byte) 24);
      defaultCodec = new ListCodec(mapper, Codec.INSTANCE);
      new ListHolder(EntryList.EMPTY);
   }

   public ListHolder(List list) {
      this.entries = ImmutableListBase.sortedCopyOf(defaultCodec, list);
   }
}
