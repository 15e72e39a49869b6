package unnamed;

/** One-argument function (a text field's onValueChange) under the name oj0. */
public interface oj0 extends lj0 {
}
