/*
 * Robolectric tests for the business tab and the screens it opens: linking people by ID number,
 * selecting and unlinking them, and the service screen's calendar, class confirmation, QR check-in
 * and rating. Each test logs in a new user through AppDriver, links people with tabWith and, where
 * needed, opens a ServiceActivity on a chosen day with service. Robolectric only records started
 * activities, so the helpers take each recorded intent, build the target activity from it and pass
 * its result back with receiveResult. show and reloadAfter null serviceEntity before acting, so
 * their waits cannot pass on an earlier load.
 */
package com.lanrelio.xianclient.module.business;

import static com.lanrelio.xianclient.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelio.xianclient.AppDriver;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.business.addpeople.AddPeopleActivity;
import com.lanrelio.xianclient.module.business.service.CommentActivity;
import com.lanrelio.xianclient.module.business.service.ServiceActivity;
import com.lanrelio.xianclient.module.business.zxing.ZxingActivity;
import com.lanrelio.xianclient.module.wonder.WonderActivity;
import com.lanrelio.xianclient.util.SwitchView;
import com.lanrelio.yly.repository.network.util.AuthUtil;
import com.necer.ncalendar.calendar.NCalendar;

import common.scan.zxing.capture.CaptureFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The tall screen matters because row() finds only holders RecyclerView has laid out, and the
 * screen height limits how many rows those can be.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BusinessServiceTest {
    /**
     * ID numbers the test server knows. Linking them in the order ZHANG, LI gives the people ids
     * P1001 and P1002, as the assertions below expect.
     */
    private static final String ZHANG = "110101195803120015", LI = "110101196207250029", WANG = "110101201209150033";
    /**
     * Both are computed once per class load, and every day the tests choose is derived from them.
     * Most service days use NEXT_MONTH, so the server's class days (5th, 8th and 12th) lie ahead
     * of today.
     */
    private static final LocalDate TODAY = LocalDate.now(), NEXT_MONTH = TODAY.plusMonths(1);

    /**
     * Logs in a new user and switches to the schedule menu. The fragment and its patients adapter
     * appear only after that click, so it waits for both before returning the tab.
     */
    private static FragmentBusiness businessTab() throws Exception {
        WonderActivity main = (WonderActivity) AppDriver.loginAsNewUser();
        click(main.findViewById(R.id.ll_menu_schedule));
        AppDriver.waitFor(() -> main.mFragmentBusiness != null && main.mFragmentBusiness.mPatientsAdapter != null);
        return main.mFragmentBusiness;
    }

    private static boolean toast(String text) {
        // Only the latest toast counts, so an earlier toast with the same text no longer matches
        // once another has shown. The literal is the receiver, so a null latest toast gives false.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * The tab starts AddPeopleActivity for a result with request code 1001. Robolectric does not
     * launch it, so the activity is built from the recorded intent and set up here.
     */
    private static AddPeopleActivity openAdd(FragmentBusiness tab) {
        click(tab.rlRight);
        IntentForResult started = shadowOf(tab.getActivity()).getNextStartedActivityForResult();
        assertEquals(1001, started.requestCode);
        return Robolectric.buildActivity(AddPeopleActivity.class, started.intent).setup().get();
    }

    /**
     * Links one person through the add screen and blocks until the tab shows one more row. For
     * example, with one person listed it waits until the list holds two.
     */
    private static void add(FragmentBusiness tab, AddPeopleActivity add, String idNumber) {
        int before = tab.list.size();
        add.etIdCard.setText(idNumber);
        click(add.btnCommit);
        AppDriver.waitFor(add::isFinishing);
        // add.getIntent() is the intent recorded by openAdd, so the tab's activity matches it to
        // its pending request and runs its result handling with the add screen's result code and
        // data.
        shadowOf(tab.getActivity()).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.waitFor(() -> tab.list.size() == before + 1);
    }

    /**
     * Links the ID numbers one at a time in the order given, so list positions follow the argument
     * order. With no arguments it returns a tab with no one linked.
     */
    private static FragmentBusiness tabWith(String... idNumbers) throws Exception {
        FragmentBusiness tab = businessTab();
        for (String n : idNumbers) {
            add(tab, openAdd(tab), n);
        }
        return tab;
    }

    /**
     * A holder at that position exists only after binding and layout, so it waits for one before
     * handing back the row view.
     */
    private static View row(RecyclerView list, int position) {
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The selected row is the one whose img_select marker is visible. The tests never read
     * selection from a field.
     */
    private static boolean selected(FragmentBusiness tab, int position) {
        return row(tab.recyclerView, position).findViewById(R.id.img_select).getVisibility() == View.VISIBLE;
    }

    /**
     * Links a person on the server with a direct HTTP call, using the logged-in user's token and
     * userId, and checks the reply. The tab's list does not change until it reloads.
     */
    private static void linkOnServer(String idNumber) throws Exception {
        AuthUtil auth = new AuthUtil(RuntimeEnvironment.getApplication());
        Request request = new Request.Builder().url(AppDriver.server().baseUrl() + "client/m001/load/addPersonPid")
                .header("token", auth.getToken()).header("userId", auth.getUserId())
                .post(new FormBody.Builder().add("pid", idNumber).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("添加成功"));
        }
    }

    /**
     * Clicking the health entry with a person selected opens ServiceActivity. The method waits for
     * its first load and then moves the calendar to the requested day.
     */
    private static ServiceActivity service(FragmentBusiness tab, LocalDate day) throws Exception {
        click(tab.rlHealth);
        ServiceActivity s = AppDriver.next(tab.getActivity());
        // Each call removes one recorded start-for-result, so this drains any the screen made
        // while opening. After that, scanner() reads the request from its own click.
        while (shadowOf(s).getNextStartedActivityForResult() != null) {
            continue;
        }
        AppDriver.waitFor(() -> s.serviceEntity != null && !s.swiprefresh.isRefreshing());
        return show(s, day);
    }

    /**
     * Selects a day and waits until data for exactly that date has loaded. The date must match
     * newDateParam as yyyy-MM-dd, for example the 5th of next month in that form.
     */
    private static ServiceActivity show(ServiceActivity s, LocalDate day) {
        String date = day.toString("yyyy-MM-dd");
        // Without clearing this, the wait below could succeed at once on the entity from the
        // previous day.
        s.serviceEntity = null;
        s.ncalendar.select(day);
        AppDriver.waitFor(() -> s.serviceEntity != null && !s.swiprefresh.isRefreshing() && date.equals(s.newDateParam));
        return s;
    }

    private static String status(ServiceActivity s, int position) {
        return ((TextView) row(s.recyclerView, position).findViewById(R.id.service_item_status)).getText().toString().trim();
    }

    /**
     * Pairs an action with a wait for the reload it causes. Clearing serviceEntity first means
     * only a load that finishes after the action satisfies the wait.
     */
    private static void reloadAfter(ServiceActivity s, Runnable action) {
        s.serviceEntity = null;
        action.run();
        AppDriver.waitFor(() -> s.serviceEntity != null && !s.swiprefresh.isRefreshing());
    }

    private static IntentForResult scanner(ServiceActivity s, boolean granted) {
        return scanner(s, granted, granted);
    }

    /**
     * Clicking txCheck makes the screen request permissions, which Robolectric records as a
     * start-for-result with request code 1. The method then answers it and returns the scanner
     * launch that follows, or null if none was started.
     */
    private static IntentForResult scanner(ServiceActivity s, boolean granted, boolean camera) {
        click(s.txCheck);
        IntentForResult asked = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(1, asked.requestCode);
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(Arrays.asList(names).contains(Manifest.permission.CAMERA));
        int[] results = new int[names.length];
        // Every requested permission gets the granted flag, and then the CAMERA entry is
        // overwritten with the camera flag. With granted true and camera false, all permissions
        // are granted except the camera.
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        results[Arrays.asList(names).indexOf(Manifest.permission.CAMERA)] = camera ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        shadowOf(s).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Running the main looper lets the screen handle the permission answer, including any
        // scanner start or toast, before the next start is read.
        shadowOf(s.getMainLooper()).idle();
        return shadowOf(s).getNextStartedActivityForResult();
    }

    /**
     * Scans one code: the scanner must have been started with request code 111. Its capture
     * fragment is handed the text as if the camera had decoded it, and the scanner's result goes
     * back to the service screen. A null text is used for a failed decode.
     */
    private static void scan(ServiceActivity s, IntentForResult started, String text) {
        assertEquals(111, started.requestCode);
        ZxingActivity zx = Robolectric.buildActivity(ZxingActivity.class, started.intent).setup().get();
        ((CaptureFragment) zx.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).decoded(text);
        assertTrue(zx.isFinishing());
        shadowOf(s).receiveResult(started.intent, shadowOf(zx).getResultCode(), shadowOf(zx).getResultIntent());
    }

    /**
     * Confirms the day's classes, grants every permission and scans a code whose JSON holds the
     * institution id and the day as yyyy-MM-dd. Each step waits for the reload it causes.
     */
    private static void confirmAndCheckIn(ServiceActivity s, LocalDate day, String jgid) {
        reloadAfter(s, () -> click(s.serviceTextView));
        assertEquals("课程已确认", status(s, 0));
        IntentForResult started = scanner(s, true);
        reloadAfter(s, () -> scan(s, started, "{\"jgid\":\"" + jgid + "\",\"date\":\"" + day.toString("yyyy-MM-dd") + "\"}"));
    }

    /**
     * The service screen's main button opens the rating screen once the day is checked in, and the
     * details once it is rated. AppDriver.next returns whichever activity it started.
     */
    private static CommentActivity comment(ServiceActivity s) throws Exception {
        click(s.serviceTextView);
        return AppDriver.next(s);
    }

    /**
     * Rates a checked-in day with one option from each of the three groups and a text.
     * showsRatingReadOnly later expects exactly these choices in the read-only details.
     */
    private static void rate(ServiceActivity s) throws Exception {
        assertEquals("评价", s.serviceTextView.getText().toString());
        CommentActivity c = comment(s);
        click(c.pj_bz_layout);
        click(c.pj_kfl_layout);
        click(c.pj_zpy_layout);
        c.edit_pingjia.setText("老师很耐心");
        reloadAfter(s, () -> click(c.commentTextView));
        assertTrue(c.isFinishing());
        assertTrue(toast("评价成功"));
    }

    /**
     * The mipmap resource id the view's drawable was loaded from, compared below with R.mipmap ids
     * to tell which icon a state shows.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // Job 1: no person blocks the entries; pull to refresh lists linked people, the first selected.
    @Test
    public void listsLinkedPeopleFirstSelectedAndRefreshes() throws Exception {
        FragmentBusiness tab = businessTab();
        assertEquals(0, tab.list.size());
        // Clearing the recorded starts makes the null check after the loop prove that none of the
        // three refused entries started a screen.
        shadowOf(tab.getActivity()).clearNextStartedActivities();
        for (View entry : new View[] {tab.rlHealth, tab.rlTrain, tab.rlFiles}) {
            // Resetting before each click means each entry must raise the toast itself, not match
            // the previous one.
            ShadowToast.reset();
            click(entry);
            assertTrue(toast("请先选择病人"));
        }
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
        linkOnServer(ZHANG);
        linkOnServer(LI);
        // A swipe gesture is not simulated, so the layout's private refresh listener is read by
        // reflection and called directly. The tab then loads the two people linked on the server.
        ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(tab.swiprefresh, "mListener").onRefresh();
        AppDriver.waitFor(() -> tab.list.size() == 2 && !tab.swiprefresh.isRefreshing());
        assertEquals("[张建国]", AppDriver.texts(row(tab.recyclerView, 0)).toString());
        assertEquals("[李秀英]", AppDriver.texts(row(tab.recyclerView, 1)).toString());
        assertTrue(selected(tab, 0));
        assertFalse(selected(tab, 1));
        // The first row is selected by default, so its person's id becomes the id passed to the
        // entries, as the next two lines check.
        assertEquals("P1001", tab.customerId);
        click(tab.rlHealth);
        assertEquals("P1001", shadowOf(tab.getActivity()).getNextStartedActivity().getStringExtra("customerId"));
    }

    // Job 2: a tap selects; long press and confirm unlinks, keeping or clearing the selection.
    @Test
    public void selectsByTapAndUnlinksByLongPress() throws Exception {
        FragmentBusiness tab = tabWith(ZHANG, LI, WANG);
        click(row(tab.recyclerView, 1));
        assertTrue(selected(tab, 1));
        assertFalse(selected(tab, 0));
        assertEquals("P1002", tab.customerId);
        // A long press on an unselected row asks for confirmation. Confirming removes that person
        // while the selection stays with the same person, who moves up to position 0.
        row(tab.recyclerView, 0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("确定删除关联张建国?"));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        AppDriver.waitFor(() -> tab.list.size() == 2);
        assertEquals("[李秀英]", AppDriver.texts(row(tab.recyclerView, 0)).toString());
        assertTrue(selected(tab, 0));
        assertEquals("P1002", tab.customerId);
        row(tab.recyclerView, 0).performLongClick();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button removes nobody, so the size is checked without waiting.
        click(second.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, tab.list.size());
        // This time the selected person is removed. No one remains selected, so the entries refuse
        // again.
        row(tab.recyclerView, 0).performLongClick();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppDriver.waitFor(() -> tab.list.size() == 1);
        assertFalse(selected(tab, 0));
        click(tab.rlHealth);
        assertTrue(toast("请先选择病人"));
    }

    // Job 3: empty and unknown ID numbers are refused; a known one comes back as result 1001 and shows.
    @Test
    public void addsPersonByIdNumber() throws Exception {
        // One person is linked first, so the new person lands at position 1 and the selection
        // stays on position 0.
        FragmentBusiness tab = tabWith(LI);
        AddPeopleActivity add = openAdd(tab);
        assertEquals("[添加人员]", AppDriver.texts(add.findViewById(R.id.text_title)).toString());
        assertEquals(View.VISIBLE, add.imgBack.getVisibility());
        click(add.btnCommit);
        assertTrue(toast("请输入身份证号"));
        // A well-formed number that the server does not know. The refusal comes from the server's
        // answer, so it is awaited, and the screen stays open.
        add.etIdCard.setText("110101199001010000");
        click(add.btnCommit);
        AppDriver.waitFor(() -> toast("未查询到该身份证号对应的人员"));
        assertFalse(add.isFinishing());
        // The same add screen is reused, so its successful finish returns request result 1001 to
        // the tab.
        add(tab, add, ZHANG);
        assertTrue(toast("添加成功"));
        assertEquals(1001, shadowOf(add).getResultCode());
        assertEquals("[张建国]", AppDriver.texts(row(tab.recyclerView, 1)).toString());
        assertTrue(selected(tab, 0));
    }

    // Job 4: the calendar reports the day, marks the month's class days and toggles week/month.
    @Test
    @SuppressWarnings("unchecked")
    public void calendarMarksClassDaysAndTogglesWeekMonth() throws Exception {
        ServiceActivity s = service(tabWith(ZHANG), TODAY);
        assertEquals("康复服务", s.textTitle.getText().toString());
        assertEquals(TODAY.toString("yyyy年MM月d日"), s.tvDate.getText().toString());
        // Moving to the 20th of next month loads that month's class days. The calendar keeps its
        // marked days in a private points set, read here by reflection.
        show(s, NEXT_MONTH.withDayOfMonth(20));
        AppDriver.waitFor(() -> ((Set<LocalDate>) ReflectionHelpers.getField(s.ncalendar, "points"))
                .containsAll(Arrays.asList(NEXT_MONTH.withDayOfMonth(5), NEXT_MONTH.withDayOfMonth(12))));
        // dateParam holds only the month: the first seven characters of yyyy-MM-dd, that is
        // yyyy-MM.
        assertEquals(NEXT_MONTH.toString("yyyy-MM-dd").substring(0, 7), s.dateParam);
        click(s.rlWeekMonth);
        // NCalendar.STATE is a static field, so the week/month mode is read from the class rather
        // than from this calendar instance.
        assertEquals(NCalendar.WEEK, NCalendar.STATE);
        assertEquals(R.mipmap.ic_dowm, icon(s.upImage));
        click(s.rlWeekMonth);
        assertEquals(NCalendar.MONTH, NCalendar.STATE);
        assertEquals(R.mipmap.ic_up, icon(s.upImage));
    }

    // Job 5: a day to confirm shows switch rows and the confirm buttons; an empty day hides them.
    @Test
    public void dayShowsClassesAndButtonByStatus() throws Exception {
        // The 5th of next month has one class to confirm, so its row shows a switch and both
        // buttons are visible.
        ServiceActivity s = service(tabWith(ZHANG), NEXT_MONTH.withDayOfMonth(5));
        assertEquals(1, s.serviceListBeanList.size());
        View row = row(s.recyclerView, 0);
        List<String> texts = AppDriver.texts(row);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("运动功能训练", "时长:45分钟", "09:00-09:45", "阳光康复医院", "课程确认")));
        assertEquals(View.VISIBLE, row.findViewById(R.id.service_item_switch).getVisibility());
        assertEquals("课程确认", s.serviceTextView.getText().toString());
        assertEquals(View.VISIBLE, s.selectedtextview.getVisibility());
        // The 20th has no classes, so both buttons are hidden.
        show(s, NEXT_MONTH.withDayOfMonth(20));
        assertEquals(0, s.serviceListBeanList.size());
        assertEquals(View.GONE, s.serviceTextView.getVisibility());
        assertEquals(View.GONE, s.selectedtextview.getVisibility());
    }

    // Job 6: the toggles and switches choose the classes; confirming reloads the day with their statuses.
    @Test
    public void confirmsChosenClasses() throws Exception {
        ServiceActivity s = service(tabWith(LI), NEXT_MONTH.withDayOfMonth(8));
        SwitchView sw = row(s.recyclerView, 0).findViewById(R.id.service_item_switch);
        // A class to confirm starts switched on, with its id already in idList.
        assertTrue(sw.isOpened());
        assertEquals("[K2003]", s.idList.toString());
        // The toggle-all text works as a button. Its first click switches every class off and
        // relabels it, and the second switches them all back on.
        click(s.selectedtextview);
        // Running the looper applies the row updates that the toggle posts before they are read.
        shadowOf(s.getMainLooper()).idle();
        assertEquals("全部选中", s.selectedtextview.getText().toString());
        assertFalse(((SwitchView) row(s.recyclerView, 0).findViewById(R.id.service_item_switch)).isOpened());
        assertTrue(s.idList.isEmpty());
        click(s.selectedtextview);
        shadowOf(s.getMainLooper()).idle();
        assertEquals("全部取消", s.selectedtextview.getText().toString());
        sw = row(s.recyclerView, 0).findViewById(R.id.service_item_switch);
        assertTrue(sw.isOpened());
        assertEquals("[K2003]", s.idList.toString());
        // Switching the single row off changes its label and takes its id out of idList.
        click(sw);
        assertEquals("不上课", ((TextView) row(s.recyclerView, 0).findViewById(R.id.service_item_switch_text)).getText().toString());
        assertTrue(s.idList.isEmpty());
        // After rebinding, the switch must still be off, which shows the state is kept outside the
        // row view.
        s.mPatientsAdapter.notifyDataSetChanged(); // bound again, as when the row scrolls back into view
        shadowOf(s.getMainLooper()).idle();
        assertFalse(((SwitchView) row(s.recyclerView, 0).findViewById(R.id.service_item_switch)).isOpened());
        // Confirming with no class chosen marks the class as not attended and hides the button.
        reloadAfter(s, () -> click(s.serviceTextView));
        assertEquals("确认不上课", status(s, 0));
        assertEquals(View.GONE, s.serviceTextView.getVisibility());
    }

    // Job 6: a second open service screen (a double tap) leaves the first one's chosen classes alone.
    @Test
    public void twoServiceScreensConfirmTheirOwnDays() throws Exception {
        FragmentBusiness tab = tabWith(ZHANG);
        ServiceActivity first = service(tab, NEXT_MONTH.withDayOfMonth(12));
        // The second screen on the 5th comes from the same tab. Confirming on the first screen
        // must still confirm its own class on the 12th.
        service(tab, NEXT_MONTH.withDayOfMonth(5));
        reloadAfter(first, () -> click(first.serviceTextView));
        assertEquals("课程已确认", status(first, 0));
    }

    // Job 7: permissions, failed scan, refused and accepted check-in by the scanned code.
    @Test
    public void checksInByScanningCode() throws Exception {
        LocalDate day = TODAY.plusDays(1);
        ServiceActivity s = service(tabWith(ZHANG), day);
        reloadAfter(s, () -> click(s.serviceTextView));
        assertEquals("课程已确认", status(s, 0));
        // When every permission is denied, no scanner starts and a toast reports the refusal.
        assertNull(scanner(s, false));
        assertTrue(toast("权限被拒绝了"));
        ShadowToast.reset();
        // Denying only the camera also blocks the scanner.
        assertNull(scanner(s, true, false));
        assertTrue(toast("权限被拒绝了"));
        IntentForResult started = scanner(s, true);
        assertTrue(toast("同意权限申请"));
        // Each new scanner screen is built from the same intent. One torch click must switch the
        // light on every time, so the torch starts off each time.
        for (int i = 0; i < 2; i++) { // the torch is off on each new scan screen
            ZxingActivity zx = Robolectric.buildActivity(ZxingActivity.class, started.intent).setup().get();
            click(zx.findViewById(R.id.linear1));
            assertEquals("关闭闪光灯", zx.txLight.getText().toString());
            click(zx.findViewById(R.id.img_back));
        }
        // A null decode result makes the service screen show the failure toast.
        scan(s, started, null);
        assertTrue(toast("解析二维码失败"));
        // An institution id the server does not know is refused. The toast follows the server's
        // answer, so the test waits for it.
        scan(s, scanner(s, true), "{\"jgid\":\"KF09\",\"date\":\"" + day.toString("yyyy-MM-dd") + "\"}");
        AppDriver.waitFor(() -> toast("签到机构不存在"));
        // A known institution checks the person in. The day reloads as in class, and the main
        // button becomes the rating entry.
        reloadAfter(s, () -> scan(s, scanner(s, true), "{\"jgid\":\"KF01\",\"date\":\"" + day.toString("yyyy-MM-dd") + "\"}"));
        assertTrue(toast("签到成功"));
        assertEquals("上课中", status(s, 0));
        assertEquals("评价", s.serviceTextView.getText().toString());
    }

    // Job 8: the three groups are required in order; submitting reloads the day as rated.
    @Test
    public void ratesCheckedInDay() throws Exception {
        LocalDate day = TODAY.plusDays(2);
        ServiceActivity s = service(tabWith(ZHANG), day);
        // The day is confirmed and checked in at KF01, so the rating screen opens for a new
        // rating.
        confirmAndCheckIn(s, day, "KF01");
        CommentActivity c = comment(s);
        assertEquals("发表评价", c.textTitle.getText().toString());
        // Submitting checks the groups in a fixed order: duration, then effect, then overall. Each
        // click fills one group, so the next one's toast shows.
        click(c.commentTextView);
        assertTrue(toast("服务时长不能为空"));
        click(c.pj_dayu_layout);
        click(c.commentTextView);
        assertTrue(toast("康复效果不能为空"));
        click(c.pj_kfy_layout);
        click(c.commentTextView);
        assertTrue(toast("总体评价不能为空"));
        click(c.pj_zpc_layout);
        // The chosen duration option shows the selected icon.
        assertEquals(R.mipmap.ic_xuanzhong, icon(c.pj_dayu_img));
        reloadAfter(s, () -> click(c.commentTextView));
        assertTrue(toast("评价成功"));
        assertTrue(c.isFinishing());
        assertEquals("已评价", status(s, 0));
        assertEquals("评价详情", s.serviceTextView.getText().toString());
    }

    // Job 9: a rated day's details come back filled and read-only, also for the day's classes on a fresh screen.
    @Test
    public void showsRatingReadOnly() throws Exception {
        LocalDate day = TODAY.plusDays(3);
        FragmentBusiness tab = tabWith(LI);
        ServiceActivity s = service(tab, day);
        confirmAndCheckIn(s, day, "KF02");
        rate(s);
        CommentActivity c = comment(s);
        // Opened for a rated day, the screen loads the stored rating and hides submit. The fields
        // are read only after that.
        AppDriver.waitFor(() -> c.commentTextView.getVisibility() == View.GONE);
        assertEquals("老师很耐心", c.edit_pingjia.getText().toString());
        assertFalse(c.edit_pingjia.isFocusable());
        assertEquals(R.mipmap.ic_xuanzhong, icon(c.pj_bz_img));
        assertEquals(R.mipmap.ic_liang, icon(c.pj_kfl_img));
        assertEquals(R.mipmap.ic_youxiu, icon(c.pj_zpy_img));
        // Every option layout not chosen in rate() is disabled, so the rating cannot be changed.
        assertFalse(c.pj_xiaoyu_layout.isEnabled() || c.pj_kfy_layout.isEnabled() || c.pj_zpc_layout.isEnabled());
        // A fresh service screen for the same rated day passes the class id K2002 to the details
        // under the key couserId.
        ServiceActivity fresh = service(tab, day);
        assertEquals("K2002", comment(fresh).getIntent().getStringExtra("couserId"));
    }
}
