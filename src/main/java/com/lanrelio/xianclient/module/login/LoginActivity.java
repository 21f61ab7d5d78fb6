/*
 * The app's login screen. On creation it clears the stored login state, checks storage
 * permissions, prefills the last login number and shows a privacy dialog until that dialog has
 * been accepted once. An UpdateChecker is created only when both storage permissions are held. Its
 * notice callback compares version codes and, when the server's code is higher, downloads the new
 * APK through UpdateManager. Clicks on the bound views go through onViewClicked, and the login
 * button passes the trimmed phone and password to a presenter that getPresenter creates lazily. On
 * loginSuccess the credentials are saved, the push alias is set to the user id, and the screen
 * hands over to WonderActivity.
 */
package com.lanrelio.xianclient.module.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.di.presenter.AppComponent;
import app.di.presenter.LoginComponent;
import app.base.mvp.BaseMvpActivity;
import app.update.config.UpdateConfig;
import app.update.listener.DownloadListener;
import app.update.listener.UpdateButtonListener;
import app.update.model.AppVersion;
import app.update.net.UpdateChecker;
import app.update.net.UpdateManager;
import app.update.net.VersionCallback;
import app.update.util.ApkDownloader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.pgyersdk.update.PgyUpdateManager;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.WebViewActivity;
import com.lanrelio.xianclient.module.forgetpwd.CheckPhoneActivity;
import com.lanrelio.xianclient.module.wonder.WonderActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.NotNull;
import com.lanrelio.yly.repository.network.entity.RegisterYzmEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own view for LoginPresenter and as the listener for version checks, download events
 * and update-dialog buttons.
 */
public class LoginActivity extends BaseMvpActivity<ILoginView, LoginPresenter> implements ILoginView, DownloadListener, UpdateButtonListener, VersionCallback {


    @BindView(R.id.forgetPwd)
    public TextView forgetPwd;
    @BindView(R.id.register_account)
    public TextView registerAccount;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;//手机号
    @BindView(R.id.et_password)
    public EditText mEtPassword;//密码
    @BindView(R.id.btn_login)
    public Button mBtnLogin;//登录按钮
    /**
     * Flipped on each img_see click. True means the password transformation was just applied;
     * false means plain text is shown.
     */
    public boolean showpwd = false;
    /**
     * Built on the first getPresenter call and reused after that.
     */
    public LoginPresenter mPresenter;
    public Context mContext;
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult. A result with any
     * other code leaves the denial flag false, so it still creates the update checker.
     */
    public final int mRequestCode = 100;//权限请求码
    /**
     * Built on the first denial and shown again on later ones.
     */
    public AlertDialog mPermissionDialog;
    /**
     * Used only to build the package: URI for the app-details settings page. It is a fixed string,
     * not read from getPackageName.
     */
    public String mPackName = "com.lanrelio.xianclient";
    /**
     * Both entries must be granted before the update checker is created.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Refilled by initPermission with the entries not yet granted; only its size is read.
     */
    public List<String> mPermissionList = new ArrayList<>();
    /**
     * Nulled by the receiver itself once it has unregistered.
     */
    public ForceLogoutReceiver mForceLogoutReceiver;


    @Override
    public void checkYzmSuccess(String message) {

    }

    @Override
    public void getYzmSuccess(RegisterYzmEntity result) {

    }

    @Override
    public void showaddAliasToJPush(String alias) {



    }

    /**
     * Assigned only once storage permissions are held, either at start or after the permission
     * result.
     */
    public UpdateChecker request;

    @Override
    public void start() {

    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initPermission();
        mContext = LoginActivity.this;
        //手动清除登录状态
        AuthUtil.getAuthUtil(this).logout();
        // Binding must come before the prefill of mEtPhone below, which would otherwise hit a null
        // field.
        ButterKnife.bind(this);
        // Registered with ExitAppUtils, whose exit() is what a second back press calls.
        ExitAppUtils.getInstance().addActivity(this);
        // Static handle to the most recently created login screen, cleared when it is destroyed.
        LoginActivity.loginActivity = this;

        // Shows the privacy dialog unless the first-open flag was saved earlier. The dialog does
        // not stop the lines after it from running.
        initDialog();
        //手机号成为上次登录的
        mEtPhone.setText(AuthUtil.getAuthUtil(this).getLoginnumber());

        NotificationManagerCompat.from(this).areNotificationsEnabled();

    }

    /**
     * Any value NotNull accepts counts as already agreed. showSecretDialog saves "1" only on its
     * confirm button, so the dialog comes back on every start until that button is pressed.
     */
    private void initDialog() {
        if (NotNull.isNotNull(AuthUtil.getAuthUtil(LoginActivity.this).getIsFirstOpen())) {
            return;
        } else {
            showSecretDialog();
        }
    }

    public static LoginActivity loginActivity;


    /**
     * Collects the storage permissions not yet granted. If any are missing it requests the whole
     * permissions array, not just the missing ones, and leaves the update check to
     * onRequestPermissionsResult; otherwise it creates the UpdateChecker at once. Example: read
     * granted and write denied gives a list of one, and both are requested again.
     */
    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限

        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0)
        // 验证权限列表大小，大于0的时候就是没有授予的权限
        {
            //请求权限方法
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        } else {

            request = new UpdateChecker(this);
        }
    }

    //没有通过的权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single DENIED entry is enough to set this. Example: grantResults {GRANTED, DENIED}
        // sets it true and shows the settings dialog instead of creating the update checker.
        boolean hasPermissionDismiss = false; //检查是否有允许授权
        if (mRequestCode == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                // A single denial is enough to show the dialog and skip the update check.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
        }
        //如果有没有被允许的权限
        if (hasPermissionDismiss) {
            showPermissionDialog();
        } else {
            //进行应用
            request = new UpdateChecker(this);
        }
    }

    //如果权限没有获取的会进入的方法，弹出文本框
    private void showPermissionDialog() {
        // Built once. Both buttons cancel it, and later denials only show the same instance again.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予权限,才能继续使用哦")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();

                            // Opens this app's details page in system settings so storage can be
                            // granted there. onActivityResult does not check permissions again, so
                            // the update checker is not created when the user returns.
                            Uri packageURI = Uri.parse("package:" + mPackName);
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivityForResult(intent, NOT_NOTICE);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    //关闭提示框
    private void cancelPermissionDialog() {
        mPermissionDialog.cancel();
    }

    //隐私协议
    private void showSecretDialog() {
        // A non-cancelable privacy dialog. The custom layout is set on the window after show(),
        // replacing the default content, and the findViewById calls below rely on that layout.
        android.support.v7.app.AlertDialog dlg = new android.support.v7.app.AlertDialog.Builder(LoginActivity.this, R.style.ActionSheetDialogStyle).create();

        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        Window window = dlg.getWindow();

        window.setContentView(R.layout.alert_dialog_secret);

        // Opens the privacy text in WebViewActivity and leaves the dialog up.
        window.findViewById(R.id.secret_dialog_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                startActivity(intent);

            }
        });
        window.findViewById(R.id.secret_dialog_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving this flag is what makes initDialog skip the dialog on later starts.
                AuthUtil.getAuthUtil(LoginActivity.this).saveIsFirstOpen("1");
                dlg.dismiss();

            }
        });
        window.findViewById(R.id.secret_dialog_button_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the login screen itself, not just the dialog.
                dlg.dismiss();
                LoginActivity.this.finish();
            }
        });

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Clears the static handle only if it still points here, so a newer LoginActivity created
        // before this one is destroyed keeps its reference.
        if (loginActivity == this) {
            loginActivity = null;
        }

        //关闭蒲公英自动更新
        PgyUpdateManager.unRegister();

    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 means the first press is
     * always outside the 2000 ms window.
     */
    public long mExitTime = 0;

    /*
     * 双击返回键退出应用，菜单键不做处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu is swallowed. Back exits only within 2000 ms of the previous toast; otherwise it
        // shows the toast and restarts the window. Example: presses at t and t+1500 exit, while
        // presses at t and t+2500 only show the toast twice. Both keys return true, so the default
        // back handling never finishes this activity.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return true;
            case KeyEvent.KEYCODE_BACK:
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    ExitAppUtils.getInstance().exit();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A one-shot receiver: on its first broadcast it unregisters itself from this activity and
     * clears mForceLogoutReceiver, and it does nothing else.
     */
    public class ForceLogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(this);
            if (mForceLogoutReceiver != null) {
                mForceLogoutReceiver = null;
            }
        }
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, getString(R.string.login_ing), null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void loginSuccess(String phone, String pwd, UserInfoEntity userInfoEntity) {

        // Credentials are persisted through AuthUtil before any navigation, since finish()
        // follows.
        AuthUtil.getAuthUtil(LoginActivity.this).saveNumberAndPwd(phone, pwd);

        // 登陆成功给服务器传userId
        String userId = userInfoEntity.getUserId();
        // The alias is set to the user's id with sequence 0, and the presenter's addAliasToJPush
        // runs next.
        JPushInterface.setAlias(LoginActivity.this, 0, userId);
        getPresenter().addAliasToJPush();
        Intent intent = new Intent(mContext, WonderActivity.class);
        intent.putExtra("userid", userId);
        startActivity(intent);
        // Finishing removes the login screen, so back from WonderActivity does not return here.
        finish();



    }

    @Override
    public void messageLoginSuccess(String mobile, UserInfoEntity userInfoEntity) {

    }

    @Override
    public LoginPresenter getPresenter() {
        // Builds LoginComponent from the application component on the first call only; every later
        // call returns the same presenter.
        if (mPresenter == null)
            mPresenter = LoginComponent.builder().appComponent((AppComponent) getApplicationComponent()).build().getPresenter();
        return mPresenter;
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);


    }

    /**
     * Each navigation case clears the password field before leaving and keeps the phone number.
     * The login case performs no empty check on the trimmed input.
     */
    @OnClick({R.id.secret_btn,R.id.forgetPwd, R.id.img_see, R.id.message_login, R.id.register_account, R.id.btn_login})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.forgetPwd:
                intent = new Intent(this.context(), CheckPhoneActivity.class);
                startActivity(intent);
                mEtPassword.getText().clear();
                break;
            case R.id.img_see:
                // HideReturnsTransformationMethod shows the text plainly and
                // PasswordTransformationMethod masks it, so each click swaps between the two.
                if (showpwd) {
                    showpwd = false;
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    showpwd = true;
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.message_login:
                intent = new Intent(this.context(), MessageLoginActivity.class);
                startActivity(intent);
                mEtPassword.getText().clear();
                break;
            case R.id.register_account:
                intent = new Intent(this.context(), RegisterFirstActivity.class);
                startActivity(intent);
                mEtPassword.getText().clear();
                break;
            case R.id.btn_login:
                String loginnumber = mEtPhone.getText().toString().trim();
                String pwd = mEtPassword.getText().toString().trim();
                getPresenter().login(loginnumber, pwd);
                break;
            case R.id.secret_btn:
                intent = new Intent(this.context(), WebViewActivity.class);
                startActivity(intent);

                break;

        }
    }

    public UpdateManager manager;

    @Override
    public void notice(AppVersion entity) {
        // Only a strictly greater server code starts the update. Example: installed 12 with server
        // "13" downloads; server "12" does nothing. The server code is a string, so a non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        int currentVersionCode = ApkDownloader.getVersionCode(this);
        //获取当前版本号
        int newVersionCode = Integer.parseInt(entity.getVersionCode());
        if (newVersionCode > currentVersionCode) {
            startUpdate(entity);
        }
    }


    /**
     * Request code for the settings page opened from the permission dialog.
     */
    public static final int NOT_NOTICE = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK result that carries a "result" extra
        // is shown as a toast.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String scanResult = bundle.getString("result");
                showLongToast(scanResult);
            }
        }
    }


    private void startUpdate(AppVersion checkUpdateEntity) {

        // Wires this activity's button and download listeners into the config. The version code is
        // parsed again from the same string that notice checked.
        UpdateConfig configuration = new UpdateConfig();
        configuration.setEnableLog(true);
        configuration.setJumpInstallPage(true);
        configuration.setDialogImage(-1);
        configuration.setShowNotification(true);
        configuration.setShowBgdToast(false);
        configuration.setBreakpointDownload(true);
        configuration.setButtonClickListener(this); //添加更新对话框的按钮事件监听
        configuration.setOnDownloadListener(this); // 添加更新过程的事件监听
        // Manager setup and the start of the download run on the UI thread, whichever thread
        // called notice.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                manager = UpdateManager.getInstance(LoginActivity.this);
                manager.setApkName("xianclient.apk");
                manager.setApkUrl(checkUpdateEntity.getLink());
                manager.setSmallIcon(R.mipmap.ic_launcher);
                manager.setShowNewerToast(true);
                manager.setConfiguration(configuration);
                manager.setApkVersionCode(Integer.parseInt(checkUpdateEntity.getVersionCode()));
                manager.setApkVersionName(checkUpdateEntity.getVersion());
                // The authority comes from the runtime package name plus ".provider", unlike
                // mPackName, which is fixed.
                manager.setAuthorities(LoginActivity.this.getPackageName() + ".provider");
                manager.setApkDescription(checkUpdateEntity.getUpdateNote());
                manager.download();
            }
        });

    }

    @Override
    public void downloading(int max, int progress) {

    }

    @Override
    public void done(File apk) {

    }

    @Override
    public void error(Exception e) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void onButtonClick(int id) {

    }

    @Override
    public void forceToReLogin(String message) {

    }


}
