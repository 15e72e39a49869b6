package unnamed;

public abstract class DefaultTextStyles {
  public static final TextStyle defaultTextStyle;

  static {
    // Built once when the class loads and shared by every reader.
    TextColor textColor = new TextColor(Colors.DEFAULT, 0);
    // The last argument is the mask of parameters that keep their defaults.
    defaultTextStyle = TextStyle.merge(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0L, textColor, 15204351);
  }
}
