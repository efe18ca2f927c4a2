// Stand-in for ProfileInstaller.DiagnosticsCallback (androidx.profileinstaller): onCompleted the
// diagnostic callback, onInstallResult the result callback (EditCallback's ProfileInstallReceiver
// role). Compile-level only.
package app.task;

import java.io.Serializable;

public interface CompletionListener {
    void onCompleted();

    void onInstallResult(int resultCode, Serializable resultData);
}
