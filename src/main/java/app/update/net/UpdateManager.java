package app.update.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.update.config.UpdateConfig;
import app.update.dialog.UpdateDialog;
import app.update.util.ApkDownloader;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * @描述:升级管理器
 * Holds what one update run needs (apk url, name, version, description, config) for
 * UpdateDialog, NotificationHelper and the download service. getInstance(Context) makes the
 * instance or points it at a new context; getInstance() only returns it and is null before the
 * first getInstance(Context).
 */
public class UpdateManager {

    private static final String TAG = "UpdateManager";

    public static UpdateManager instance;

    /** The screen that asked for the update; the dialog needs an Activity context. */
    public WeakReference<Context> contextRef;
    /** Application context, kept for paths and the service. */
    public Context appContext;
    public String apkUrl = "";
    public String apkName = "";
    /** 新版本号; 0 until set, which never counts as newer. */
    public int apkVersionCode = 0;
    public String apkVersionName = "";
    public String apkDescription = "";
    /** Shown by UpdateDialog as "新版本大小". Nothing sets it yet, so the size line stays hidden. */
    public String apkSize = "";
    /** Expected md5 (hex, any case); empty skips the check after download. */
    public String apkMd5 = "";
    public String authorities = "";
    public int smallIcon = android.R.drawable.stat_sys_download_done;
    public boolean showNewerToast = false;
    public UpdateConfig configuration = new UpdateConfig();

    public UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return instance;
    }

    /**
     * Creates the instance on first use. Each call keeps the given context for the next dialog.
     */
    public static UpdateManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        instance.contextRef = new WeakReference<>(context);
        instance.appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        return instance;
    }

    private Context getContext() {
        Context context = contextRef == null ? null : contextRef.get();
        return context != null ? context : appContext;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public UpdateManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl == null ? "" : apkUrl;
        return this;
    }

    public String getApkName() {
        return apkName;
    }

    public UpdateManager setApkName(String apkName) {
        this.apkName = apkName == null ? "" : apkName;
        return this;
    }

    public UpdateManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public UpdateManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName == null ? "" : apkVersionName;
        return this;
    }

    public String getApkDescription() {
        return apkDescription;
    }

    public UpdateManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription == null ? "" : apkDescription;
        return this;
    }

    public String getApkSize() {
        return apkSize;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public UpdateManager setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5 == null ? "" : apkMd5;
        return this;
    }

    public String getAuthorities() {
        return authorities;
    }

    public UpdateManager setAuthorities(String authorities) {
        this.authorities = authorities == null ? "" : authorities;
        return this;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public UpdateManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public UpdateManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    /** Never null: a default config until setConfiguration is called. */
    public UpdateConfig getConfiguration() {
        return configuration;
    }

    /** Same config as getConfiguration. */
    public UpdateConfig getConfig() {
        return configuration;
    }

    public UpdateManager setConfiguration(UpdateConfig configuration) {
        this.configuration = configuration == null ? new UpdateConfig() : configuration;
        return this;
    }

    /**
     * 下载目录: the app's external cache dir (no storage permission needed, and the path
     * UpdateDialog compares against), or the internal cache dir when no external storage is
     * mounted. "" before getInstance(Context).
     */
    public String getDownloadPath() {
        Context context = appContext != null ? appContext : getContext();
        if (context == null) {
            return "";
        }
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    /**
     * 检查版本并弹出升级对话框. A newer apkVersionCode than the installed one shows UpdateDialog,
     * whose button starts the download service; otherwise, with showNewerToast, a toast says this
     * is already the newest version. Must run on the main thread.
     */
    public void download() {
        Context context = getContext();
        if (context == null) {
            Log.e(TAG, "download() called before getInstance(Context)");
            return;
        }
        if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName)) {
            Log.e(TAG, "apkUrl and apkName must be set before download()");
            return;
        }
        if (!apkName.endsWith(".apk")) {
            Log.e(TAG, "apkName must end with .apk: " + apkName);
            return;
        }
        if (apkVersionCode > ApkDownloader.getVersionCode(context)) {
            new UpdateDialog(context).show();
        } else if (showNewerToast) {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
