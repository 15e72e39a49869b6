package unnamed;

/** The browser menu's row texts and icons. */
public final class BrowserMenuRows {
    private BrowserMenuRows() {
    }

    // The browser menu's rows (BrowserScreenContent): slotNLabel is a row's text, slotNContent its
    // leading icon; the bodies are ToolbarButtonContent and MenuEntryRenderer kinds.
    /** Menu row 1: new tab. */
    public static final ComposableLambda slot1Label = new ComposableLambda(-1002, false, new ToolbarButtonContent((byte) 6));
    public static final ComposableLambda slot1Content = new ComposableLambda(-1003, false, new ToolbarButtonContent((byte) 7));
    /** Menu row 2: new private tab. */
    public static final ComposableLambda slot2Label = new ComposableLambda(-1004, false, new MenuEntryRenderer((byte) 19));
    public static final ComposableLambda slot2Content = new ComposableLambda(-1005, false, new MenuEntryRenderer((byte) 21));
    /** Menu row 3: new Tor tab. */
    public static final ComposableLambda slot3Label = new ComposableLambda(-1006, false, new MenuEntryRenderer((byte) 29));
    public static final ComposableLambda slot3Content = new ComposableLambda(-1007, false, new MenuEntryRenderer((byte) 10));
    /** Menu row 4: forward. */
    public static final ComposableLambda slot4Label = new ComposableLambda(-1008, false, new ToolbarButtonContent((byte) 8));
    public static final ComposableLambda slot4Content = new ComposableLambda(-1009, false, new ToolbarButtonContent((byte) 9));
    /** Menu row 5: bookmarks. */
    public static final ComposableLambda slot5Label = new ComposableLambda(-1010, false, new ToolbarButtonContent((byte) 10));
    public static final ComposableLambda slot5Content = new ComposableLambda(-1011, false, new ToolbarButtonContent((byte) 11));
    /** Menu row 6: history. */
    public static final ComposableLambda slot6Label = new ComposableLambda(-1012, false, new MenuEntryRenderer((byte) 1));
    public static final ComposableLambda slot6Content = new ComposableLambda(-1013, false, new MenuEntryRenderer((byte) 2));
    /** Menu row 7: downloads. */
    public static final ComposableLambda slot7Label = new ComposableLambda(-1014, false, new MenuEntryRenderer((byte) 3));
    public static final ComposableLambda slot7Content = new ComposableLambda(-1015, false, new MenuEntryRenderer((byte) 4));
    /** Menu row 8: find in page. */
    public static final ComposableLambda slot8Label = new ComposableLambda(-1016, false, new MenuEntryRenderer((byte) 5));
    public static final ComposableLambda slot8Content = new ComposableLambda(-1017, false, new MenuEntryRenderer((byte) 6));
    /** Menu row 9: desktop site. */
    public static final ComposableLambda slot9Label = new ComposableLambda(-1018, false, new MenuEntryRenderer((byte) 7));
    /** Menu row 10: share. */
    public static final ComposableLambda slot10Label = new ComposableLambda(-1020, false, new MenuEntryRenderer((byte) 8));
    public static final ComposableLambda slot10Content = new ComposableLambda(-1021, false, new MenuEntryRenderer((byte) 9));
    /** Menu row 11: open in app. */
    public static final ComposableLambda slot11Label = new ComposableLambda(-1022, false, new MenuEntryRenderer((byte) 11));
    public static final ComposableLambda slot11Content = new ComposableLambda(-1023, false, new MenuEntryRenderer((byte) 12));
    /** Menu row 12: clear browsing data. */
    public static final ComposableLambda slot12Label = new ComposableLambda(-1024, false, new MenuEntryRenderer((byte) 13));
    public static final ComposableLambda slot12Content = new ComposableLambda(-1025, false, new MenuEntryRenderer((byte) 14));
    /** Menu row 13: settings. */
    public static final ComposableLambda slot13Label = new ComposableLambda(-1026, false, new MenuEntryRenderer((byte) 15));
    public static final ComposableLambda slot13Content = new ComposableLambda(-1027, false, new MenuEntryRenderer((byte) 16));
    /** Menu row 14: about. */
    public static final ComposableLambda slot14Label = new ComposableLambda(-1028, false, new MenuEntryRenderer((byte) 17));
    public static final ComposableLambda slot14Content = new ComposableLambda(-1029, false, new MenuEntryRenderer((byte) 18));
}
