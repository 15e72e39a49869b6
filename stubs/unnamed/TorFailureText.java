// Stand-in for a Compose text of the Tor space: the Tor failure ("Failed at stage: detail", in the
// error colour).
package unnamed;

public final class TorFailureText {
    private TorFailureText() {
    }

    public static void text(TorFailure failure, Modifier modifier, Composer composer, int changed, int defaults) {
        int stage = failure.stage == FailureStage.SOCKS_PROBE ? StringResourceIds.tor_stage_socks_probe : StringResourceIds.tor_stage_service_start;
        String text = StringResourceIds.getString(StringResourceIds.tor_failure_detail,
                new Object[] {AbstractMessageBase.stringResource(composer, stage), failure.detail == null ? "" : failure.detail}, composer);
        Text.text(text, modifier, ColorData.ERROR, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
}
