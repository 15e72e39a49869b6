// Stand-in for Compose's TextStyle: only the font size (sp) is honoured, 0 meaning unspecified.
package unnamed;

public class TextStyle {
    public final float fontSize;

    public TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
