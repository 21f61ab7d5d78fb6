package app.update.config;

import android.app.NotificationChannel;

import app.update.listener.DownloadListener;
import app.update.listener.UpdateButtonListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述:升级配置
 * Settings for one update run: dialog look, notification, download behaviour and listeners.
 * The int colour and image fields use -1 for "not set", which UpdateDialog then leaves at the
 * layout's look.
 */
public class UpdateConfig {

    /** 是否输出日志 */
    public boolean enableLog = true;
    /** 下载完成后是否自动打开安装界面 */
    public boolean jumpInstallPage = true;
    /** 是否在通知栏显示下载进度 */
    public boolean showNotification = true;
    /** 开始后台下载时是否提示 */
    public boolean showBgdToast = true;
    /** 是否强制升级 */
    public boolean forcedUpgrade = false;
    /** 是否支持断点续传 */
    public boolean breakpointDownload = true;
    /** 对话框顶部图片,-1 为默认 */
    public int dialogImage = -1;
    /** 对话框按钮文字颜色,-1 为默认 */
    public int dialogButtonTextColor = -1;
    /** 对话框按钮背景颜色,-1 为默认 */
    public int dialogButtonColor = -1;
    /** 通知栏 id */
    public int notifyId = 1011;
    /** null makes NotificationHelper create its own "appUpdate" channel. */
    public NotificationChannel notificationChannel;
    public UpdateButtonListener buttonClickListener;
    /**
     * Every listener given to setOnDownloadListener. The caller registers its own listener and
     * UpdateDialog registers itself afterwards on the same config, so both are kept and both hear
     * the download.
     */
    public List<DownloadListener> onDownloadListeners = new ArrayList<>();

    public UpdateConfig() {
    }

    public boolean isShowLog() {
        return enableLog;
    }

    public UpdateConfig setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public UpdateConfig setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public UpdateConfig setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    /**
     * Same flag as setShowBgdToast, under the longer name.
     */
    public UpdateConfig setShowBackgroundToast(boolean showBackgroundToast) {
        return setShowBgdToast(showBackgroundToast);
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public UpdateConfig setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isBreakpointDownload() {
        return breakpointDownload;
    }

    public UpdateConfig setBreakpointDownload(boolean breakpointDownload) {
        this.breakpointDownload = breakpointDownload;
        return this;
    }

    public int getDialogImage() {
        return dialogImage;
    }

    public UpdateConfig setDialogImage(int dialogImage) {
        this.dialogImage = dialogImage;
        return this;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    /**
     * -1 also means "not set" here, so opaque white (0xFFFFFFFF == -1) can't be chosen.
     */
    public UpdateConfig setButtonTextColor(int buttonTextColor) {
        this.dialogButtonTextColor = buttonTextColor;
        return this;
    }

    public int getDialogButtonColor() {
        return dialogButtonColor;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    public UpdateButtonListener getButtonClickListener() {
        return buttonClickListener;
    }

    public UpdateConfig setButtonClickListener(UpdateButtonListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    /**
     * Adds a download listener; null and a listener already added are ignored.
     */
    public UpdateConfig setOnDownloadListener(DownloadListener onDownloadListener) {
        if (onDownloadListener != null && !onDownloadListeners.contains(onDownloadListener)) {
            onDownloadListeners.add(onDownloadListener);
        }
        return this;
    }

    public List<DownloadListener> getOnDownloadListeners() {
        return onDownloadListeners;
    }
}
