// Stand-in for the profile installer: its diagnostics callback.
package androidx.profileinstaller;

import java.io.Serializable;

public final class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onDiagnosticReceived();

        void onResultReceived(int code, Serializable data);
    }
}
