/*
 * Copies the locales of a LocaleRequest, in entry order, into an EditorInfo's hint locales as a
 * LocaleList. A request matching LocaleRequest.EMPTY sets the hints to null instead.
 */
package unnamed;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleHintApplier {
    public static final LocaleHintApplier INSTANCE = new LocaleHintApplier();

    public final void applyLocales(EditorInfo editorInfo, LocaleRequest localeRequest) {
        if (Assertions.matches(localeRequest, LocaleRequest.EMPTY)) {
            editorInfo.hintLocales = null;
            return;
        }
        ArrayList localeList = new ArrayList(Collections2.sizeOf(localeRequest));
        for (LocaleEntry localeEntry: (List<LocaleEntry>) localeRequest.entries) {
            localeList.add(localeEntry.locale);
        }
        // The list is turned into an array and copied before being passed to the LocaleList
        // constructor.
        Locale[] localeArray = (Locale[]) localeList.toArray(new Locale[0]);
        editorInfo.hintLocales = new LocaleList(Arrays.copyOf(localeArray, localeArray.length));
    }
}
