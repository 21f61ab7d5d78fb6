/*
 * Robolectric tests that run the app from its launcher through AppDriver against the in-process
 * back end. They cover the optional update offer at login, the forced update on the home tab, the
 * cases where nothing is offered, and push handling. The update tests wait on the main looper for
 * an UpdateDialog and click it, then runDownload starts the queued DownloadService by hand, and
 * assertInstallOf reads the install intent. Intents queued on the application shadow are consumed
 * in order, so each helper that reads or clears them changes what the next check sees.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;

import app.update.dialog.UpdateDialog;
import app.update.net.UpdateManager;

import cn.jpush.android.api.JPushInterface;

import com.lanrelio.xianclient.AppDriver;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.module.wonder.WonderActivity;
import com.wonder.appupdate.R;
import com.wonder.appupdate.service.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndPushTest {

    /**
     * The two storage permissions are granted or denied as a pair, matching the two results passed
     * to onRequestPermissionsResult below.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();

    /** FileProvider caches its roots statically, but each test gets new storage folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection by field name: if FileProvider has no "sCache" field, getDeclaredField throws
        // NoSuchFieldException and every test fails in setup. Without the clearing, content URIs
        // would resolve against the folders of an earlier test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Job 1: newer verCode at login → dialog → download service → APK, progress, notification, install. */
    @Test
    public void loginOffersNewerVersionAndDownloadsToInstall() throws Exception {
        // Granted before launch, so the login screen's storage request, checked in the third test,
        // is already satisfied.
        shadowOf(app).grantPermissions(STORAGE);
        AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.dialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) AppDriver.dialog();
        String texts = AppDriver.texts(dialog.getWindow().getDecorView()).toString();
        // The collected texts are the failure message, so a mismatch prints everything visible in
        // the dialog.
        assertTrue(texts, texts.contains("发现新版本 1.0.8") && texts.contains("修复已知问题，提升稳定性。"));
        // A visible close button marks the optional offer; the forced offer in the next test hides
        // it.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ib_close).getVisibility());

        dialog.findViewById(R.id.btn_update).performClick();
        // The optional dialog closes on the click; the download then runs only through the
        // service.
        assertFalse(dialog.isShowing());
        File apk = runDownload(dialog);
        assertEquals(100, dialog.progressBar.getProgress());
        assertInstallOf(apk);
        // get(0) takes the first notification posted; its title must be the finished-download one.
        Notification done = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("下载完成", done.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The server log shows that the APK was actually fetched from the back end.
        assertTrue(AppDriver.server().log().stream().anyMatch(l -> l.contains("APK download")));
    }

    /** Job 2: the home tab's forced update keeps its dialog, downloads xianclient.apk and installs through the provider. */
    @Test
    public void homeTabForcedUpdateDownloadsAndInstalls() throws Exception {
        AppDriver.loginAsNewUser();
        AppDriver.waitFor(() -> AppDriver.dialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) AppDriver.dialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ib_close).getVisibility());

        Button button = dialog.findViewById(R.id.btn_update);
        button.performClick();
        // The forced dialog stays open and its button is disabled with a progress text while the
        // download runs.
        assertTrue(dialog.isShowing());
        assertFalse(button.isEnabled());
        assertEquals("正在后台下载…", button.getText().toString());
        File apk = runDownload(dialog);
        // The button is re-enabled only once the download ends, so the main looper must run until
        // then.
        AppDriver.waitFor(button::isEnabled);
        assertEquals("下载完成，点击安装", button.getText().toString());
        assertEquals(100, dialog.progressBar.getProgress());
        assertInstallOf(apk);

        // A second click must start a new install intent for the same file, because
        // assertInstallOf consumes the previous one.
        button.performClick();
        assertInstallOf(apk);
        assertTrue(dialog.isShowing());
    }

    /** Nothing is offered when storage is denied or the server's version is the installed one (home drops the old APK). */
    @Test
    public void noUpdateOfferedWhenDeniedOrSameVersion() throws Exception {
        LoginActivity login = (LoginActivity) AppDriver.launch();
        // 100 is the request code the login screen uses for the storage request.
        assertEquals(100, shadowOf(login).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, given here for both permissions.
        login.onRequestPermissionsResult(100, STORAGE, new int[] {-1, -1});
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已禁用权限，请手动授予权限,才能继续使用哦", shadowOf(denied).getMessage().toString());
        assertNull(login.request);
        denied.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the start posted by the dialog's positive button happens.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = startedWith(login, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Drops the starts queued so far, so later checks only see new intents.
        shadowOf(app).clearNextStartedActivities();

        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // With the installed version code raised to 2, the version the server offers is no longer
        // newer.
        info.setLongVersionCode(2);
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).grantPermissions(STORAGE);
        File stale = new File(app.getExternalCacheDir(), "xianclient.apk");
        try (FileOutputStream out = new FileOutputStream(stale)) {
            out.write(new byte[] {1, 2, 3});
        }
        AppDriver.loginAsNewUser();
        // Waiting until no thread is in UpdateChecker ensures the check has finished; checking for
        // a dialog earlier could pass before one is shown.
        AppDriver.waitFor(() -> !stale.exists() && noCheckRunning());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof UpdateDialog));
    }

    /** Job 3: login sets the alias; an opened notification starts the main screen with its title and text. */
    @Test
    public void pushOpenedStartsMainScreenAndLoginSetsAlias() throws Exception {
        Activity main = AppDriver.loginAsNewUser();
        String userId = main.getIntent().getStringExtra("userid");
        assertNotNull(userId);
        // The push alias set at login must equal the user id the main screen received.
        assertEquals(userId, JPushInterface.getCurrentAlias());

        // Shaped like the broadcast JPush sends for an opened notification, addressed to this app
        // by its package category.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "复诊提醒")
                .putExtra(JPushInterface.EXTRA_ALERT, "明天上午九点复诊"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WonderActivity.class.getName(), opened.getComponent().getClassName());
        // Compared with equality, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());
        assertEquals("复诊提醒", opened.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        assertEquals("明天上午九点复诊", opened.getStringExtra(JPushInterface.EXTRA_ALERT));
        // Building the started activity proves the intent opens a working main screen with its
        // bottom bar.
        assertNotNull(Robolectric.buildActivity(WonderActivity.class, opened).setup().get().findViewById(
                com.lanrelio.xianclient.R.id.ll_bottom));
    }

    /**
     * Robolectric queues a started service without running it, so this builds DownloadService from
     * the queued intent (flags 0, start id 1). Queued activity starts are cleared first, so the
     * next started activity afterwards is the install.
     */
    private File runDownload(UpdateDialog dialog) {
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // The dialog's apkFile is set only once the download finishes; the file must be the
        // non-empty xianclient.apk in the update manager's download folder.
        AppDriver.waitFor(() -> dialog.apkFile != null);
        File apk = new File(UpdateManager.getInstance().getDownloadPath(), "xianclient.apk");
        assertEquals(apk, dialog.apkFile);
        assertTrue(apk.length() > 0);
        return apk;
    }

    private void assertInstallOf(File apk) {
        // getNextStartedActivity removes the intent it returns, so each call checks a fresh
        // install start.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull("no install intent", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI must come from the app's provider authority and end with the APK's file name.
        assertTrue(install.getDataString(), install.getDataString().startsWith("content://com.lanrelio.xianclient.provider/")
                && install.getDataString().endsWith("/" + apk.getName()));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static Intent startedWith(Activity activity, String action) {
        ShadowActivity.IntentForResult started;
        // Consumes the activities started for result in order until one has the wanted action; the
        // ones skipped are gone afterwards.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (action.equals(started.intent.getAction())) {
                return started.intent;
            }
        }
        throw new AssertionError("nothing started with " + action);
    }

    private static boolean noCheckRunning() {
        // The prefix match also catches nested classes such as UpdateChecker$1 on any live
        // thread's stack.
        return Thread.getAllStackTraces().values().stream().noneMatch(trace -> Arrays.stream(trace)
                .anyMatch(frame -> frame.getClassName().startsWith("app.update.net.UpdateChecker")));
    }
}
