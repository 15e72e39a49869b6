package unnamed;

import kotlin.jvm.functions.Function1;

/** The match after a given RegexMatch in the same text, or null (Kotlin's MatchResult::next). */
public final class NextMatch implements Function1 {
    public static final NextMatch INSTANCE = new NextMatch();

    private NextMatch() {
    }

    @Override
    public final Object invoke(Object match) {
        return ((RegexMatch) match).next();
    }
}
