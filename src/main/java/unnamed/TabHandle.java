package unnamed;

/** What the media commands act on: the controller of the tabs' media (TabController). */
public interface TabHandle {
}
