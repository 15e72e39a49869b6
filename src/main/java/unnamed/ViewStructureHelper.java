/*
 * Forwards each call to the same-named method of the given android.view.ViewStructure, so callers
 * pass the structure plus the values to record on it.
 */
package unnamed;

public abstract class ViewStructureHelper {
    static public android.os.Bundle getExtras(android.view.ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }
    static public void setClassName(android.view.ViewStructure viewStructure, java.lang.String className) {
        viewStructure.setClassName(className);
    }
    static public void setContentDescription(android.view.ViewStructure viewStructure, java.lang.CharSequence contentDescription) {
        viewStructure.setContentDescription(contentDescription);
    }
    /**
     * Arguments pass through in the platform's order: position, then scroll offset, then size. All
     * six are ints, so a swapped pair still compiles and silently records wrong bounds.
     */
    static public void setDimens(android.view.ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }
    static public void setText(android.view.ViewStructure viewStructure, java.lang.CharSequence text) {
        viewStructure.setText(text);
    }
    static public void setTextStyle(android.view.ViewStructure viewStructure, float size, int fgColor, int bgColor, int style) {
        viewStructure.setTextStyle(size, fgColor, bgColor, style);
    }
}
