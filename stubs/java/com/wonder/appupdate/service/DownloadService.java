// Working replacement for the app-update library's download service (not served): downloads UpdateManager's apk over HttpURLConnection and reports to the listeners, the notification and the installer.
package com.wonder.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.update.config.UpdateConfig;
import app.update.listener.DownloadListener;
import app.update.net.UpdateManager;
import app.update.util.ApkDownloader;
import app.update.util.FileUtils;
import app.update.util.NotificationHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads UpdateManager.getApkUrl() on a worker thread into
 * UpdateManager.getDownloadPath() + "/" + getApkName(), through a "<name>.tmp" file that is
 * renamed when complete (with breakpointDownload an interrupted .tmp is resumed by a Range
 * request). Every report runs on the main thread, in this order:
 * <ul>
 * <li>start: listeners start(); notification "开始下载"; toast when showBgdToast.</li>
 * <li>progress: listeners downloading(max, progress) in bytes, max -1 when the server sends no
 * length; progress notification. Sent when the percentage (or, without a length, each 64 KB)
 * changes.</li>
 * <li>done: listeners done(apk); install notification; with jumpInstallPage the installer via
 * ApkDownloader.installApk with UpdateManager's authorities (the package name when empty).</li>
 * <li>error: listeners error(e); notification "下载出错" whose tap starts this service again.</li>
 * <li>cancel: listeners cancel() when the service is destroyed mid-download.</li>
 * </ul>
 * The listeners are those of UpdateManager's config: the caller's and UpdateDialog's.
 * Notifications only when the config's showNotification is on. A start while a download runs is
 * ignored. The service stops itself at the end.
 */
public class DownloadService extends Service {

    private static final String TAG = "DownloadService";
    private static final int BUFFER = 8 * 1024;
    private static final int UNKNOWN_STEP = 64 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean downloading;
    private volatile boolean cancelled;
    private Thread worker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (downloading) {
            return START_NOT_STICKY;
        }
        final UpdateManager manager = UpdateManager.getInstance();
        if (manager == null || TextUtils.isEmpty(manager.getApkUrl())
                || TextUtils.isEmpty(manager.getApkName())) {
            Log.e(TAG, "nothing to download: UpdateManager has no apk url or name");
            stopSelf();
            return START_NOT_STICKY;
        }
        downloading = true;
        cancelled = false;
        final String url = manager.getApkUrl();
        final File dir = new File(manager.getDownloadPath());
        final File apk = new File(dir, manager.getApkName());
        final String md5 = manager.getApkMd5();
        final boolean resume = manager.getConfig().isBreakpointDownload();
        reportStart(manager);
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(manager, url, dir, apk, md5, resume);
                } catch (final Exception e) {
                    if (cancelled) {
                        return;
                    }
                    Log.e(TAG, "download failed: " + url, e);
                    reportError(manager, e);
                }
            }
        }, "apk-download");
        worker.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (downloading) {
            cancelled = true;
            if (worker != null) {
                worker.interrupt();
            }
            UpdateManager manager = UpdateManager.getInstance();
            if (manager != null) {
                for (DownloadListener listener : listeners(manager)) {
                    listener.cancel();
                }
                if (manager.getConfig().isShowNotification()) {
                    NotificationHelper.cancelNotification(this);
                }
            }
            downloading = false;
        }
        super.onDestroy();
    }

    private void download(UpdateManager manager, String url, File dir, File apk, String md5,
            boolean resume) throws IOException {
        FileUtils.makeDirs(dir.getPath());
        if (!dir.isDirectory()) {
            throw new IOException("download directory not available: " + dir);
        }
        // A complete apk from an earlier run is reused only when an md5 proves it.
        if (apk.isFile() && !TextUtils.isEmpty(md5) && md5Matches(apk, md5)) {
            reportDone(manager, apk);
            return;
        }
        if (apk.exists() && !apk.delete()) {
            throw new IOException("cannot replace " + apk);
        }
        File tmp = new File(dir, apk.getName() + ".tmp");
        if (!resume && tmp.exists()) {
            tmp.delete();
        }

        HttpURLConnection conn = open(url, tmp.length());
        int code = conn.getResponseCode();
        if (code == 416) {
            // The partial file no longer fits the server's file: start again from zero.
            conn.disconnect();
            tmp.delete();
            conn = open(url, 0);
            code = conn.getResponseCode();
        }
        boolean append;
        if (code == HttpURLConnection.HTTP_PARTIAL) {
            append = true;
        } else if (code == HttpURLConnection.HTTP_OK) {
            append = false;
        } else {
            conn.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }

        long done = append ? tmp.length() : 0;
        long length = conn.getContentLength();
        long total = length < 0 ? -1 : done + length;
        int max = total < 0 ? -1 : (int) Math.min(total, Integer.MAX_VALUE);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = conn.getInputStream();
            out = new FileOutputStream(tmp, append);
            byte[] buffer = new byte[BUFFER];
            int read;
            long lastStep = -1;
            while ((read = in.read(buffer)) != -1) {
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                out.write(buffer, 0, read);
                done += read;
                long step = total > 0 ? done * 100 / total : done / UNKNOWN_STEP;
                if (step != lastStep) {
                    lastStep = step;
                    reportProgress(manager, max, (int) Math.min(done, Integer.MAX_VALUE));
                }
            }
            out.flush();
        } finally {
            closeQuietly(out);
            closeQuietly(in);
            conn.disconnect();
        }
        if (total > 0 && tmp.length() != total) {
            throw new IOException("incomplete download: " + tmp.length() + " of " + total + " bytes");
        }
        if (!tmp.renameTo(apk)) {
            throw new IOException("cannot rename " + tmp + " to " + apk);
        }
        if (!TextUtils.isEmpty(md5) && !md5Matches(apk, md5)) {
            apk.delete();
            throw new IOException("md5 mismatch for " + apk.getName());
        }
        reportDone(manager, apk);
    }

    /** Opens url, asking from offset on. */
    private HttpURLConnection open(String url, long offset) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(30 * 1000);
        conn.setReadTimeout(30 * 1000);
        conn.setRequestProperty("Accept-Encoding", "identity");
        if (offset > 0) {
            conn.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        return conn;
    }

    private static boolean md5Matches(File file, String md5) {
        String actual = FileUtils.getFileMd5(file);
        return !actual.isEmpty() && actual.equalsIgnoreCase(md5.trim());
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static List<DownloadListener> listeners(UpdateManager manager) {
        return new ArrayList<>(manager.getConfig().getOnDownloadListeners());
    }

    private void reportStart(UpdateManager manager) {
        UpdateConfig config = manager.getConfig();
        for (DownloadListener listener : listeners(manager)) {
            listener.start();
        }
        if (config.isShowNotification()) {
            NotificationHelper.showSimpleNotification(this, manager.getSmallIcon(), "开始下载",
                    "可稍后查看下载进度");
        }
        if (config.isShowBgdToast()) {
            Toast.makeText(this, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
    }

    private void reportProgress(final UpdateManager manager, final int max, final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                for (DownloadListener listener : listeners(manager)) {
                    listener.downloading(max, progress);
                }
                if (manager.getConfig().isShowNotification()) {
                    int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                    NotificationHelper.showProgress(DownloadService.this, manager.getSmallIcon(),
                            "正在下载新版本", percent < 0 ? "" : percent + "%",
                            max > 0 ? 100 : -1, Math.max(percent, 0));
                }
            }
        });
    }

    private void reportDone(final UpdateManager manager, final File apk) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloading = false;
                UpdateConfig config = manager.getConfig();
                for (DownloadListener listener : listeners(manager)) {
                    listener.done(apk);
                }
                String authorities = manager.getAuthorities();
                if (TextUtils.isEmpty(authorities)) {
                    authorities = getPackageName();
                }
                try {
                    if (config.isShowNotification()) {
                        NotificationHelper.showInstallNotification(DownloadService.this,
                                manager.getSmallIcon(), "下载完成", "点击安装", authorities, apk);
                    }
                    if (config.isJumpInstallPage()) {
                        ApkDownloader.installApk(DownloadService.this, authorities, apk);
                    }
                } catch (RuntimeException e) {
                    // FileProvider has no such authority or path, or no installer is present.
                    Log.e(TAG, "cannot offer the install of " + apk, e);
                }
                stopSelf();
            }
        });
    }

    private void reportError(final UpdateManager manager, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloading = false;
                for (DownloadListener listener : listeners(manager)) {
                    listener.error(e);
                }
                if (manager.getConfig().isShowNotification()) {
                    NotificationHelper.showDownloadNotification(DownloadService.this,
                            manager.getSmallIcon(), "下载出错", "点击重新下载");
                }
                stopSelf();
            }
        });
    }
}
