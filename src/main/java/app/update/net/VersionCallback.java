/*
 * Receives the AppVersion parsed by UpdateChecker, on its background thread.
 */
package app.update.net;

import app.update.model.AppVersion;

public interface VersionCallback {
    void notice(AppVersion version);
}
