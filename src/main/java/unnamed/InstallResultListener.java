package unnamed;

/** Told the result of installing a profile. */
public interface InstallResultListener {
    void onInstallResult(int resultCode, java.io.Serializable extra);

    void onDiagnosticCompressed();
}
