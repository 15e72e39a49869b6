package unnamed;

/** Settings of a WrapperImpl. */
public class WrapperConfig {
}
