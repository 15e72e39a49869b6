// Stand-in for Compose's stringResource under the obfuscated name pt0.P.
package unnamed;

public final class pt0 {
    public static String P(Composer composer, int id) {
        return AbstractMessageBase.stringResource(composer, id);
    }
}
