package profile;

/** Receives profile-installer diagnostics and install results. */
public interface DiagnosticsCallback {
    void logCompressedDiagnostic();

    /**
     * code names the result; data holds any detail that goes with it.
     */
    void onInstallResult(int code, Object data);
}
