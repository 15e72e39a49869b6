package unnamed;

/** Formats one edit command for an error report; the command that failed is marked with " > ". */
public final class CommandFormatter implements kotlin.jvm.functions.Function1<Object, CharSequence> {
    public final EditCommand failed;
    public final TypedHolder2 owner;

    public CommandFormatter(EditCommand failed, TypedHolder2 owner) {
        this.failed = failed;
        this.owner = owner;
    }

    @Override
    public final CharSequence invoke(Object command) {
        return (command == this.failed ? " > " : "   ") + command;
    }
}
