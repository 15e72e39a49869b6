package unnamed;

/** Value a named holder carries. */
public class Payload {
}
