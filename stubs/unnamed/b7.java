// Stand-in for Compose pieces under the obfuscated name b7 (see below).
package unnamed;

/**
 * Compose pieces under the obfuscated name b7 (stand-ins): k the Tor failure text ("Failed at stage:
 * detail", in the error colour).
 */
public final class b7 {
    private b7() {
    }

    public static void k(TorFailure failure, Modifier modifier, Composer composer, int changed, int defaults) {
        int stage = failure.stage == FailureStage.SOCKS_PROBE ? StringResourceIds.tor_stage_socks_probe : StringResourceIds.tor_stage_service_start;
        String text = StringResourceIds.getString(StringResourceIds.tor_failure_detail,
                new Object[] {AbstractMessageBase.P(composer, stage), failure.detail == null ? "" : failure.detail}, composer);
        Text.text(text, modifier, ColorData.ERROR, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
}
