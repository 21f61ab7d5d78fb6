/*
 * Robolectric tests for the business tab's records and project screens: training records, the
 * rehab file with monthly attendance, refusal once a person is unlinked on the server, and project
 * applications with photo upload. Each test calls openBusinessTab to register and log in a new
 * account, links a person with link, and opens an entry with open. Some setup goes straight to the
 * test server over HTTP through post, and server calls are checked by counting its log lines.
 * Robolectric only records started activities, so pickers and add screens are built from the
 * recorded intents and their results handed back.
 */
package com.lanrelio.xianclient.module.business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrelio.xianclient.AppDriver;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.business.addpeople.AddPeopleActivity;
import com.lanrelio.xianclient.module.business.file.ApplyRecordActivity;
import com.lanrelio.xianclient.module.business.file.FileActivity;
import com.lanrelio.xianclient.module.business.file.attendanceRecord.AttendanceRecordActivity;
import com.lanrelio.xianclient.module.business.file.trainrecord.TrainRecordActivity;
import com.lanrelio.xianclient.module.business.project.ProjectActivity;
import com.lanrelio.xianclient.module.business.project.addproject.AddProjectActivity;
import com.lanrelio.xianclient.module.business.project.addproject.GetDataActivity;
import com.lanrelio.xianclient.module.wonder.WonderActivity;
import com.lanrelio.xianclient.util.MD5;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Business tab: training records, rehab file with attendance, project applications with photos. */
@RunWith(RobolectricTestRunner.class)
public class RecordsProjectsTest {
    private static final String ZHANG = "110101195803120015", LI = "110101196207250029";
    /**
     * Image bytes written into the temporary photo files. The served upload is later compared with
     * them byte for byte.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * openBusinessTab increments this on each call to build a phone number not used by earlier
     * calls in the same class load. For example, the first call gives 13977070001.
     */
    private static int accounts;

    /**
     * A fresh folder for each test, holding the photo files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * These are set by openBusinessTab, and every other instance helper reads them, so a test must
     * call it first.
     */
    private WonderActivity main;
    private FragmentBusiness business;
    private String phone;

    // rl_train: header, applications, refresh, an application's sessions.
    @Test
    public void trainingRecordsListApplicationsAndTheirSessions() throws Exception {
        openBusinessTab();
        link(ZHANG);
        // Today's confirmation and check-in are made on the server, so the application shows an
        // approved status and has sessions to list.
        attendToday();
        FileActivity file = open(R.id.rl_train);
        assertEquals("训练记录", file.textTitle.getText().toString());
        assertEquals("张建国", file.txName.getText().toString());
        assertEquals(ZHANG, file.txPhone.getText().toString());
        AppDriver.waitFor(() -> rows(file.recyclerView).contains("区县审核通过"));
        List<String> rows = rows(file.recyclerView);
        assertTrue(rows.toString(), rows.contains("待区县审核") && rows.contains("区县审核通过"));
        // The list call is counted before the refresh. The refresh must cause exactly one more
        // call and leave the rows as they were.
        int lists = count("selectSqxmlbByPid");
        refresh(file.swiprefresh);
        AppDriver.waitFor(() -> count("selectSqxmlbByPid") == lists + 1 && !file.swiprefresh.isRefreshing()
                && rows.equals(rows(file.recyclerView)));
        click(file.recyclerView, "运动功能康复训练");
        TrainRecordActivity train = AppDriver.next(file);
        assertEquals("P1001", train.customerId);
        AppDriver.waitFor(() -> rows(train.recyclerView).contains("康复师姓名:赵康复"));
        assertTrue(rows(train.recyclerView).contains("阳光康复医院"));
    }

    // rl_files: record of an application; attendance button only for type 1; a month unfolds and folds.
    @Test
    public void rehabFileShowsRecordAndAttendanceByMonth() throws Exception {
        openBusinessTab();
        link(ZHANG);
        attendToday();
        // The same FileActivity class serves both the records entry and the file entry, with
        // different titles.
        FileActivity file = open(R.id.rl_files);
        assertEquals("康复档案", file.textTitle.getText().toString());
        AppDriver.waitFor(() -> rows(file.recyclerView).contains("辅助器具适配"));
        click(file.recyclerView, "辅助器具适配");
        ApplyRecordActivity pending = AppDriver.next(file);
        AppDriver.waitFor(() -> "辅助器具适配".contentEquals(pending.projectName.getText()));
        // This application has no attendance button.
        assertEquals(View.GONE, pending.btnXunlian.getVisibility());
        pending.showProjectRecord(new ArrayList<>()); // an answer without records (this back end always has one)
        AppDriver.waitFor(() -> rows(pending.recyclerView).contains("暂无数据"));
        click(file.recyclerView, "运动功能康复训练");
        ApplyRecordActivity record = AppDriver.next(file);
        AppDriver.waitFor(() -> AppDriver.texts(record.getWindow().getDecorView()).contains("康复方案:每周三次运动训练"));
        List<String> shown = AppDriver.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("阳光康复医院", "评估机构:市康复评估中心",
                "审核人:陈审核", "审核结果:审核通过", "评估结果:肢体功能中度障碍", "康复方案:每周三次运动训练")));
        assertEquals(View.VISIBLE, record.btnXunlian.getVisibility());
        record.btnXunlian.performClick();
        AttendanceRecordActivity attendance = AppDriver.next(record);
        assertEquals("阳光康复医院", attendance.jg_name.getText().toString());
        // java.time LocalDate.toString gives yyyy-MM-dd, so its first seven characters name the
        // month row the attendance screen lists.
        String month = LocalDate.now().toString().substring(0, 7), today = LocalDate.now().toString();
        AppDriver.waitFor(() -> rows(attendance.recyclerView).contains(month));
        View row = attendance.recyclerView.getChildAt(0);
        // Clicking the month row unfolds its days, including today's scan check-in.
        row.performClick();
        AppDriver.waitFor(() -> rows(attendance.recyclerView).contains(today));
        assertTrue(rows(attendance.recyclerView).contains("扫码签到"));
        // The number of month requests is noted before folding. Folding must hide the days without
        // a new request, so the count stays the same.
        int days = count("selectQdByMonth");
        row.performClick();
        AppDriver.waitFor(() -> !rows(attendance.recyclerView).contains(today));
        assertEquals(View.GONE, row.findViewById(R.id.kq_select_top_layout).getVisibility());
        assertEquals(days, count("selectQdByMonth"));
    }

    // The person unlinked elsewhere: the record and the training screens show the refusal.
    @Test
    public void recordsOfAnUnlinkedPersonShowTheRefusal() throws Exception {
        openBusinessTab();
        link(ZHANG);
        FileActivity files = open(R.id.rl_files), train = open(R.id.rl_train);
        AppDriver.waitFor(() -> rows(files.recyclerView).contains("辅助器具适配") && rows(train.recyclerView).contains("辅助器具适配"));
        // A separate server login gives a token and userId. With them, the person's link is
        // removed behind the app's back while both screens stay open.
        JSONObject session = new JSONObject(post(null, "client/m001/load/clientlogin", "userName", phone,
                "password", MD5.encryptPassword("pass1234"))).getJSONObject("response");
        post(session, "client/m001/load/deleteDisabled", "customerId", "P1001");
        for (FileActivity file : Arrays.asList(files, train)) {
            // Reset for each screen, so each must raise the refusal toast on its own.
            ShadowToast.reset();
            click(file.recyclerView, "辅助器具适配");
            AppDriver.next(file);
            AppDriver.waitFor(() -> "无权查看该人员的信息".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    // rl_project: refused without a person, else the person's applications.
    @Test
    public void projectEntryNeedsAPersonThenListsTheirApplications() throws Exception {
        openBusinessTab();
        // Clearing the recorded starts lets the null check prove that the refused click started
        // nothing.
        shadowOf(main).clearNextStartedActivities();
        business.rlProject.performClick();
        AppDriver.waitFor(() -> true);
        assertEquals("请先选择病人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        link(LI);
        ProjectActivity project = open(R.id.rl_project);
        assertEquals("P1002", project.customerId);
        assertEquals("项目申请", project.textTitle.getText().toString());
        AppDriver.waitFor(() -> rows(project.recyclerView).contains("言语语言康复训练"));
    }

    // ll_add: pickers and their checks, photos added/previewed/removed, submit, list reloads with status badges.
    @Test
    public void applyForAProjectWithPhotos() throws Exception {
        openBusinessTab();
        link(LI);
        ProjectActivity project = open(R.id.rl_project);
        AppDriver.waitFor(() -> rows(project.recyclerView).contains("言语语言康复训练"));
        project.llAdd.performClick();
        // The add screen is started for a result. Robolectric only records the start, so the
        // activity is built from that intent.
        IntentForResult toAdd = shadowOf(project).getNextStartedActivityForResult();
        AddProjectActivity add = org.robolectric.Robolectric.buildActivity(AddProjectActivity.class, toAdd.intent).setup().get();
        add.btnCommit.performClick();
        assertToast("请选择项目");
        shadowOf(add).clearNextStartedActivities();
        // The rehab-center picker needs a project first. It refuses and starts nothing.
        add.rlKf.performClick();
        assertToast("请先选择项目");
        assertNull(shadowOf(add).getNextStartedActivity());
        pick(add, add.rlProject, "1", "运动功能康复训练");
        assertEquals("运动功能康复训练", add.txProject.getText().toString());
        add.btnCommit.performClick();
        assertToast("请选择评估机构");
        pick(add, add.rlAssess, "2", "市康复评估中心");
        add.btnCommit.performClick();
        assertToast("请选择康复机构");
        // The rehab-center picker receives the chosen project's id, and its list leaves out a
        // center that appears to belong to another project.
        GetDataActivity kf = pick(add, add.rlKf, "3", "康宁康复中心");
        assertEquals("XM01", kf.getIntent().getStringExtra("projectId"));
        assertFalse(rows(kf.recyclerview).contains("星语儿童康复中心"));
        assertEquals("康宁康复中心", add.txKf.getText().toString());

        File first = photo("a.png"), second = photo("b.png");
        addPhoto(add, first);
        addPhoto(add, second);
        // Three tiles: the two photos plus the add tile. addPhoto always clicks the last child.
        AppDriver.waitFor(() -> add.recyclerView.getChildCount() == 3);
        add.recyclerView.getChildAt(0).performClick();
        Intent preview = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals(first.getPath(), preview.getData().getPath());
        // Deleting the second photo leaves one photo in mPicList and two tiles on screen.
        add.recyclerView.getChildAt(1).findViewById(R.id.ll_del).performClick();
        AppDriver.waitFor(() -> add.recyclerView.getChildCount() == 2);
        assertEquals(1, add.mPicList.size());

        add.edContent.setText("请尽快审核");
        add.btnCommit.performClick();
        AppDriver.waitFor(add::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(1002, shadowOf(add).getResultCode());
        // The server log must record one file for this application, showing that the deleted photo
        // was not uploaded.
        assertTrue(AppDriver.server().log().stream().anyMatch(l -> l.matches("application .* for P1002, project XM01, 1 file\\(s\\)")));
        // Passing the 1002 result back makes the project list reload with the new application.
        shadowOf(project).receiveResult(toAdd.intent, 1002, shadowOf(add).getResultIntent());
        AppDriver.waitFor(() -> rows(project.recyclerView).contains("运动功能康复训练"));
        assertTrue(AppDriver.texts(row(project.recyclerView, "运动功能康复训练")).contains("待审核"));
        assertTrue(AppDriver.texts(row(project.recyclerView, "言语语言康复训练")).contains("通过"));
        ProjectEntity made = project.list.stream().filter(p -> "XM01".equals(p.getProjectId())).findFirst().get();
        // The new application's image URL is fetched directly. The server must serve the uploaded
        // photo as PNG with the exact bytes written.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(made.getImgUrl()).build()).execute()) {
            assertEquals("image/png", image.header("Content-Type"));
            assertArrayEquals(PNG, image.body().bytes());
        }

        // The same project again: the refusal shows and the form stays open.
        project.llAdd.performClick();
        AddProjectActivity again = org.robolectric.Robolectric.buildActivity(AddProjectActivity.class,
                shadowOf(project).getNextStartedActivityForResult().intent).setup().get();
        pick(again, again.rlProject, "1", "运动功能康复训练");
        pick(again, again.rlAssess, "2", "市康复评估中心");
        pick(again, again.rlKf, "3", "康宁康复中心");
        again.btnCommit.performClick();
        // The server refuses a duplicate application, and the form stays open.
        AppDriver.waitFor(() -> "该项目已申请，请勿重复提交".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    private void openBusinessTab() throws Exception {
        // A phone number padded to four digits from the counter, for example 13977070001 on the
        // first call.
        phone = "1397707" + String.format("%04d", ++accounts);
        AppDriver.register(phone, "pass1234", "测试用户", "男");
        main = (WonderActivity) AppDriver.login(phone, "pass1234");
        main.ll_menu_schedule.performClick();
        AppDriver.waitFor(() -> main.mFragmentBusiness != null && main.mFragmentBusiness.mPatientsAdapter != null);
        business = main.mFragmentBusiness;
    }

    /**
     * Links a person through the add screen, then waits until the fragment has a row and a
     * selected customer id, so later entries are not refused.
     */
    private void link(String idNumber) throws Exception {
        business.rlRight.performClick();
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        AddPeopleActivity add = org.robolectric.Robolectric.buildActivity(AddPeopleActivity.class, request.intent).setup().get();
        ((TextView) add.findViewById(R.id.et_id_card)).setText(idNumber);
        add.findViewById(R.id.btn_commit).performClick();
        AppDriver.waitFor(add::isFinishing);
        shadowOf(main).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.waitFor(() -> !business.list.isEmpty() && business.customerId != null && !business.customerId.isEmpty());
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int entry) throws Exception {
        business.getView().findViewById(entry).performClick();
        return (T) AppDriver.next(main);
    }

    /**
     * Confirms classes K1001 and K1002 for customer P1001 for today and checks in at KF01, all as
     * direct server calls, so records and attendance exist for today.
     */
    private void attendToday() throws Exception {
        JSONObject session = new JSONObject(post(null, "client/m001/load/clientlogin", "userName", phone,
                "password", MD5.encryptPassword("pass1234"))).getJSONObject("response");
        String today = LocalDate.now().toString();
        post(session, "client/m002/courseConfirm", "customerId", "P1001", "Date", today, "customerClassId", "K1001,K1002");
        post(session, "client/m002/clientQd", "customerId", "P1001", "jgid", "KF01", "date", today);
    }

    /**
     * fields holds name and value pairs. For example, ("userName", phone, "password", hash) builds
     * two form fields. An odd count fails on the last name. A null session sends no token headers,
     * as the login call needs. Returns the raw body.
     */
    private String post(JSONObject session, String path, String... fields) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(AppDriver.server().baseUrl() + path).post(body.build());
        if (session != null) {
            request.header("token", session.getString("token")).header("userId", session.getString("userId"));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Drives one picker. It checks that the request carries the expected type and customer P1002,
     * picks the row showing the name, and returns the choice to the add screen. The picker is
     * returned so callers can inspect its intent and list.
     */
    private GetDataActivity pick(AddProjectActivity add, View entry, String type, String name) throws Exception {
        entry.performClick();
        IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(type, request.intent.getStringExtra("type"));
        assertEquals("P1002", request.intent.getStringExtra("customerId"));
        GetDataActivity picker = org.robolectric.Robolectric.buildActivity(GetDataActivity.class, request.intent).setup().get();
        AppDriver.waitFor(() -> rows(picker.recyclerview).contains(name));
        click(picker.recyclerview, name);
        assertTrue(picker.isFinishing());
        shadowOf(add).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.waitFor(() -> true);
        return picker;
    }

    private File photo(String name) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), PNG);
        return file;
    }

    /**
     * The last tile is the add tile. It opens a popup whose album option requests content with
     * code 188, answered here with the file's Uri.
     */
    private void addPhoto(AddProjectActivity add, File file) {
        AppDriver.waitFor(() -> add.recyclerView.getChildCount() > 0);
        add.recyclerView.getChildAt(add.recyclerView.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        assertTrue(add.pop.isShowing());
        add.pop.getContentView().findViewById(R.id.tv_album).performClick();
        IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(188, request.requestCode);
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppDriver.waitFor(() -> true);
    }

    private void assertToast(String text) {
        // Every toast check here follows the same waitFor call with a condition that is already
        // true, which the click helpers make too.
        AppDriver.waitFor(() -> true);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets refreshing on before calling the private listener taken by reflection. Only the
     * screen's own completion turns it off again, which the tests wait for.
     */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Counts server log lines for one path in the form "/path ->". Any exception is rethrown as
     * AssertionError, so count can be used inside the waitFor conditions.
     */
    private static int count(String path) {
        try {
            return (int) AppDriver.server().log().stream().filter(l -> l.contains("/" + path + " ->")).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> rows(RecyclerView list) {
        return AppDriver.texts(list);
    }

    private static void click(RecyclerView list, String text) {
        row(list, text).performClick();
        AppDriver.waitFor(() -> true);
    }

    /**
     * Only laid-out children are searched, and the first one whose texts include the given text
     * wins. The failure message lists the rows currently shown.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }
}
