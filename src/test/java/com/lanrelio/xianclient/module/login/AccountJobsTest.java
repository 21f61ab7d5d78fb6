/*
 * Robolectric tests that drive the app's account screens against the stub backend reached through
 * AppDriver: privacy consent, password login, SMS login, registration, password reset, leaving
 * code screens, and refused storage permission. Private helpers at the top wrap finding views by
 * id, typing, clicking, waiting for toasts and opening whichever activity was started next. Each
 * test chains them into one user journey and checks screen state, values stored through AuthUtil
 * and the intents that were started. The main looper clock moves only when a test calls idle or
 * idleFor. Most tests call start first, so any privacy dialog is already agreed before other
 * screens are touched.
 */
package com.lanrelio.xianclient.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelio.xianclient.AppDriver;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.SplashActivity;
import com.lanrelio.xianclient.WebViewActivity;
import com.lanrelio.xianclient.module.forgetpwd.CheckPhoneActivity;
import com.lanrelio.xianclient.module.forgetpwd.ForgetPwdActivity;
import com.lanrelio.xianclient.module.wonder.WonderActivity;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import cn.jpush.android.api.JPushInterface;

import java.text.SimpleDateFormat;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Launches the app fresh through AppDriver, but first empties the application's queue of
     * started-activity intents, so intents left by earlier steps cannot be mistaken for ones
     * caused after this launch.
     */
    private static LoginActivity launch() throws Exception {
        // The empty body is deliberate: each getNextStartedActivity call removes one intent, and
        // the loop stops once the queue returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return (LoginActivity) AppDriver.launch();
    }

    /**
     * Launch plus consent: if the privacy dialog is showing, its agree button is pressed. On later
     * launches the dialog is absent once agreement has been stored, so the click is skipped.
     */
    private static LoginActivity start() throws Exception {
        LoginActivity login = launch();
        Dialog privacy = AppDriver.privacyDialog();
        if (privacy != null) {
            privacy.getWindow().findViewById(R.id.secret_dialog_button).performClick();
        }
        return login;
    }

    /**
     * Runs every task already due on the main looper without moving its clock forward; countdowns
     * need idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        AppDriver.click(a.findViewById(id));
    }

    /**
     * Sets the text directly instead of sending key events, so the screen sees only the resulting
     * text change.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Resetting first means an earlier toast with the same text cannot satisfy the wait. Only a
     * toast whose text equals message, shown after the reset, lets it pass.
     */
    private static void expectToast(Runnable action, String message) {
        ShadowToast.reset();
        action.run();
        AppDriver.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits 1100 ms of wall-clock time before pressing get-code. An interrupt during that wait
     * fails the test as an AssertionError instead of being swallowed.
     */
    private static void codeClick(Activity a) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a, R.id.phonelogin_get);
    }

    private static void confirmPicker() {
        (AppDriver.dialog(AlertDialog.class)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's result reach its field before the caller reads the field's text.
        idle();
    }

    /**
     * Reads the lower bound of the date picker in the open AlertDialog. This relies on the nesting
     * custom → first child ViewGroup → first child DatePicker.
     */
    private static String earliestDate() {
        ViewGroup custom = AppDriver.dialog(AlertDialog.class).findViewById(android.R.id.custom);
        long min = ((DatePicker) ((ViewGroup) custom.getChildAt(0)).getChildAt(0)).getMinDate();
        // Formats the minimum in the default time zone, e.g. a minimum at the start of 1 Jan 1900
        // gives "1900-01-01".
        return new SimpleDateFormat("yyyy-MM-dd").format(min);
    }

    /**
     * Builds the activity from the next intent that from started and takes it through setup, so a
     * screen under test runs its full create/start/resume path. The intent is consumed, so a later
     * started call sees the following one.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    /**
     * Unlike codeClick there is no pause before the click. The wait ends once the label ends with
     * "秒", i.e. the countdown is showing.
     */
    private static void requestCode(Activity a, String phone) {
        type(a, R.id.et_phone, phone);
        click(a, R.id.phonelogin_get);
        AppDriver.waitFor(() -> text(a, R.id.getcode_txt).endsWith("秒"));
    }

    /**
     * Destroys a counting screen, then advances the looper clock 3 s. A timer still ticking would
     * change the label, e.g. from "58秒" to "55秒", and the comparison would fail.
     */
    private static void leaveCounting(ActivityController<? extends Activity> screen) {
        String shown = text(screen.get(), R.id.getcode_txt);
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("countdown stops with the screen", shown, text(screen.get(), R.id.getcode_txt));
    }

    /**
     * Takes the class of the next intent started from a and consumes that intent; it throws if
     * nothing was started.
     */
    private static Class<?> started(Activity a) throws Exception {
        return Class.forName(shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static void loginThere(LoginActivity login, String phone, String pwd) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, pwd);
        click(login, R.id.btn_login);
    }

    // Privacy dialog: link opens the page, decline closes and is not stored, agree is stored; the screen's button opens the page.
    @Test
    public void privacyDialogOnFirstRun() throws Exception {
        // First run in the test: nothing is stored yet, so the dialog must be present.
        LoginActivity login = launch();
        Dialog privacy = AppDriver.privacyDialog();
        assertNotNull(privacy);
        // The policy link opens the web page while the dialog stays up, so cancel can still be
        // pressed afterwards.
        privacy.getWindow().findViewById(R.id.secret_dialog_text).performClick();
        WebViewActivity page = AppDriver.next(login);
        assertEquals("隐私政策", page.textTitle.getText().toString());
        assertTrue(shadowOf(page.webview).getLastLoadedUrl().endsWith("/interface/PrivacyStatement.html"));
        privacy.getWindow().findViewById(R.id.secret_dialog_button_cancle).performClick();
        assertTrue(login.isFinishing());

        // A relaunch after declining shows the dialog again.
        login = launch();
        privacy = AppDriver.privacyDialog();
        assertNotNull("declining is not stored", privacy);
        privacy.getWindow().findViewById(R.id.secret_dialog_button).performClick();
        assertFalse(privacy.isShowing());
        assertFalse(login.isFinishing());

        // The third launch follows an agreement, so no dialog should appear.
        login = launch();
        assertNull("agreeing is stored", AppDriver.privacyDialog());
        click(login, R.id.secret_btn);
        assertEquals(WebViewActivity.class, started(login));
    }

    // A second start in the same process opens the login screen without holding the main thread; a left login screen is not kept.
    @Test
    public void secondLaunchOpensLoginAtOnce() throws Exception {
        // The first launch brings the process up, so the splash built next counts as a second
        // start.
        launch();
        long before = System.nanoTime();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The elapsed wall-clock time must stay under 2 s (2_000_000_000 ns), measured around the
        // splash's full setup.
        assertTrue("main thread not held", System.nanoTime() - before < 2_000_000_000L);
        // The splash finishes itself and forwards to the login screen, which open builds from the
        // splash's started intent.
        assertTrue(again.isFinishing());
        ActivityController<LoginActivity> login = open(again, LoginActivity.class);
        login.pause().stop().destroy();
        // The static reference to the login screen must be cleared once that screen is destroyed.
        assertNull(LoginActivity.loginActivity);
    }

    // Password login: wrong password refused and stays; right one saves the user, the phone (no password), the alias, opens the main screen.
    @Test
    public void loginWithPhoneAndPassword() throws Exception {
        String phone = "13500000401";
        // The account exists on the stub server before the app starts.
        AppDriver.register(phone, "pass0401", "登录用户", "女");
        LoginActivity login = start();
        expectToast(() -> loginThere(login, phone, "wrong0401"), "账号或密码错误");
        assertFalse(login.isFinishing());
        // A refused login leaves the stored token as an empty string.
        assertEquals("", AuthUtil.getAuthUtil(login).getToken());

        loginThere(login, phone, "pass0401");
        AppDriver.waitFor(login::isFinishing);
        Activity main = AppDriver.next(login);
        assertTrue(main instanceof WonderActivity);
        AuthUtil auth = AuthUtil.getAuthUtil(login);
        assertFalse(auth.getToken().isEmpty());
        assertEquals("登录用户", auth.getUsername());
        assertEquals(phone, auth.getLoginnumber());
        assertEquals("no password kept on the device", "", auth.getPwd());
        // The push alias set on the device must equal the stored user id.
        assertEquals(auth.getUserId(), JPushInterface.getCurrentAlias());
        assertEquals(auth.getUserId(), main.getIntent().getStringExtra("userid"));
        stubserver.BackendServer server = AppDriver.server();
        // The alias registration reaches the server asynchronously, so its log is polled until the
        // line appears.
        AppDriver.waitFor(() -> server.log().stream().anyMatch(l -> l.contains("addAliasToJPush -> 1")));

        LoginActivity again = start();
        // A fresh start prefills the phone field with the number saved at login.
        assertEquals("phone kept for the next start", phone, text(again, R.id.et_phone));
    }

    // Network error: the login screen shows CommonErrorSubscriber's message and stays.
    @Test
    public void loginWithoutNetworkShowsError() throws Exception {
        // Saves the stub's base URL so the finally block can restore it for later tests.
        String url = AppDriver.server().baseUrl();
        // Port 1 on loopback has no server, so the request fails at connection time.
        System.setProperty("api.base.url", "http://127.0.0.1:1/api/");
        try {
            LoginActivity login = start();
            expectToast(() -> loginThere(login, "13500000402", "pass0402"), "网络请求失败，请稍后重试！");
            assertFalse(login.isFinishing());
            // The progress dialog may never have been created; if it was, it must be dismissed.
            assertTrue(login.mProgressDialog == null || !login.mProgressDialog.isShowing());
        } finally {
            System.setProperty("api.base.url", url);
        }
    }

    // Eye toggle, links to forgot password / SMS login / register (password cleared), double back exits every screen.
    @Test
    public void toggleNavigateAndExit() throws Exception {
        LoginActivity login = start();
        EditText pwd = login.mEtPassword;
        // Two presses toggle the field in either direction. The check only needs the two methods
        // to differ, with one of them being the shown-text method.
        click(login, R.id.img_see);
        Object first = pwd.getTransformationMethod();
        click(login, R.id.img_see);
        Object second = pwd.getTransformationMethod();
        assertTrue(first != second && (first instanceof HideReturnsTransformationMethod
                || second instanceof HideReturnsTransformationMethod));

        type(login, R.id.et_password, "secret");
        click(login, R.id.forgetPwd);
        assertEquals("", text(login, R.id.et_password));
        // The reset screen is kept so the double back press can be checked to close it as well.
        CheckPhoneActivity check = AppDriver.next(login);
        type(login, R.id.et_password, "secret");
        click(login, R.id.message_login);
        assertEquals("", text(login, R.id.et_password));
        assertEquals(MessageLoginActivity.class, started(login));
        click(login, R.id.register_account);
        assertEquals(RegisterFirstActivity.class, started(login));

        // One ACTION_DOWN event is reused: the first dispatch gives the hint toast, the second
        // finishes the login screen and the open CheckPhoneActivity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        expectToast(() -> login.dispatchKeyEvent(back), "再按一次退出");
        assertFalse(login.isFinishing());
        login.dispatchKeyEvent(back);
        assertTrue(login.isFinishing());
        assertTrue(check.isFinishing());
    }

    // SMS login: phone checks, code sent with countdown, wrong code refused, right code opens the main screen.
    @Test
    public void smsLogin() throws Exception {
        String phone = "13500000403";
        AppDriver.register(phone, "pass0403", "短信用户", "男");
        LoginActivity login = start();
        click(login, R.id.message_login);
        MessageLoginActivity sms = AppDriver.next(login);
        expectToast(() -> codeClick(sms), "手机号码不能为空");
        type(sms, R.id.et_phone, "12345678901");
        // Eleven digits, but the number still fails the format check.
        expectToast(() -> codeClick(sms), "手机格式不正确");
        type(sms, R.id.et_phone, phone);
        expectToast(() -> click(sms, R.id.btn_check_phone), "请输入验证码");

        codeClick(sms);
        AppDriver.waitFor(() -> text(sms, R.id.getcode_txt).endsWith("秒"));
        assertFalse(sms.etPhone.isEnabled());
        // The countdown starts at 60; 59 is accepted in case one tick has already run.
        assertTrue(text(sms, R.id.getcode_txt).matches("(60|59)秒"));
        assertFalse(sms.phoneloginGet.isClickable());
        // 61 s passes the full 60 s, so the label resets and the button is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(sms, R.id.getcode_txt));
        assertTrue(sms.phoneloginGet.isClickable());

        String code = AppDriver.smsCode(phone);
        // A wrong code is guaranteed to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(sms, R.id.et_yzm, code.equals("000000") ? "111111" : "000000");
        expectToast(() -> click(sms, R.id.btn_check_phone), "验证码错误或已过期");
        assertFalse(sms.isFinishing());
        type(sms, R.id.et_yzm, code);
        click(sms, R.id.btn_check_phone);
        AppDriver.waitFor(sms::isFinishing);
        assertEquals(WonderActivity.class, started(sms));
        AuthUtil auth = AuthUtil.getAuthUtil(sms);
        assertEquals(phone, auth.getLoginnumber());
        assertEquals(auth.getUserId(), JPushInterface.getCurrentAlias());
    }

    // Register: code checked, each step-two field required and passwords equal, then the phone is taken and the account logs in.
    @Test
    public void registerThenLogIn() throws Exception {
        String phone = "13500000404";
        LoginActivity login = start();
        click(login, R.id.register_account);
        RegisterFirstActivity first = AppDriver.next(login);
        // Seven digits, refused before any code is requested.
        type(first, R.id.et_phone, "1350000");
        expectToast(() -> codeClick(first), "手机号码格式有误");
        type(first, R.id.et_phone, phone);
        codeClick(first);
        // The phone field becoming disabled shows the code request was accepted.
        AppDriver.waitFor(() -> !first.etPhone.isEnabled());
        expectToast(() -> click(first, R.id.btn_next_step), "请输入验证码");
        String code = AppDriver.smsCode(phone);
        type(first, R.id.et_yzm, code.equals("000000") ? "111111" : "000000");
        expectToast(() -> click(first, R.id.btn_next_step), "验证码错误");
        type(first, R.id.et_yzm, code);
        click(first, R.id.btn_next_step);
        AppDriver.waitFor(first::isFinishing);
        RegisterSecondActivity second = AppDriver.next(first);

        expectToast(() -> click(second, R.id.btn_register), "用户名不能为空");
        type(second, R.id.et_name, "新用户");
        expectToast(() -> click(second, R.id.btn_register), "出生日期不能为空");
        click(second, R.id.et_age);
        // The birth-date picker's earliest selectable day.
        assertEquals("1900-01-01", earliestDate());
        confirmPicker();
        assertTrue(text(second, R.id.et_age).matches("\\d{4}-\\d{2}-\\d{2}"));
        expectToast(() -> click(second, R.id.btn_register), "性别不能为空");
        click(second, R.id.et_sex);
        // Confirming without a choice gives the first option, 男.
        confirmPicker();
        assertEquals("男", text(second, R.id.et_sex));
        expectToast(() -> click(second, R.id.btn_register), "密码不能为空");
        type(second, R.id.et_password, "pass0404");
        expectToast(() -> click(second, R.id.btn_register), "确认密码不能为空");
        type(second, R.id.et_sure_password, "pass0405");
        expectToast(() -> click(second, R.id.btn_register), "两次密码不一致");
        type(second, R.id.et_sure_password, "pass0404");
        expectToast(() -> click(second, R.id.btn_register), "注册成功");
        assertTrue(second.isFinishing());

        // Registration returns to the still-open login screen, so the same number can be tried
        // again.
        click(login, R.id.register_account);
        RegisterFirstActivity again = AppDriver.next(login);
        type(again, R.id.et_phone, phone);
        expectToast(() -> codeClick(again), "该手机号已注册");
        // After the refusal no countdown starts, so the phone field stays editable.
        assertTrue(again.etPhone.isEnabled());

        loginThere(login, phone, "pass0404");
        AppDriver.waitFor(login::isFinishing);
        assertEquals(WonderActivity.class, started(login));
        assertEquals("新用户", AuthUtil.getAuthUtil(login).getUsername());
    }

    // Forgot password: code, check, new password twice; the old password is refused, the new one logs in.
    @Test
    public void forgotPasswordResetsIt() throws Exception {
        String phone = "13500000406";
        AppDriver.register(phone, "old0406", "忘记用户", "女");
        LoginActivity login = start();
        click(login, R.id.forgetPwd);
        CheckPhoneActivity check = AppDriver.next(login);
        type(check, R.id.et_phone, phone);
        codeClick(check);
        AppDriver.waitFor(() -> !check.etPhone.isEnabled());
        type(check, R.id.et_yzm, AppDriver.smsCode(phone));
        click(check, R.id.btn_check_phone);
        AppDriver.waitFor(check::isFinishing);
        ForgetPwdActivity reset = AppDriver.next(check);
        // The reset screen shows the number passed on from the check screen.
        assertEquals("当前手机号码为：" + phone, text(reset, R.id.showIntentPhoneNum));
        type(reset, R.id.forgetPwdEditText, "new0406");
        type(reset, R.id.forgetPwdSureEditText, "new0407");
        expectToast(() -> click(reset, R.id.btn_change_pwd), "两次密码不一致");
        type(reset, R.id.forgetPwdSureEditText, "new0406");
        expectToast(() -> click(reset, R.id.btn_change_pwd), "密码重置成功，请重新登录");
        assertTrue(reset.isFinishing());

        // The old password is refused after the reset.
        expectToast(() -> loginThere(login, phone, "old0406"), "账号或密码错误");
        loginThere(login, phone, "new0406");
        AppDriver.waitFor(login::isFinishing);
        assertEquals(WonderActivity.class, started(login));
    }

    // Code screens hear codes only while shown and stop counting when left, however often they resumed; a left main screen is not kept.
    @Test
    public void leftCodeScreensStopListeningAndCounting() throws Exception {
        String phone = "13500000407";
        AppDriver.register(phone, "pass0407", "离开用户", "男");
        LoginActivity login = start();
        click(login, R.id.message_login);
        ActivityController<MessageLoginActivity> sms = open(login, MessageLoginActivity.class);
        // One extra pause/resume before the request checks that resuming again does not keep a
        // second listener alive after leaving.
        sms.pause().resume();
        requestCode(sms.get(), phone);
        MessageLoginActivity.TimeCount smsTimer = sms.get().time;
        leaveCounting(sms);
        click(login, R.id.register_account);
        ActivityController<RegisterFirstActivity> first = open(login, RegisterFirstActivity.class);
        // A different, unregistered number, since the register screen refuses numbers already
        // taken.
        requestCode(first.get(), "13500000408");
        RegisterFirstActivity.TimeCount firstTimer = first.get().time;
        leaveCounting(first);
        click(login, R.id.forgetPwd);
        ActivityController<CheckPhoneActivity> check = open(login, CheckPhoneActivity.class);
        requestCode(check.get(), phone);
        // Codes requested later on other screens must not replace the timers of screens already
        // left.
        assertSame(smsTimer, sms.get().time);
        assertSame(firstTimer, first.get().time);
        CheckPhoneActivity.TimeCount checkTimer = check.get().time;
        leaveCounting(check);

        click(login, R.id.message_login);
        MessageLoginActivity sms2 = open(login, MessageLoginActivity.class).get();
        requestCode(sms2, phone);
        assertSame(checkTimer, check.get().time);
        type(sms2, R.id.et_yzm, AppDriver.smsCode(phone));
        click(sms2, R.id.btn_check_phone);
        AppDriver.waitFor(sms2::isFinishing);
        // The main screen is opened from the SMS screen's intent and destroyed at once; its static
        // reference must then be null.
        open(sms2, WonderActivity.class).pause().stop().destroy();
        assertNull(WonderActivity.wonderActivity);
    }

    // Storage permission refused: the dialog's "设置" opens this app's details page.
    @Test
    public void refusedPermissionOpensOwnSettings() throws Exception {
        LoginActivity login = start();
        shadowOf(login.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Calls the permission callback directly with -1 (PERMISSION_DENIED) for both requested
        // permissions.
        login.onRequestPermissionsResult(login.mRequestCode, login.permissions, new int[] {-1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已禁用权限，请手动授予权限,才能继续使用哦", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The settings page is started for a result, so it is read from the for-result queue.
        Intent settings = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's own package.
        assertEquals("package:com.lanrelio.xianclient", settings.getDataString());
    }
}
