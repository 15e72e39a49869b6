/*
 * Bundles static helpers that build a message and throw, plus one callback object usable as
 * several listener and mapper types, whose kind byte picks the GeckoView controller helper each
 * callback forwards to. Each callback checks only its own kind values, so any other kind,
 * including one meant for another callback, takes that callback's default branch. The matching,
 * accept, apply and identity methods ignore kind.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.util.function.Consumer;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.PageExtractionController;
import org.mozilla.geckoview.PdfViewerController;
import org.mozilla.geckoview.SessionFinder;
import org.mozilla.geckoview.StorageController;

/** Shared callback whose behaviour is chosen by {@link #kind}; also holds helpers that throw. */
public final class ResultRouter implements TagMatcher, DoubleOperator,
        GeckoResult.OnValueListener, GeckoResult.OnExceptionListener,
        GeckoResult.OnValueMapper, GeckoResult.OnExceptionMapper,
        ValueHandler, Consumer {
    public final byte kind;

    public ResultRouter(byte kind) {
        this.kind = kind;
    }

    public static void throwCodedError() {
        throw new CodedException((byte) 3);
    }

    /**
     * For position 5 and limit 3, the message reads "position=5, limit=3".
     */
    public static void throwPositionOutOfBounds(int position, int limit) {
        String message = "position=" + position + ", limit=" + limit;
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * With prefix "bad " and value 7, the message is "bad 7.".
     */
    public static void throwInvalidObject(int value, String prefix) throws InvalidObjectException {
        throw new InvalidObjectException(new StringBuilder(prefix).append(value).append('.').toString());
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The message puts prefix first, then first and second, which differs from the parameter
     * order.
     */
    public static void throwIllegalArgumentConcat(Object first, String prefix, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwTypeMismatch(String name, TypeInfo type, String otherName, TypeInfo otherType) {
        throw new TypeMismatchException(name, type, otherName, otherType, null);
    }

    /**
     * The parts go in the order prefix, index, separator, bound, then a closing parenthesis, so
     * prefix "(" with separator ", " gives "(4, 2)" for index 4 and bound 2.
     */
    public static void throwIndexOutOfRange(String prefix, Object separator, int index, int bound) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(separator).append(bound).append(')').toString());
    }

    public static void throwInvalidState(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new InvalidStateError(message);
    }

    public static void rethrowWithContext(String prefix, Object context, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(context).toString(), cause);
    }

    public static void rethrow(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Appends to the caller's builder, so that builder keeps the added value and character after
     * the throw.
     */
    public static void throwIllegalArgumentWithChar(StringBuilder builder, int value, int character) {
        builder.append(value);
        builder.append((char) character);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    @Override public final boolean matchesTag(int mode, int first, int second, int third, int fourth) {
        // True when the first three values match either of two fixed sequences and the fourth
        // matches that sequence's last value; when mode is 2, the fourth is not checked.
        var matchesComm = first == 67 && second == 79 && third == 77
                && (fourth == 77 || mode == 2);
        if (matchesComm) return true;
        var matchesMllt = first == 77 && second == 76 && third == 76
                && (fourth == 84 || mode == 2);
        if (matchesMllt) return true;

        return false;
    }

    @Override public final void accept(Object value) {
        var event = (ResultEvent) value;
        // getClass serves only to throw NullPointerException when payload is null.
        event.payload.getClass();
    }

    @Override public final Object apply(Object value) {
        var event = (BatchEvent) value;
        return event.value;
    }

    @Override public final double identity(double d) {
        return d;
    }

    /**
     * Kind 11 goes to the PdfViewerController editor helper; every other kind goes to
     * StorageController.
     */
    @Override public final Throwable onException_2(Throwable e) {
        return switch (kind) {
            case 11 -> PdfViewerController.SessionEditor.a(e);
            default -> StorageController.a(e);
        };
    }

    /**
     * Kinds 10, 25 and 26 each have their own target, and 10 is the only one that casts the value
     * to Void.
     */
    @Override public final Object onValue_2(Object value) {
        return switch (kind) {
            case 10 -> PdfViewerController.SessionEditor.b((Void) value);
            case 25 -> SessionFinder.a((GeckoBundle) value);
            case 26 -> StorageController.c((GeckoBundle) value);
            default -> StorageController.b((GeckoBundle) value);
        };
    }

    /**
     * Kind 6 picks one page extractor helper; any other kind picks the other.
     */
    @Override public final GeckoResult onException(Throwable e) {
        return switch (kind) {
            case 6 -> PageExtractionController.SessionPageExtractor.c(e);
            default -> PageExtractionController.SessionPageExtractor.d(e);
        };
    }

    @Override public final GeckoResult onValue(Object value) {
        return switch (kind) {
            case 5 -> PageExtractionController.SessionPageExtractor.b((GeckoBundle) value);
            default -> PageExtractionController.SessionPageExtractor.a((GeckoBundle) value);
        };
    }
}
