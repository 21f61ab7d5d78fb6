/*
 * Hosts four bottom-tab fragments in one content container and switches between them, turning the
 * chosen tab's label blue and the others gray. onCreate binds the views, registers the activity
 * with ExitAppUtils, records the static instance and reads the "userid" extra. initViews then
 * places the home-health fragment, and after that a local broadcast receiver is registered. Each
 * tab click builds one FragmentTransaction that hides every other fragment already created and
 * then adds or shows the chosen one. onDestroy unregisters the receiver, clears the static
 * reference and deletes the push alias, and Back moves the task to the background instead of
 * finishing.
 */
package com.lanrelio.xianclient.module.wonder;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.mvp.BaseActivity;
import com.lanrelio.xianclient.util.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.business.FragmentBusiness;
import com.lanrelio.xianclient.module.home.FragmentHome;
import com.lanrelio.xianclient.module.home.HomeHealthyActivity;
import com.lanrelio.xianclient.module.message.FragmentMessage;
import com.lanrelio.xianclient.module.mine.FragmentMine;
import com.lanrelio.xianclient.util.ExitAppUtils;

public class WonderActivity extends BaseActivity {

    /**
     * Points at the most recently created instance. onCreate overwrites it and onDestroy clears it
     * if it still points at the instance destroyed.
     */
    public static WonderActivity wonderActivity;

    public static String stepCounts;

    /**
     * Created in initViews, so it is already non-null by the time onClick runs, and the home tab
     * always takes the show branch.
     */
    public HomeHealthyActivity fragmentHomeHealthy;
    /**
     * mFragmentBusiness, fragmentMessage and fragmentMine stay null until their tab is first
     * tapped; after that the same instance is reused through hide and show.
     */
    public FragmentBusiness mFragmentBusiness;
    public FragmentMessage fragmentMessage;

    public FragmentMine fragmentMine;

    public FragmentHome fragment_home;

    /**
     * Set only when an existing fragment is shown again; the first tap that adds a fragment leaves
     * it unchanged.
     */
    public android.app.Fragment mCurrent;

    @BindView(R.id.iv_menu_home)
    public ImageView iv_menu_home;
    @BindView(R.id.iv_menu_schedule)
    public ImageView iv_menu_schedule;
    @BindView(R.id.iv_menu_message)
    public ImageView iv_menu_message;
    @BindView(R.id.iv_menu_me)
    public ImageView iv_menu_me;
    @BindView(R.id.tv_menu_home)
    public TextView tv_menu_home;
    @BindView(R.id.tv_menu_schedule)
    public TextView tv_menu_schedule;
    @BindView(R.id.tv_menu_message)
    public TextView tv_menu_message;
    @BindView(R.id.tv_menu_me)
    public TextView tv_menu_me;
    @BindView(R.id.ll_menu_home)
    public LinearLayout ll_menu_home;
    @BindView(R.id.ll_menu_schedule)
    public LinearLayout ll_menu_schedule;
    @BindView(R.id.ll_menu_messag)
    public LinearLayout ll_menu_messag;
    @BindView(R.id.ll_menu_me)
    public LinearLayout ll_menu_me;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;


    /**
     * Assigned in initViews; onClick uses it without a null check.
     */
    public FragmentManager fManager;

    /**
     * Null when the launching intent carries no "userid" extra.
     */
    public String userid;

    public boolean isBind = false;

    /**
     * The receiver acts only on local broadcasts with exactly this action.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    /**
     * KEY_MESSAGE and KEY_EXTRAS name the string extras that MessageReceiver reads.
     */
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * onResume dismisses the dialog whenever it is non-null.
     */
    public AlertDialog.Builder mBuilder = null;
    public AlertDialog dialog = null;

    //自定义接收器
    public MessageReceiver mMessageReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wonder);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        // A newer instance overwrites this; onDestroy clears it only if it still points here.
        wonderActivity = this;
        userid = getIntent().getStringExtra("userid");
        initViews();
        // Runs after initViews, and onDestroy unregisters the same receiver instance.
        registerMessageReceiver();
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        //申明本界面优先级高
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // 注册监听
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Inner class, so it can use the activity's constants. For a matching action it reads the
     * message and extras and builds the text. For example, message "hi" with empty extras gives
     * "message : hi\n", and extras "x" would append "extras : x\n". Any exception during handling
     * is caught and ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String message = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + message + "\n");
                    if (!TextUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Sets the starting tab state: the home label is blue and the other three are gray. The icons
     * keep whatever the layout defines.
     */
    private void initViews() {
        fragmentHomeHealthy = new HomeHealthyActivity();
        fManager = getFragmentManager();
        //因为第一次进去调的是总首页
        tv_menu_home.setTextColor(getResources().getColor(R.color.blue));
        tv_menu_schedule.setTextColor(getResources().getColor(R.color.text_gray));
        tv_menu_message.setTextColor(getResources().getColor(R.color.text_gray));
        tv_menu_me.setTextColor(getResources().getColor(R.color.text_gray));
        FragmentTransaction ft = fManager.beginTransaction();
        // replace removes anything already in the content container, so the home-health fragment
        // becomes its only occupant on start.
        ft.replace(R.id.content, fragmentHomeHealthy);
        ft.commit();
    }


    /**
     * 底部按钮切换
     */
    @OnClick({R.id.ll_menu_home, R.id.ll_menu_schedule, R.id.ll_menu_messag, R.id.ll_menu_me})
    public void onClick(View v) {
        // One transaction per click holds all the hides and the add or show, and it is committed
        // once at the end. An unmatched id still commits an empty transaction.
        FragmentTransaction fTransaction = fManager.beginTransaction();

        switch (v.getId()) {
            case R.id.ll_menu_home:
                iv_menu_home.setImageResource(R.mipmap.ic_shouye);
                tv_menu_home.setTextColor(getResources().getColor(R.color.blue));

                iv_menu_schedule.setImageResource(R.mipmap.ic_yewubanli_huise);
                tv_menu_schedule.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_message.setImageResource(R.mipmap.ic_xiaoxi_hui);
                tv_menu_message.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_me.setImageResource(R.mipmap.ic_wode_hui);
                tv_menu_me.setTextColor(getResources().getColor(R.color.text_gray));
                // The other three fragments are hidden before the chosen one appears, so only one
                // is visible in the shared container. hideFragment skips any that were never
                // created.
                hideFragment(mFragmentBusiness, fTransaction);
                hideFragment(fragmentMine, fTransaction);
                hideFragment(fragmentMessage, fTransaction);
                // On the first selection the fragment is added, and an added fragment is visible
                // by default. Later selections only show the existing instance, which keeps its
                // state.
                if (fragmentHomeHealthy == null) {
                    fragmentHomeHealthy = new HomeHealthyActivity();
                    fTransaction.add(R.id.content, fragmentHomeHealthy);
                } else {
                    mCurrent = fragmentHomeHealthy;
                    fTransaction.show(fragmentHomeHealthy);
                }
                break;
            case R.id.ll_menu_schedule:
                iv_menu_home.setImageResource(R.mipmap.ic_shouye_huise);
                tv_menu_home.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_schedule.setImageResource(R.mipmap.ic_yewubanli);
                tv_menu_schedule.setTextColor(getResources().getColor(R.color.blue));

                iv_menu_message.setImageResource(R.mipmap.ic_xiaoxi_hui);
                tv_menu_message.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_me.setImageResource(R.mipmap.ic_wode_hui);
                tv_menu_me.setTextColor(getResources().getColor(R.color.text_gray));
                hideFragment(fragmentHomeHealthy, fTransaction);
                hideFragment(fragmentMine, fTransaction);
                hideFragment(fragmentMessage, fTransaction);
                // Same pattern: the business fragment is created and added on the first tap, then
                // shown on later taps.
                if (mFragmentBusiness == null) {
                    mFragmentBusiness = new FragmentBusiness();
                    fTransaction.add(R.id.content, mFragmentBusiness);
                } else {
                    mCurrent = mFragmentBusiness;
                    fTransaction.show(mFragmentBusiness);
                }
                break;
            case R.id.ll_menu_messag:
                iv_menu_home.setImageResource(R.mipmap.ic_shouye_huise);
                tv_menu_home.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_schedule.setImageResource(R.mipmap.ic_yewubanli_huise);
                tv_menu_schedule.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_message.setImageResource(R.mipmap.ic_xiaoxi);
                tv_menu_message.setTextColor(getResources().getColor(R.color.blue));

                iv_menu_me.setImageResource(R.mipmap.ic_wode_hui);
                tv_menu_me.setTextColor(getResources().getColor(R.color.text_gray));
                hideFragment(fragmentHomeHealthy, fTransaction);
                hideFragment(mFragmentBusiness, fTransaction);
                hideFragment(fragmentMine, fTransaction);
                if (fragmentMessage == null) {
                    fragmentMessage = new FragmentMessage();
                    fTransaction.add(R.id.content, fragmentMessage);
                } else {
                    mCurrent = fragmentMessage;
                    fTransaction.show(fragmentMessage);
                }
                break;

            case R.id.ll_menu_me:
                iv_menu_home.setImageResource(R.mipmap.ic_shouye_huise);
                tv_menu_home.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_schedule.setImageResource(R.mipmap.ic_yewubanli_huise);
                tv_menu_schedule.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_message.setImageResource(R.mipmap.ic_xiaoxi_hui);
                tv_menu_message.setTextColor(getResources().getColor(R.color.text_gray));

                iv_menu_me.setImageResource(R.mipmap.ic_wode);
                tv_menu_me.setTextColor(getResources().getColor(R.color.blue));
                hideFragment(fragmentHomeHealthy, fTransaction);
                hideFragment(mFragmentBusiness, fTransaction);
                hideFragment(fragmentMessage, fTransaction);
                if (fragmentMine == null) {

                    fragmentMine = new FragmentMine();
                    fTransaction.add(R.id.content, fragmentMine);
                } else {
                    mCurrent = fragmentMine;
                    fTransaction.show(fragmentMine);
                }
                break;
            default:
                break;
        }

        fTransaction.commit();
    }

    /**
     * Null-safe, because fragments for tabs never opened are still null.
     */
    private void hideFragment(Fragment fragment, FragmentTransaction fTransaction) {
        if (fragment != null) {
            fTransaction.hide(fragment);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        // The check stops a newer instance's reference from being wiped when an older instance is
        // destroyed.
        if (wonderActivity == this) {
            wonderActivity = null;
        }
        //注销alias
        JPushInterface.deleteAlias(this, 0);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the default finish does not happen and the activity
        // stays alive in the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes a dialog left open from an earlier visit each time the activity comes back to the
        // foreground.
        if (null != dialog) {
            dialog.dismiss();
        }
    }
}
