// Stand-in for Compose's PasswordVisualTransformation: a text field given one masks its text.
package unnamed;

public final class PasswordVisualTransformation {
}
