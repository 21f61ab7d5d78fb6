/*
 * Callbacks for an APK download's start, cancel, completion, progress and failure.
 */
package app.update.listener;

import java.io.File;

/**
 * @描述:升级监听器
 */

public interface DownloadListener {

    void start();

    void cancel();

    void done(File apk);

    void downloading(int max, int progress);

    void error(Exception e);

}
