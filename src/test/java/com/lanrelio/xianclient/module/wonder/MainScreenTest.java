/*
 * Robolectric tests that log in through AppDriver and drive the main screen's four tabs and the
 * pages reached from them: home lists, paged messages, help, settings, password change, feedback
 * and the user's comments. Every activity a test obtains goes through track, so tearDown can
 * destroy it. Tests that change the local server's data reach its backend object by reflection
 * through field, set and seedList, and register an undo step to restore it. Server traffic is
 * checked by counting lines in the server log with calls and log, and
 * failedReloadThenFooterShowsNoSpinner briefly removes a route so that a reload fails.
 */
package com.lanrelio.xianclient.module.wonder;

import static com.lanrelio.xianclient.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrelio.xianclient.AppDriver;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.WebViewActivity;
import com.lanrelio.xianclient.eventbus.CloseEvent;
import com.lanrelio.xianclient.module.home.FragmentHome;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.module.message.FragmentMessage;
import com.lanrelio.xianclient.module.message.MessageDetailActivity;
import com.lanrelio.xianclient.module.message.MessageProvider;
import com.lanrelio.xianclient.module.mine.discuss.MyDiscussActivity;
import com.lanrelio.xianclient.module.mine.discuss.MyDiscussProvider;
import com.lanrelio.xianclient.module.mine.help.HelpActivity;
import com.lanrelio.xianclient.module.mine.help.HelpDetailActivity;
import com.lanrelio.xianclient.module.mine.modify.ModifyPwdActivity;
import com.lanrelio.xianclient.module.mine.setting.SettingActivity;
import com.lanrelio.xianclient.module.mine.suggest.SuggestActivity;
import com.lanrelio.xianclient.module.home.HomeHealthyActivity;
import com.lanrelio.xianclient.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;
import com.lanrelio.yly.repository.network.util.AuthUtil;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Every activity a test obtained through track or open, in the order it was obtained.
     */
    private final List<Activity> opened = new ArrayList<>();
    /**
     * Steps that put back server data a test changed, such as seed lists and ratings. tearDown
     * runs them in the order they were added.
     */
    private final List<Runnable> undo = new ArrayList<>();

    @After
    public void tearDown() {
        // Runs in reverse order, so an activity opened from another one is destroyed before the
        // activity that opened it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            destroy(opened.get(i));
        }
        // Runs only after every tracked activity is destroyed, so no screen is still loading while
        // the server data is restored.
        for (Runnable r : undo) {
            r.run();
        }
    }

    // Tabs switch page, icon and colour; back moves the task to the back.
    @Test
    public void tabsSwitchPagesAndBackMovesTaskToBack() throws Exception {
        WonderActivity main = main();
        // The tabs are listed in click order. The arrays below are all indexed by page: home,
        // schedule, message, me.
        int[] tabs = {R.id.ll_menu_messag, R.id.ll_menu_me, R.id.ll_menu_schedule, R.id.ll_menu_home};
        int[] icons = {R.id.iv_menu_home, R.id.iv_menu_schedule, R.id.iv_menu_message, R.id.iv_menu_me};
        int[] labels = {R.id.tv_menu_home, R.id.tv_menu_schedule, R.id.tv_menu_message, R.id.tv_menu_me};
        int[] on = {R.mipmap.ic_shouye, R.mipmap.ic_yewubanli, R.mipmap.ic_xiaoxi, R.mipmap.ic_wode};
        int[] off = {R.mipmap.ic_shouye_huise, R.mipmap.ic_yewubanli_huise, R.mipmap.ic_xiaoxi_hui, R.mipmap.ic_wode_hui};
        // Maps tab t to the page index it should select. For example, t = 0 clicks the message
        // tab, which selects page 2, so only pages[2] is visible and only icon 2 uses its on
        // image.
        int[] selected = {2, 3, 1, 0};
        for (int t = 0; t < tabs.length; t++) {
            click(main.findViewById(tabs[t]));
            // Rebuilt after every click so that it picks up fragments created by that click. A
            // null fragment counts as not visible.
            android.app.Fragment[] pages = {main.fragmentHomeHealthy, main.mFragmentBusiness, main.fragmentMessage, main.fragmentMine};
            for (int i = 0; i < 4; i++) {
                boolean sel = i == selected[t];
                assertEquals(sel, pages[i] != null && pages[i].isVisible());
                // Robolectric's shadow reports the resource id the drawable was loaded from, which
                // shows whether the on or the off image is set.
                assertEquals(sel ? on[i] : off[i], shadowOf(((ImageView) main.findViewById(icons[i])).getDrawable()).getCreatedFromResId());
                assertEquals(main.getResources().getColor(sel ? R.color.blue : R.color.text_gray),
                        ((TextView) main.findViewById(labels[i])).getCurrentTextColor());
            }
        }
        // Back must be consumed (true) without finishing the activity.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
    }

    // Home loads the four selectHealth lists; refresh reloads without doubling; a video row tap
    // reaches the provider's listener; each 更多 toasts.
    @Test
    public void homeLoadsListsRefreshesAndMoreLinksToast() throws Exception {
        WonderActivity main = main();
        HomeHealthyActivity home = main.fragmentHomeHealthy;
        // Waits only on the knowledge list. The other three lists are asserted straight after, so
        // they are expected to be filled by the same response.
        AppDriver.waitFor(() -> count(home.knwoledgeRecyclerView) == 3);
        assertEquals(3, count(home.evaluateRecyclerView));
        assertEquals(3, count(home.recoveredRecyclerView));
        assertEquals(2, count(home.knwoledgeVideoRecyclerView));
        assertTrue(AppDriver.texts(home.knwoledgeVideoRecyclerView).containsAll(java.util.Arrays.asList("肩关节康复操", "轮椅转移训练")));
        assertTrue(AppDriver.texts(home.evaluateRecyclerView).contains("市康复评估中心"));
        assertTrue(AppDriver.texts(home.recoveredRecyclerView).contains("阳光康复医院"));
        assertTrue(AppDriver.texts(home.knwoledgeRecyclerView).containsAll(java.util.Arrays.asList("中风后居家康复要点", "阳光康复医院")));
        // The count is captured before refreshing, so the wait can require exactly one more
        // selectHealth request.
        int before = calls("selectHealth");
        refresh(home.swiprefresh);
        // After a single request, the counts are the same as before, which shows that the refresh
        // replaced the rows and did not append to them.
        AppDriver.waitFor(() -> calls("selectHealth") == before + 1 && !home.swiprefresh.isRefreshing());
        assertEquals(3, count(home.knwoledgeRecyclerView));
        assertEquals(3, count(home.evaluateRecyclerView));
        assertEquals(2, count(home.knwoledgeVideoRecyclerView));
        List<HomeHealthyEntity.KnowledgeVideoUrlListBean> tapped = new ArrayList<>();
        // Replaces the provider's listener, so the tap records the bound item instead of taking
        // its normal action.
        home.knowledgeVideoProvider.setOnClickListener((v, position, item) -> tapped.add(item));
        // The row at position 1 may not be laid out yet, and holder returns null until it is.
        AppDriver.waitFor(() -> holder(home.knwoledgeVideoRecyclerView, 1) != null);
        click(holder(home.knwoledgeVideoRecyclerView, 1).itemView);
        assertEquals("轮椅转移训练", tapped.get(0).getVideoTitle());
        // Each more-button is paired by index with the toast it should raise.
        int[] more = {R.id.home_news_more, R.id.home_news_more2, R.id.home_news_more3, R.id.home_news_more4};
        String[] toasts = {"评估机构更多", "康复机构更多", "康复知识视频更多", "康复知识更多"};
        for (int i = 0; i < more.length; i++) {
            click(home.getView().findViewById(more[i]));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    // Messages page by 20: load-more appends the rest and ends; pull to refresh reloads the first page.
    @Test
    public void messagesPageLoadMoreAndRefresh() throws Exception {
        // The live seed list of the server. Adding 25 entries to it makes 28, since the undo step
        // treats the first 3 as the original seeds.
        List<Object> messages = seedList("messages");
        for (int i = 0; i < 25; i++) {
            messages.add(article("MX" + i, "批量通知" + i, 20 + i));
        }
        // Cuts the list back to its first 3 entries.
        undo.add(() -> messages.subList(3, messages.size()).clear());
        WonderActivity main = main();
        click(main.findViewById(R.id.ll_menu_messag));
        FragmentMessage page = main.fragmentMessage;
        // 21 = 20 rows plus the load-more footer.
        AppDriver.waitFor(() -> page.list.size() == 20 && count(page.recyclerView) == 21);
        // Scrolling to the footer asks for the next page, which brings the remaining 8 entries (20
        // + 8 = 28).
        page.recyclerView.scrollToPosition(20);
        AppDriver.waitFor(() -> page.list.size() == 28);
        assertEquals("批量通知24", page.list.get(27).getTitle());
        // Position 28 is the footer after all 28 rows. The next load-more finds nothing, so the
        // footer shows its no-more-data text.
        page.recyclerView.scrollToPosition(28);
        AppDriver.waitFor(() -> AppDriver.texts(page.recyclerView).contains("没有更多数据了"));
        // The list size of 28 puts the footer's offset off a page boundary of 20.
        failedReloadThenFooterShowsNoSpinner(page.recyclerView, page.swiprefresh, "selectClientMessage", 28);
        int before = calls("selectClientMessage");
        refresh(page.swiprefresh);
        // A pull-to-refresh cuts the list back to the first page of 20.
        AppDriver.waitFor(() -> calls("selectClientMessage") == before + 1 && page.list.size() == 20);
    }

    // Opening a message shows it, marks it read on the server and the list reloads without the dot.
    @Test
    public void readingMessageMarksItReadAndClearsDot() throws Exception {
        WonderActivity main = main();
        click(main.findViewById(R.id.ll_menu_messag));
        FragmentMessage page = main.fragmentMessage;
        // The three seeded messages must be bound before their dots are checked.
        AppDriver.waitFor(() -> count(page.recyclerView) == 3 && holder(page.recyclerView, 0) != null);
        assertEquals("消息", page.textTitle.getText().toString());
        // All three seeded messages start out unread, so each shows its dot.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, ((MessageProvider.MessageHolder) holder(page.recyclerView, i)).point.getVisibility());
        }
        int before = calls("selectClientMessage");
        holder(page.recyclerView, 0).itemView.performClick();
        // The detail activity is the next one started from main.
        MessageDetailActivity detail = open(main);
        assertEquals("消息详情", detail.textTitle.getText().toString());
        assertEquals("系统维护通知", detail.msgTitle.getText().toString());
        assertEquals("消息内容本周六凌晨系统维护，服务可能短暂中断。", detail.msgContent.getText().toString());
        // Marking the message read triggers one more list request. After it, the dot is gone on
        // row 0 only.
        AppDriver.waitFor(() -> calls("selectClientMessage") == before + 1 && holder(page.recyclerView, 0) != null
                && ((MessageProvider.MessageHolder) holder(page.recyclerView, 0)).point.getVisibility() == View.GONE);
        assertTrue(log().stream().anyMatch(l -> l.contains("updateMessage -> 1")));
        // Row 1 keeps its dot, so only the opened message was marked read.
        assertEquals(View.VISIBLE, ((MessageProvider.MessageHolder) holder(page.recyclerView, 1)).point.getVisibility());
    }

    // Mine shows the user's name and gender; help pages by 20 and a row opens its detail.
    @Test
    public void mineProfileHelpListPagesAndOpensDetail() throws Exception {
        // 3 seeds plus 22 entries make 25, which is a first page of 20 and a second page of 5.
        List<Object> help = seedList("help");
        for (int i = 0; i < 22; i++) {
            help.add(article("HX" + i, "更多问题" + i, 0));
        }
        undo.add(() -> help.subList(3, help.size()).clear());
        WonderActivity main = main();
        View mine = mine(main);
        assertEquals("测试用户", ((TextView) mine.findViewById(R.id.tx_name)).getText().toString());
        assertEquals(R.mipmap.ic_nan, shadowOf(((ImageView) mine.findViewById(R.id.img_gender)).getDrawable()).getCreatedFromResId());
        click(mine.findViewById(R.id.rl_help));
        HelpActivity list = open(main);
        assertEquals("帮助中心", list.textTitle.getText().toString());
        // 21 = 20 rows plus the load-more footer.
        AppDriver.waitFor(() -> list.list.size() == 20 && count(list.recyclerView) == 21);
        list.recyclerView.scrollToPosition(20);
        AppDriver.waitFor(() -> list.list.size() == 25);
        // Scrolls back so that row 0 is bound before it is clicked.
        list.recyclerView.scrollToPosition(0);
        AppDriver.waitFor(() -> holder(list.recyclerView, 0) != null);
        assertTrue(AppDriver.texts(list.recyclerView).contains("如何关联残疾人员？"));
        holder(list.recyclerView, 0).itemView.performClick();
        HelpDetailActivity detail = open(list);
        assertEquals("帮助详情", detail.textTitle.getText().toString());
        assertEquals("如何关联残疾人员？", detail.msgTitle.getText().toString());
        assertEquals("在业务办理页点击添加，输入人员的身份证号。", detail.msgContent.getText().toString());
    }

    // Settings: version, about opens the privacy page, log out after the dialog returns to login and drops the alias.
    @Test
    public void settingsAboutAndLogout() throws Exception {
        WonderActivity main = main();
        // Logging in set a push alias.
        assertNotNull(JPushInterface.getCurrentAlias());
        click(mine(main).findViewById(R.id.rl_setting));
        SettingActivity settings = open(main);
        assertEquals("版本号:1.0.7", settings.txNumber.getText().toString());
        click(settings.rlAbout);
        WebViewActivity about = open(settings);
        assertEquals("隐私政策", ((TextView) about.findViewById(R.id.text_title)).getText().toString());
        click(settings.tx_logout);
        AlertDialog dialog = AppDriver.dialog(AlertDialog.class);
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("退出？", "确定退出？")));
        // Cancelling only closes the dialog, and neither activity finishes.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing() || settings.isFinishing() || main.isFinishing());
        click(settings.tx_logout);
        // Confirming finishes both settings and main.
        click((AppDriver.dialog(AlertDialog.class)).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(settings.isFinishing() && main.isFinishing());
        // The alias is checked only after main has been destroyed. tearDown's destroy skips main
        // later because of the isDestroyed guard.
        destroy(main);
        assertNull(JPushInterface.getCurrentAlias());
        assertTrue(open(main) instanceof LoginActivity);
    }

    // Change password: each check in order, a wrong old password, then success logs out and the new password logs in.
    @Test
    public void changePasswordChecksThenLogsOutAndNewPasswordLogsIn() throws Exception {
        WonderActivity main = main();
        // The phone number is read before logging out, so the account can log in again at the end.
        String phone = AuthUtil.getAuthUtil(main).getPhoneNumber();
        click(mine(main).findViewById(R.id.rl_setting));
        SettingActivity settings = open(main);
        click(settings.rlModify);
        ModifyPwdActivity modify = open(settings);
        assertEquals("修改密码", modify.textTitle.getText().toString());
        // Each case holds the old, new and confirm passwords and then the expected toast. Each
        // case makes one more check pass than the case before, so the toast names the first check
        // that fails. For example, the second case has an old password but an empty new one, which
        // gives the "new password empty" toast.
        String[][] cases = {{"", "", "", "旧密码不能为空"}, {"pass1234", "", "", "新密码不能为空"},
                {"pass1234", "pass1234", "", "新密码不能与旧密码一致"}, {"pass1234", "newpass99", "", "确认新密码不能为空"},
                {"pass1234", "newpass99", "newpass98", "新密码与确认密码不一致"}};
        for (String[] c : cases) {
            fill(modify, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        fill(modify, "wrong111", "newpass99", "newpass99");
        // The wrong old password is only found out by the server, so the test waits for the toast.
        AppDriver.waitFor(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        fill(modify, "pass1234", "newpass99", "newpass99");
        AppDriver.waitFor(() -> modify.isFinishing());
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertTrue(open(main) instanceof LoginActivity);
        // Each getNextStartedActivity call removes one started intent, so this loop empties main's
        // queue after the login screen has been taken from it.
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        // The new main screen is tracked so that tearDown destroys it.
        assertTrue(track(AppDriver.login(phone, "newpass99")) instanceof WonderActivity);
    }

    // Feedback: type rows, empty content and malformed mail are refused, a valid one is stored on the server.
    @Test
    public void feedbackChecksAndIsStored() throws Exception {
        WonderActivity main = main();
        click(mine(main).findViewById(R.id.rl_suggest));
        SuggestActivity suggest = open(main);
        assertEquals("意见反馈", suggest.textTitle.getText().toString());
        // Empty content is refused before any other check.
        click(suggest.btnCommit);
        assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
        // Selecting the other type shows its tick, hides the consult tick and swaps the label
        // colours.
        click(suggest.llOther);
        assertEquals(View.VISIBLE, suggest.imgOther.getVisibility());
        assertEquals(View.GONE, suggest.imgZixun.getVisibility());
        assertEquals(suggest.getResources().getColor(R.color.blue), suggest.txOther.getCurrentTextColor());
        assertEquals(suggest.getResources().getColor(R.color.black), suggest.txZixun.getCurrentTextColor());
        suggest.edContent.setText("希望增加夜间课程");
        // The mail address "bad@" is refused, even though the content is valid.
        suggest.edMail.setText("bad@");
        click(suggest.btnCommit);
        assertEquals("邮箱格式有误", ShadowToast.getTextOfLatestToast());
        suggest.edMail.setText("a@b.com");
        suggest.edQQ.setText("12345");
        click(suggest.btnCommit);
        AppDriver.waitFor(() -> suggest.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // type 3 is the other row chosen above. The id digits are not fixed, so a pattern is used.
        assertTrue(log().stream().anyMatch(l -> l.matches(
                "feedback \\d+ from U\\d+ type 3: 希望增加夜间课程 \\(mail a@b.com, other 12345\\)")));
    }

    // My comments opens from the Mine tab, shows this account's ratings and pages by 20.
    @Test
    public void myCommentsOpenFromMineListAndPage() throws Exception {
        WonderActivity main = main();
        // Reaches the server's private backend and its account and rating collections by
        // reflection.
        Object backend = field(AppDriver.server(), "backend");
        // The account object of the user who is logged in, looked up by phone number.
        Object me = ((Map<?, ?>) field(backend, "accounts")).get(AuthUtil.getAuthUtil(main).getPhoneNumber());
        @SuppressWarnings("unchecked")
        List<Object> ratings = (List<Object>) field(backend, "ratings");
        List<Object> mine = new ArrayList<>();
        // Adds 21 ratings by this account, one more than a page. Only i == 20 uses pid P1001. It
        // is expected as row 0, with a different student name from the entry at index 20 on the
        // second page.
        for (int i = 0; i < 21; i++) {
            // The class is loaded through the backend's own class loader, so the new objects match
            // the type its list holds.
            java.lang.reflect.Constructor<?> make = Class.forName("stubserver.Backend$Rating", true, backend.getClass().getClassLoader()).getDeclaredConstructor();
            make.setAccessible(true);
            Object g = make.newInstance();
            set(g, "pid", i == 20 ? "P1001" : "P1002");
            set(g, "ztpj", "4");
            set(g, "yjjy", "评价" + i);
            set(g, "by", me);
            set(g, "at", LocalDateTime.of(2026, 1, 2, 9, 30));
            mine.add(g);
        }
        // Locks the backend object while changing its list, as the route edits in
        // failedReloadThenFooterShowsNoSpinner do.
        synchronized (backend) {
            ratings.addAll(mine);
        }
        // Removes exactly the objects added here and leaves the other ratings as they were.
        undo.add(() -> ratings.removeAll(mine));
        click(mine(main).findViewById(R.id.rl_discuss));
        MyDiscussActivity list = open(main);
        assertEquals("我的评论", list.textTitle.getText().toString());
        // The first page holds 20 of the 21 ratings.
        AppDriver.waitFor(() -> list.list.size() == 20 && holder(list.recyclerView, 0) != null);
        MyDiscussProvider.MyDiscussHolder row = (MyDiscussProvider.MyDiscussHolder) holder(list.recyclerView, 0);
        assertEquals("张建国", row.dialogItemName.getText().toString());
        assertEquals(R.mipmap.ic_nan, shadowOf(row.dialogItemSexImage.getDrawable()).getCreatedFromResId());
        // The star value comes from the string "4" set in ztpj.
        assertEquals(4f, row.starBar.starMark, 0f);
        // Shows the rating time formatted to the minute.
        assertEquals("2026-01-02 09:30", row.dialogItemTime.getText().toString());
        assertEquals("评价20", row.dialogItemNeirong.getText().toString());
        list.recyclerView.scrollToPosition(20);
        // Load-more brings the 21st rating.
        AppDriver.waitFor(() -> list.list.size() == 21);
        assertEquals("李秀英", list.list.get(20).getStudentName());
        failedReloadThenFooterShowsNoSpinner(list.recyclerView, list.swiprefresh, "ypgryQuery.action", 21);
    }

    // The news home page still closes the main screen on a close event after its view is rebuilt.
    @Test
    public void newsHomeClosesOnCloseEventAfterViewRebuilt() throws Exception {
        WonderActivity main = main();
        FragmentHome news = new FragmentHome();
        // Adding, detaching and attaching, each with commitNow, rebuilds the fragment's view but
        // keeps the same instance.
        main.getFragmentManager().beginTransaction().add(R.id.content, news).commitNow();
        main.getFragmentManager().beginTransaction().detach(news).commitNow();
        main.getFragmentManager().beginTransaction().attach(news).commitNow();
        // The close event is posted on the default bus.
        EventBus.getDefault().post(new CloseEvent("close"));
        assertTrue(main.isFinishing());
        assertTrue(open(main) instanceof LoginActivity);
    }

    /**
     * Logs in as a fresh user and tracks the main screen that results.
     */
    private WonderActivity main() throws Exception {
        return track(AppDriver.loginAsNewUser());
    }

    /**
     * The cast is unchecked. A wrong expected type fails with ClassCastException where the caller
     * assigns the result.
     */
    private <T extends Activity> T track(Activity a) {
        opened.add(a);
        @SuppressWarnings("unchecked")
        T t = (T) a;
        return t;
    }

    /**
     * Takes the next activity started from the given one and tracks it.
     */
    private <T extends Activity> T open(Activity from) throws Exception {
        return track(AppDriver.next(from));
    }

    /**
     * Switches to the Me tab first, so fragmentMine exists and has a view.
     */
    private static View mine(WonderActivity main) {
        click(main.findViewById(R.id.ll_menu_me));
        return main.fragmentMine.getView();
    }

    /**
     * The guard lets a test destroy an activity early without tearDown destroying it a second
     * time.
     */
    private static void destroy(Activity a) {
        if (!a.isDestroyed()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
    }

    /**
     * Sets all three fields and then submits, so each call checks one full form.
     */
    private static void fill(ModifyPwdActivity m, String old, String pwd, String confirm) {
        m.edOldPwd.setText(old);
        m.edNewPwd.setText(pwd);
        m.edConfirm.setText(confirm);
        click(m.btnChangePwd);
    }

    /**
     * Gives -1 when no adapter is set yet, so waits keep polling instead of throwing.
     */
    private static int count(RecyclerView rv) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /**
     * Gives null while the row at that position is not laid out.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position);
    }

    // A reload that fails (the endpoint answers 404) keeps the list and rebuilds it; its footer's
    // offset is off a page boundary, so no request goes out and nothing stays loading.
    private static void failedReloadThenFooterShowsNoSpinner(RecyclerView rv, SwipeRefreshLayout layout, String path, int size) throws Exception {
        Object backend = field(AppDriver.server(), "backend");
        @SuppressWarnings("unchecked")
        Map<String, Object> routes = (Map<String, Object>) field(backend, "routes");
        // Finds the route whose key ends with the path. get() throws when no key matches.
        String key = routes.keySet().stream().filter(k -> k.endsWith(path)).findFirst().get();
        Object route;
        synchronized (backend) {
            // The route is removed while holding the backend lock and kept, so it can be put back
            // under the same key.
            route = routes.remove(key);
        }
        // A different adapter instance after the refresh shows that the list was rebuilt.
        RecyclerView.Adapter<?> shown = rv.getAdapter();
        try {
            refresh(layout);
            AppDriver.waitFor(() -> rv.getAdapter() != shown && !layout.isRefreshing());
        } finally {
            synchronized (backend) {
                routes.put(key, route);
            }
        }
        // Position size is the footer, which sits after size rows.
        rv.scrollToPosition(size);
        AppDriver.waitFor(() -> holder(rv, size) instanceof LoadMoreWrapper.FooterHolder);
        // Lets any work posted by the footer run before the spinner state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(layout.isRefreshing());
    }

    /**
     * Calls the private mListener directly, which starts a refresh without a swipe gesture.
     */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        ((SwipeRefreshLayout.OnRefreshListener) field(layout, "mListener")).onRefresh();
    }

    private static int calls(String path) {
        // The leading slash and trailing space match the path as a whole segment. For example,
        // "selectHealth" does not match "/selectHealthX ".
        return (int) log().stream().filter(l -> l.contains("/" + path + " ")).count();
    }

    private static List<String> log() {
        try {
            // Copies the log so the stream is not read while the server is still appending.
            // Failures become AssertionError, so lambdas can call this method without handling
            // checked exceptions.
            return new ArrayList<>(AppDriver.server().log());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> seedList(String name) throws Exception {
        // Follows the path server, then backend, then seed, then the named list, and returns the
        // live list.
        return (List<Object>) field(field(field(AppDriver.server(), "backend"), "seed"), name);
    }

    /**
     * Builds the fields as JSON and converts them with Gson into the backend's Article class from
     * the server's class loader. The content is the title followed by 内容.
     */
    private static Object article(String id, String title, int daysAgo) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("content", title + "内容");
        o.addProperty("daysAgo", daysAgo);
        return new Gson().fromJson(o, Class.forName("stubserver.Backend$Article", true, AppDriver.server().getClass().getClassLoader()));
    }

    private static Object field(Object o, String name) throws Exception {
        // Walks up the superclasses until one declares the field. Throws NoSuchFieldException when
        // none does.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                continue;
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static void set(Object o, String name, Object value) throws Exception {
        // Only looks at the object's own class, unlike field, which also searches superclasses.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }
}
