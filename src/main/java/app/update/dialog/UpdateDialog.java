/*
 * Shows a centered update prompt whose text, colors and forced-update behaviour come from the
 * UpdateManager singleton and its configuration, and drives the APK download and install from its
 * update button. The constructor calls init, which copies configuration into fields, registers the
 * dialog on the configuration as its DownloadListener, inflates the layout, sizes the window and
 * then binds views. Pressing update starts DownloadService, or PermissionActivity when storage
 * permission is needed, or installs the stored APK once done has retagged the button. In forced
 * mode the dialog stays open, shows progress and cannot be closed by the back key or the close
 * button.
 */
package app.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.update.config.UpdateConfig;
import app.update.listener.DownloadListener;
import app.update.listener.UpdateButtonListener;
import app.update.net.UpdateManager;
import app.update.util.ApkDownloader;
import app.update.util.DensityUtil;
import app.update.util.PermissionUtil;
import app.update.util.ScreenUtil;

import com.wonder.appupdate.R;
import com.wonder.appupdate.activity.PermissionActivity;
import com.wonder.appupdate.numberprogressbar.NumberProgressBar;
import com.wonder.appupdate.service.DownloadService;

import java.io.File;

public class UpdateDialog extends Dialog implements View.OnClickListener, DownloadListener {

    public UpdateManager manager;
    public Context context;
    public Button button;
    /**
     * Set by done; installApk passes it to the installer.
     */
    public File apkFile;
    public String cacheDirPath;
    public boolean forceUpdate;
    public UpdateButtonListener listener;
    public NumberProgressBar progressBar;
    /**
     * A value of -1 in backgroundRes, textColor or buttonColor means keep the layout default;
     * bindViews checks each one.
     */
    public int backgroundRes;
    public int textColor;
    public int buttonColor;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.UpdateDialog);
        init(context);
    }

    @Override
    public void start() {

    }

    @Override
    public void done(File file) {
        // Kept for installApk. Only forced updates re-enable the button here, because a
        // non-forced dialog was dismissed when the download began.
        apkFile = file;
        if (forceUpdate) {
            // 0x457 marks the button as "install"; onClick compares the tag against it to choose
            // between installing and downloading.
            button.setTag(0x457);
            button.setEnabled(true);
            button.setText(R.string.click_hint);
        }
    }

    @Override
    public void downloading(int max , int progress) {
        progressBar.setMax(100);
        // Progress is scaled to 0–100: progress 512 of max 2048 gives 0.25 × 100 = 25. A max of 0
        // gives NaN, which casts to 0, or infinity, which casts to Integer.MAX_VALUE.
        progressBar.setProgress((int) (progress / (double) max * 100));
    }

    @Override
    public void error(Exception e) {
        // Re-enables the button with a retry label; the tag is left unchanged, so the next press
        // starts a new download instead of installing.
        button.setEnabled(true);
        button.setText(R.string.again_dowmloading);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close reports status 1 to the listener whether or not the dialog dismissed; in forced
        // mode bindViews hides this button.
        if (id == R.id.ib_close) {
            if (!forceUpdate) {
                dismiss();
            }
            if (listener != null) {
                listener.onButtonClick(1);
            }
        } else if (id == R.id.btn_update) {
            // The tag is always an Integer here because bindViews sets it to 0 before registering
            // this click listener.
            if ((int) button.getTag() == 0x457) {
                installApk();
            } else {
                // A forced dialog stays visible, with the button disabled and progress reset until
                // done or error re-enables it; otherwise the dialog closes and the download
                // continues without it.
                if (forceUpdate) {
                    button.setEnabled(false);
                    button.setText(R.string.background_downloading);
                    progressBar.setProgress(0);
                } else {
                    dismiss();
                }
                if (listener != null) {
                    listener.onButtonClick(0);
                }

                //下载目录不是缓存目录且没有存储权限时先申请权限
                if (!cacheDirPath.equals(context.getExternalCacheDir().getPath()) && !PermissionUtil.checkStoragePermission(context)) {
                    context.startActivity(new Intent(context, PermissionActivity.class));
                } else {
                    // 启动后台服务下载
                    Intent intent = new Intent(context, DownloadService.class);
                    context.startService(intent);
                }
            }
        }
    }

    /**
     * 手动安装
     */
    public final void installApk() {
        // The manager's authority is used when set; a null or empty one falls back to the package
        // name.
        String authorities = manager.getAuthorities();
        if (TextUtils.isEmpty(authorities)) {
            authorities = context.getPackageName();
        }
        ApkDownloader.installApk(context, authorities, apkFile);
    }

    /**
     * Fields must be assigned before bindViews, which reads forceUpdate, the color and image
     * values and the manager.
     */
    public final void init(Context context) {
        this.context = context;
        this.manager = UpdateManager.getInstance();
        UpdateConfig config = manager.getConfiguration();
        config.setOnDownloadListener(this);
        this.cacheDirPath = manager.getDownloadPath();
        this.forceUpdate = config.isForcedUpgrade();
        this.listener = config.getButtonClickListener();
        this.backgroundRes = config.getDialogImage();
        this.textColor = config.getDialogButtonTextColor();
        this.buttonColor = config.getDialogButtonColor();

        // Inflating with a null parent ignores the root's layout params; setWindowSize supplies
        // the width instead.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        setContentView(rootView);
        setWindowSize(context);

        bindViews(rootView);
    }

    public final void bindViews(View rootView) {
        View line = rootView.findViewById(R.id.line);
        View closeBtn = rootView.findViewById(R.id.ib_close);
        ImageView statusImg = (ImageView) rootView.findViewById(R.id.iv_bg);
        TextView title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView size = (TextView) rootView.findViewById(R.id.tv_size);
        TextView description = (TextView) rootView.findViewById(R.id.tv_description);
        TextView progressText = (TextView) rootView.findViewById(R.id.progress_text);
        progressBar = (NumberProgressBar) rootView.findViewById(R.id.number_progress_bar);
        button = (Button) rootView.findViewById(R.id.btn_update);
        // Tag 0 means "download"; done switches it to 0x457 in forced mode.
        button.setTag(0);

        button.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        //设置背景图
        if (backgroundRes != -1) {
            statusImg.setBackgroundResource(backgroundRes);
        }
        //设置文字颜色
        if (textColor != -1) {
            button.setTextColor(textColor);
        }
        //设置按钮背景颜色
        if (buttonColor != -1) {
            // The same rounded drawable with 3 dp corners serves the pressed and default states,
            // so the button keeps one color when pressed.
            StateListDrawable sld = new StateListDrawable();
            GradientDrawable colorDrawable = new GradientDrawable();
            colorDrawable.setColor(this.buttonColor);
            colorDrawable.setCornerRadius(DensityUtil.dip2px(context, 3.0f));
            sld.addState(new int[] {android.R.attr.state_pressed}, colorDrawable);
            sld.addState(new int[] {}, colorDrawable);
            button.setBackgroundDrawable(sld);
        }

        if (forceUpdate) {
            line.setVisibility(View.GONE);
            closeBtn.setVisibility(View.GONE);
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes the back key so a forced update cannot be cancelled;
                    // every other key passes through.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }

        // Title and size are filled in only when the manager supplies a non-empty value, otherwise
        // the layout's defaults remain; the size view is made visible only in that case.
        if (!TextUtils.isEmpty(manager.getApkVersionName())) {
            title.setText(String.format(context.getResources().getString(R.string.dialog_new), manager.getApkVersionName()));
        }

        if (!TextUtils.isEmpty(manager.getApkSize())) {
            size.setText(String.format(context.getResources().getString(R.string.dialog_new_size), manager.getApkSize()));
            size.setVisibility(View.VISIBLE);
        }

        description.setText(manager.getApkDescription());
    }

    /**
     * 对话框宽度设为屏幕宽度的 70%,高度自适应,居中显示
     */
    public final void setWindowSize(Context context) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // For example, a 1080 px wide screen gives a 756 px wide dialog.
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.7f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }
}
