/*
 * Lets the user rate one service session in three groups of tappable options and an optional
 * free-text note, or shows a rating that already exists as read-only. Each option tap stores a
 * numeric string code in fwtime, kfxg or ztpj and repaints its group so only the tapped option
 * looks selected. Submitting checks that all three codes are set, then sends them with the intent
 * extras through the lazily built ServicePresenter. The presenter answers through the IServiceView
 * callbacks: commentSubmitSuccess closes the screen on success, and showEveluate locks the
 * controls and paints a saved rating.
 */
package com.lanrelio.xianclient.module.business.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.ServiceComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.eventbus.HomeEvent;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.TextUtils;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.yly.repository.network.entity.CommentEntity;
import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as its own IServiceView, so presenter results come back on the callbacks below; callbacks
 * this screen does not react to have empty bodies.
 */
public class CommentActivity extends BaseMvpActivity<IServiceView, ServicePresenter> implements IServiceView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.comment_edit_text)
    public EditText commentEditText;
    @BindView(R.id.comment_text_view)
    public TextView commentTextView;

    /**
     * Service-time group of three options; each option is a layout with an icon and a label, and
     * the fwtime handler repaints all three together.
     */
    @BindView(R.id.pj_xiaoyu_layout)
    public LinearLayout pj_xiaoyu_layout;
    @BindView(R.id.pj_xiaoyu_img)
    public ImageView pj_xiaoyu_img;
    @BindView(R.id.pj_xiaoyu_txt)
    public TextView pj_xiaoyu_txt;

    @BindView(R.id.pj_bz_layout)
    public LinearLayout pj_bz_layout;
    @BindView(R.id.pj_bz_img)
    public ImageView pj_bz_img;
    @BindView(R.id.pj_bz_txt)
    public TextView pj_bz_txt;

    @BindView(R.id.pj_dayu_layout)
    public LinearLayout pj_dayu_layout;
    @BindView(R.id.pj_dayu_img)
    public ImageView pj_dayu_img;
    @BindView(R.id.pj_dayu_txt)
    public TextView pj_dayu_txt;

    /**
     * Group of four kf options that sets kfxg; the layout is the click target, while the icon and
     * label are only repainted.
     */
    @BindView(R.id.pj_kfy_layout)
    public LinearLayout pj_kfy_layout;
    @BindView(R.id.pj_kfy_img)
    public ImageView pj_kfy_img;
    @BindView(R.id.pj_kfy_txt)
    public TextView pj_kfy_txt;

    @BindView(R.id.pj_kfl_layout)
    public LinearLayout pj_kfl_layout;
    @BindView(R.id.pj_kfl_img)
    public ImageView pj_kfl_img;
    @BindView(R.id.pj_kfl_txt)
    public TextView pj_kfl_txt;

    @BindView(R.id.pj_kfyb_layout)
    public LinearLayout pj_kfyb_layout;
    @BindView(R.id.pj_kfyb_img)
    public ImageView pj_kfyb_img;
    @BindView(R.id.pj_kfyb_txt)
    public TextView pj_kfyb_txt;

    @BindView(R.id.pj_kfyc_layout)
    public LinearLayout pj_kfyc_layout;
    @BindView(R.id.pj_kfyc_img)
    public ImageView pj_kfyc_img;
    @BindView(R.id.pj_kfyc_txt)
    public TextView pj_kfyc_txt;


    /**
     * Group of four zp options that sets ztpj, with the same codes and icons as the kf group.
     */
    @BindView(R.id.pj_zpy_layout)
    public LinearLayout pj_zpy_layout;
    @BindView(R.id.pj_zpy_img)
    public ImageView pj_zpy_img;
    @BindView(R.id.pj_zpy_txt)
    public TextView pj_zpy_txt;

    @BindView(R.id.pj_zpl_layout)
    public LinearLayout pj_zpl_layout;
    @BindView(R.id.pj_zpl_img)
    public ImageView pj_zpl_img;
    @BindView(R.id.pj_zpl_txt)
    public TextView pj_zpl_txt;

    @BindView(R.id.pj_zpyb_layout)
    public LinearLayout pj_zpyb_layout;
    @BindView(R.id.pj_zpyb_img)
    public ImageView pj_zpyb_img;
    @BindView(R.id.pj_zpyb_txt)
    public TextView pj_zpyb_txt;

    @BindView(R.id.pj_zpc_layout)
    public LinearLayout pj_zpc_layout;
    @BindView(R.id.pj_zpc_img)
    public ImageView pj_zpc_img;
    @BindView(R.id.pj_zpc_txt)
    public TextView pj_zpc_txt;


    /**
     * Free-text note sent with the submit, trimmed; it may be empty because submit does not
     * validate it.
     */
    @BindView(R.id.edit_pingjia)
    public EditText edit_pingjia;

    /**
     * List setup built by setAdapter: the MultiTypeAdapter renders commentEntityList through
     * commentProvider, and emptyWrapper is what the RecyclerView actually holds.
     */
    public MultiTypeAdapter mPatientsAdapter;
    public List<CommentEntity> commentEntityList = new ArrayList<>();
    public ServicePresenter servicePresenter;
    public CommentProvider commentProvider;
    public EmptyWrapper emptyWrapper;
    /**
     * Values read from the launching intent in initView; any of them is null when the caller did
     * not put that extra.
     */
    public String djid;
    public String type;
    public String couserId;
    public String customerId;
    public String applyid;

    /**
     * fwtime, kfxg and ztpj stay null until the matching option is tapped, and onViewClicked
     * refuses to submit while any of them is null or empty.
     */
    public String date;
    public String fwtime;
    public String kfxg;
    public String ztpj;

    /**
     * Item id to score from the per-item rating bar; the LinkedHashMap keeps first-insert order,
     * so a re-rated id keeps its place and only its value changes.
     */
    public HashMap<String, String> map = new LinkedHashMap<>();
    /**
     * Scratch strings for the star listener; keyValue is rebuilt from scratch on every rating
     * change.
     */
    public String keyValue = "";
    public String newKey = "";
    public String newValue = "5.0";
    public ServiceEntity serviceEntity;
    public List<ServiceEntity.ServiceListBean> serviceListBeanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView runs, because initView writes to imgBack and textTitle
        // and those fields are null until ButterKnife.bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        initView();

    }


    private void initView() {
        // Title bar views are made visible and given this screen's title; the layout is assumed to
        // start with them hidden.
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setVisibility(View.VISIBLE);
        textTitle.setText("发表评价");
        customerId = getIntent().getStringExtra("customerId");
        couserId = getIntent().getStringExtra("couserId");
        date = getIntent().getStringExtra("date");
        applyid = getIntent().getStringExtra("applyid");
        djid = getIntent().getStringExtra("djid");
        type = getIntent().getStringExtra("type");

        // Only type "2" asks the presenter for the item list, passing customerId, applyid, djid
        // and date in that order; for other types nothing is loaded and the form starts blank.
        if ("2".equals(type)) {
            getPresenter().selectCommentList(customerId, applyid, djid, date);
        }

    }

    /**
     * Wires the RecyclerView: a vertical list, the CommentProvider registered for CommentEntity
     * rows, and the EmptyWrapper, which shows empty_layout when there are no rows.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentProvider = new CommentProvider(this);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.register(CommentEntity.class, commentProvider);
        mPatientsAdapter.setItems(commentEntityList);
        emptyWrapper = new com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        recyclerView.setAdapter(emptyWrapper);

        commentProvider.setOnClickListener(new CommentProvider.OnClickListener() {
            @Override
            public void onItemClick(View view, int position, CommentEntity entity) {

            }

            @Override
            public void onItemMarkClick(int position, CommentEntity dataBean, String newStatus) {

            }
        });

        // Each star change records the item's new score and rebuilds keyValue from every id rated
        // so far.
        commentProvider.setOnStarChangeListener(new CommentProvider.OnStarChangeListener() {
            @Override
            public void onItemStarChangek(int position, CommentEntity serviceDateBean, String newStatus) {
                // The accumulators are cleared first so the loop below produces the full string
                // again instead of appending to the previous one.
                keyValue = "";
                newKey = "";
                newValue = "";
                map.put(serviceDateBean.getId(), newStatus);

                // Rebuild "id,score;" pairs for every rated item; a score of 0 counts as 5.0
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    Object key = entry.getKey();
                    newKey = String.valueOf(key);

                    Object value = entry.getValue();
                    // Example: map {"a"="4", "b"="0"} gives "a,4;b,5.0;", because "0" is replaced
                    // by "5.0" and every pair ends with ";".
                    if ("0".equals(String.valueOf(value))) {
                        newValue = "5.0";
                    } else {
                        newValue = String.valueOf(value);
                    }

                    keyValue = keyValue + newKey + "" + "," + newValue + "" + ";";
                    String currentKeyValue = keyValue;
                }
            }
        });
    }

    @Override
    public ServicePresenter getPresenter() {
        // The presenter is created once and cached. The ServiceComponent is built on the
        // application's AppComponent, and later calls, including the one in initView, reuse the
        // same instance.
        if (servicePresenter == null) {
            ServiceComponent.Builder builder = ServiceComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            servicePresenter = builder.build().getPresenter();
        }
        return servicePresenter;
    }



    @OnClick({R.id.img_back, R.id.comment_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.comment_text_view:
                // The three groups are checked in a fixed order, so only the first missing one is
                // reported in a toast and nothing is sent until all three codes are set.
                if (TextUtils.isEmpty(fwtime) || fwtime == null || "".equals(fwtime)) {
                    showLongToast("服务时长不能为空");
                } else if (TextUtils.isEmpty(kfxg) || kfxg == null || "".equals(kfxg)) {
                    showLongToast("康复效果不能为空");
                } else if (TextUtils.isEmpty(ztpj) || ztpj == null || "".equals(ztpj)) {
                    showLongToast("总体评价不能为空");
                } else {
                    // The argument order is couserId, customerId, date, fwtime, ztpj, note, kfxg
                    // (ztpj comes before the note and kfxg comes last), and it must match the
                    // presenter's parameter order.
                    getPresenter().commentSubmit(couserId, customerId, date, fwtime, ztpj, edit_pingjia.getText().toString().trim(), kfxg);
                }
                break;
        }

    }

    @OnClick({R.id.pj_xiaoyu_layout, R.id.pj_bz_layout, R.id.pj_dayu_layout})
    public void fwtime(View view) {
        switch (view.getId()) {
            case R.id.pj_xiaoyu_layout:
                fwtime = "1";
                pj_xiaoyu_img.setImageResource(R.mipmap.ic_xuanzhong);
                pj_xiaoyu_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
                pj_bz_img.setImageResource(R.mipmap.ic_weixuan);
                pj_bz_txt.setTextColor(getResources().getColor(R.color.text_gray));
                pj_dayu_img.setImageResource(R.mipmap.ic_weixuan);
                pj_dayu_txt.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case R.id.pj_bz_layout:
                fwtime = "2";
                pj_xiaoyu_img.setImageResource(R.mipmap.ic_weixuan);
                pj_xiaoyu_txt.setTextColor(getResources().getColor(R.color.text_gray));
                pj_bz_img.setImageResource(R.mipmap.ic_xuanzhong);
                pj_bz_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
                pj_dayu_img.setImageResource(R.mipmap.ic_weixuan);
                pj_dayu_txt.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case R.id.pj_dayu_layout:
                fwtime = "3";
                pj_xiaoyu_img.setImageResource(R.mipmap.ic_weixuan);
                pj_xiaoyu_txt.setTextColor(getResources().getColor(R.color.text_gray));
                pj_bz_img.setImageResource(R.mipmap.ic_weixuan);
                pj_bz_txt.setTextColor(getResources().getColor(R.color.text_gray));
                pj_dayu_img.setImageResource(R.mipmap.ic_xuanzhong);
                pj_dayu_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));

                break;
        }

    }

    @OnClick({R.id.pj_kfl_layout, R.id.pj_kfy_layout, R.id.pj_kfyb_layout, R.id.pj_kfyc_layout})
    public void kfxg(View view) {
        // Codes are "4" for kfy, "3" for kfl, "2" for kfyb and "1" for kfyc. Each option has its
        // own selected icon and colour, and its "_2" icon with text_gray2 when it is not chosen,
        // so a branch must set all four to leave one highlighted.
        switch (view.getId()) {

            case R.id.pj_kfl_layout:
                kfxg = "3";
                pj_kfy_img.setImageResource(R.mipmap.ic_youxiu_2);
                pj_kfy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfl_img.setImageResource(R.mipmap.ic_liang);
                pj_kfl_txt.setTextColor(getResources().getColor(R.color.text_green));
                pj_kfyb_img.setImageResource(R.mipmap.ic_yiban_2);
                pj_kfyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfyc_img.setImageResource(R.mipmap.ic_cha_2);
                pj_kfyc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                break;
            case R.id.pj_kfy_layout:
                kfxg = "4";
                pj_kfy_img.setImageResource(R.mipmap.ic_youxiu);
                pj_kfy_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
                pj_kfl_img.setImageResource(R.mipmap.ic_liang_2);
                pj_kfl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfyb_img.setImageResource(R.mipmap.ic_yiban_2);
                pj_kfyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfyc_img.setImageResource(R.mipmap.ic_cha_2);
                pj_kfyc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                break;
            case R.id.pj_kfyb_layout:
                kfxg = "2";
                pj_kfy_img.setImageResource(R.mipmap.ic_youxiu_2);
                pj_kfy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfl_img.setImageResource(R.mipmap.ic_liang_2);
                pj_kfl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfyb_img.setImageResource(R.mipmap.ic_yiban);
                pj_kfyb_txt.setTextColor(getResources().getColor(R.color.text_gray));
                pj_kfyc_img.setImageResource(R.mipmap.ic_cha_2);
                pj_kfyc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                break;
            case R.id.pj_kfyc_layout:
                kfxg = "1";
                pj_kfy_img.setImageResource(R.mipmap.ic_youxiu_2);
                pj_kfy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfl_img.setImageResource(R.mipmap.ic_liang_2);
                pj_kfl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfyb_img.setImageResource(R.mipmap.ic_yiban_2);
                pj_kfyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_kfyc_img.setImageResource(R.mipmap.ic_jiaocha);
                pj_kfyc_txt.setTextColor(getResources().getColor(R.color.text_gray3));
                break;
        }

    }

    @OnClick({R.id.pj_zpy_layout, R.id.pj_zpl_layout, R.id.pj_zpyb_layout, R.id.pj_zpc_layout})
    public void zpxg(View view) {
        // Same code mapping and icons as the kf group, but stored in ztpj: "4" zpy, "3" zpl, "2"
        // zpyb, "1" zpc.
        switch (view.getId()) {
            case R.id.pj_zpy_layout:
                ztpj = "4";
                pj_zpy_img.setImageResource(R.mipmap.ic_youxiu);
                pj_zpy_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
                pj_zpl_img.setImageResource(R.mipmap.ic_liang_2);
                pj_zpl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpyb_img.setImageResource(R.mipmap.ic_yiban_2);
                pj_zpyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpc_img.setImageResource(R.mipmap.ic_cha_2);
                pj_zpc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                break;
            case R.id.pj_zpl_layout:
                ztpj = "3";
                pj_zpy_img.setImageResource(R.mipmap.ic_youxiu_2);
                pj_zpy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpl_img.setImageResource(R.mipmap.ic_liang);
                pj_zpl_txt.setTextColor(getResources().getColor(R.color.text_green));
                pj_zpyb_img.setImageResource(R.mipmap.ic_yiban_2);
                pj_zpyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpc_img.setImageResource(R.mipmap.ic_cha_2);
                pj_zpc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                break;
            case R.id.pj_zpyb_layout:
                ztpj = "2";
                pj_zpy_img.setImageResource(R.mipmap.ic_youxiu_2);
                pj_zpy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpl_img.setImageResource(R.mipmap.ic_liang_2);
                pj_zpl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpyb_img.setImageResource(R.mipmap.ic_yiban);
                pj_zpyb_txt.setTextColor(getResources().getColor(R.color.text_gray));
                pj_zpc_img.setImageResource(R.mipmap.ic_cha_2);
                pj_zpc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                break;
            case R.id.pj_zpc_layout:
                ztpj = "1";
                pj_zpy_img.setImageResource(R.mipmap.ic_youxiu_2);
                pj_zpy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpl_img.setImageResource(R.mipmap.ic_liang_2);
                pj_zpl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpyb_img.setImageResource(R.mipmap.ic_yiban_2);
                pj_zpyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
                pj_zpc_img.setImageResource(R.mipmap.ic_jiaocha);
                pj_zpc_txt.setTextColor(getResources().getColor(R.color.text_gray3));
                break;
        }
    }


    @Override
    public void showLoadingView() {
        // The progress dialog is shown with only a message; the two null arguments are passed
        // straight to the base activity's helper.
        showProgressDialog(null, "正在加载...", null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showShortToast(message);
    }

    @Override
    public void checkInSuccess(String string) {

    }

    @Override
    public void commentSubmitSuccess(String string) {
        // The presenter reports "1" for a saved rating. The HomeEvent is posted before finish so
        // that EventBus subscribers can refresh their service lists; any other value shows a toast
        // and leaves the form open for another try.
        if ("1".equals(string)) {
            showShortToast("评价成功");
            EventBus.getDefault().post(new HomeEvent("serviceRefresh"));
            finish();
        } else {
            showShortToast("评价失败");
        }

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void showBeginRefresh() {

    }

    @Override
    public void showEndRefresh() {

    }

    @Override
    public void selectDateSuccess(List<ServiceDateEntity> data) {

    }

    @Override
    public void showDatas(List<ServiceEntity> data) {

    }

    @Override
    public void selectCommentListSucccess(List<CommentEntity> commentEntityList) {

    }

    @Override
    public void sureServiceClassSuccess(String string) {

    }

    @Override
    public void showEveluate(EveluateEntity eveluateEntity) {
        // The loaded rating is painted by evelautedetail, which turns the form into a read-only
        // view.
        evelautedetail(eveluateEntity);
    }

    private void evelautedetail(EveluateEntity eveluateEntity) {
        // Disabled layouts no longer deliver clicks, so the three option handlers cannot change
        // the painted rating. The submit view is hidden as well, so this screen cannot send a
        // second rating.
        pj_xiaoyu_layout.setEnabled(false);
        pj_bz_layout.setEnabled(false);
        pj_dayu_layout.setEnabled(false);
        pj_kfy_layout.setEnabled(false);
        pj_kfl_layout.setEnabled(false);
        pj_kfyb_layout.setEnabled(false);
        pj_kfyc_layout.setEnabled(false);
        pj_zpy_layout.setEnabled(false);
        pj_zpl_layout.setEnabled(false);
        pj_zpyb_layout.setEnabled(false);
        pj_zpc_layout.setEnabled(false);
        commentTextView.setVisibility(View.GONE);
        // Each group reuses the same icon and colour scheme as its click handler. A code outside
        // the known values leaves that group as the layout draws it, and the fwtime, kfxg and ztpj
        // fields are never filled from the loaded rating.
        if ("1".equals(eveluateEntity.getFwsc())) {
            pj_xiaoyu_img.setImageResource(R.mipmap.ic_xuanzhong);
            pj_xiaoyu_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
            pj_bz_img.setImageResource(R.mipmap.ic_weixuan);
            pj_bz_txt.setTextColor(getResources().getColor(R.color.text_gray));
            pj_dayu_img.setImageResource(R.mipmap.ic_weixuan);
            pj_dayu_txt.setTextColor(getResources().getColor(R.color.text_gray));
        } else if ("2".equals(eveluateEntity.getFwsc())) {
            pj_xiaoyu_img.setImageResource(R.mipmap.ic_weixuan);
            pj_xiaoyu_txt.setTextColor(getResources().getColor(R.color.text_gray));
            pj_bz_img.setImageResource(R.mipmap.ic_xuanzhong);
            pj_bz_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
            pj_dayu_img.setImageResource(R.mipmap.ic_weixuan);
            pj_dayu_txt.setTextColor(getResources().getColor(R.color.text_gray));
        } else if ("3".equals(eveluateEntity.getFwsc())) {
            pj_xiaoyu_img.setImageResource(R.mipmap.ic_weixuan);
            pj_xiaoyu_txt.setTextColor(getResources().getColor(R.color.text_gray));
            pj_bz_img.setImageResource(R.mipmap.ic_weixuan);
            pj_bz_txt.setTextColor(getResources().getColor(R.color.text_gray));
            pj_dayu_img.setImageResource(R.mipmap.ic_xuanzhong);
            pj_dayu_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
        }
        if ("4".equals(eveluateEntity.getKfxg())) {
            pj_kfy_img.setImageResource(R.mipmap.ic_youxiu);
            pj_kfy_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
            pj_kfl_img.setImageResource(R.mipmap.ic_liang_2);
            pj_kfl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfyb_img.setImageResource(R.mipmap.ic_yiban_2);
            pj_kfyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfyc_img.setImageResource(R.mipmap.ic_cha_2);
            pj_kfyc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
        } else if ("3".equals(eveluateEntity.getKfxg())) {
            pj_kfy_img.setImageResource(R.mipmap.ic_youxiu_2);
            pj_kfy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfl_img.setImageResource(R.mipmap.ic_liang);
            pj_kfl_txt.setTextColor(getResources().getColor(R.color.text_green));
            pj_kfyb_img.setImageResource(R.mipmap.ic_yiban_2);
            pj_kfyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfyc_img.setImageResource(R.mipmap.ic_cha_2);
            pj_kfyc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
        } else if ("2".equals(eveluateEntity.getKfxg())) {
            pj_kfy_img.setImageResource(R.mipmap.ic_youxiu_2);
            pj_kfy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfl_img.setImageResource(R.mipmap.ic_liang_2);
            pj_kfl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfyb_img.setImageResource(R.mipmap.ic_yiban);
            pj_kfyb_txt.setTextColor(getResources().getColor(R.color.text_gray));
            pj_kfyc_img.setImageResource(R.mipmap.ic_cha_2);
            pj_kfyc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
        } else if ("1".equals(eveluateEntity.getKfxg())) {
            pj_kfy_img.setImageResource(R.mipmap.ic_youxiu_2);
            pj_kfy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfl_img.setImageResource(R.mipmap.ic_liang_2);
            pj_kfl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfyb_img.setImageResource(R.mipmap.ic_yiban_2);
            pj_kfyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_kfyc_img.setImageResource(R.mipmap.ic_jiaocha);
            pj_kfyc_txt.setTextColor(getResources().getColor(R.color.text_gray3));
        }

        if ("4".equals(eveluateEntity.getZtpj())) {
            pj_zpy_img.setImageResource(R.mipmap.ic_youxiu);
            pj_zpy_txt.setTextColor(getResources().getColor(R.color.ucrop_color_toolbar));
            pj_zpl_img.setImageResource(R.mipmap.ic_liang_2);
            pj_zpl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpyb_img.setImageResource(R.mipmap.ic_yiban_2);
            pj_zpyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpc_img.setImageResource(R.mipmap.ic_cha_2);
            pj_zpc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
        } else if ("3".equals(eveluateEntity.getZtpj())) {
            pj_zpy_img.setImageResource(R.mipmap.ic_youxiu_2);
            pj_zpy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpl_img.setImageResource(R.mipmap.ic_liang);
            pj_zpl_txt.setTextColor(getResources().getColor(R.color.text_green));
            pj_zpyb_img.setImageResource(R.mipmap.ic_yiban_2);
            pj_zpyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpc_img.setImageResource(R.mipmap.ic_cha_2);
            pj_zpc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
        } else if ("2".equals(eveluateEntity.getZtpj())) {
            pj_zpy_img.setImageResource(R.mipmap.ic_youxiu_2);
            pj_zpy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpl_img.setImageResource(R.mipmap.ic_liang_2);
            pj_zpl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpyb_img.setImageResource(R.mipmap.ic_yiban);
            pj_zpyb_txt.setTextColor(getResources().getColor(R.color.text_gray));
            pj_zpc_img.setImageResource(R.mipmap.ic_cha_2);
            pj_zpc_txt.setTextColor(getResources().getColor(R.color.text_gray2));
        } else if ("1".equals(eveluateEntity.getZtpj())) {
            pj_zpy_img.setImageResource(R.mipmap.ic_youxiu_2);
            pj_zpy_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpl_img.setImageResource(R.mipmap.ic_liang_2);
            pj_zpl_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpyb_img.setImageResource(R.mipmap.ic_yiban_2);
            pj_zpyb_txt.setTextColor(getResources().getColor(R.color.text_gray2));
            pj_zpc_img.setImageResource(R.mipmap.ic_jiaocha);
            pj_zpc_txt.setTextColor(getResources().getColor(R.color.text_gray3));
        }

        // The saved note is copied only when it is not empty, otherwise the layout's own text
        // stays. Removing focusability stops the user from typing into it.
        if (!TextUtils.isEmpty(eveluateEntity.getYjjy())) {
            edit_pingjia.setText(eveluateEntity.getYjjy());
        }
        edit_pingjia.setFocusable(false);
    }

    @Override
    public void getServiceDataSuccess(ServiceEntity serviceEntity) {

    }

    @Override
    public void appendDatas(List<ServiceEntity> data) {

    }

    @Override
    public void forceToReLogin(String msg) {
        // Opens LoginActivity and closes this screen, so returning from the login screen does not
        // land back on the rating form.
        Intent intent = new Intent(context(), LoginActivity.class);
        startActivity(intent);
        finish();
    }

}
