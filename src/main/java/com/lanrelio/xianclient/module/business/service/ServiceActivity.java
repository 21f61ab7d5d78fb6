/*
 * Shows the service classes of one customer, whose id comes from the launching Intent's
 * "customerId" extra, for the day picked in an NCalendar. Each calendar change asks
 * ServicePresenter for the month's marked days (selectDate, answered by selectDateSuccess, which
 * sets the calendar dots). It also asks for the day's list (getServiceList, answered by
 * getServiceDataSuccess, which sets the action button from the service status, preselects every
 * item and rebuilds the adapter). The action button then sends a confirm for the selected ids or
 * opens CommentActivity with type "1" or "2". A QR scan, reached through a runtime permission
 * request and ZxingActivity, sends a check-in; a successful check-in, a successful confirm or a
 * "serviceRefresh" HomeEvent reloads the day's list. dateParam and newDateParam stay null until
 * the calendar callback first runs, and refresh, confirm and comment all read them.
 */
package com.lanrelio.xianclient.module.business.service;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.di.presenter.AppComponent;
import app.di.presenter.ServiceComponent;
import app.base.mvp.BaseMvpActivity;
import me.drakeet.multitype.MultiTypeAdapter;
import org.joda.time.LocalDate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.necer.ncalendar.calendar.NCalendar;
import com.necer.ncalendar.listener.OnCalendarChangedListener;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.eventbus.HomeEvent;
import com.lanrelio.xianclient.module.business.zxing.ZxingActivity;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.NotNull;
import com.lanrelio.xianclient.util.TextUtils;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.yly.repository.network.entity.CommentEntity;
import com.lanrelio.yly.repository.network.entity.EveluateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceDateEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own IServiceView, so presenter results arrive through the callbacks below, and as
 * the NCalendar listener that starts each load.
 */
public class ServiceActivity extends BaseMvpActivity<IServiceView, ServicePresenter> implements IServiceView, OnCalendarChangedListener {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tx_week_month)
    public TextView txWeekMonth;
    @BindView(R.id.up_image)
    public ImageView upImage;
    @BindView(R.id.date_7)
    public LinearLayout date7;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ncalendar)
    public NCalendar ncalendar;
    @BindView(R.id.service_text_view)
    public TextView serviceTextView;
    @BindView(R.id.selected_text_view)
    public TextView selectedtextview;
    @BindView(R.id.tx_check)
    public TextView txCheck;
    @BindView(R.id.rl_week_month)
    public RelativeLayout rlWeekMonth;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;

    //请求展示日期
    public String dateParam;
    //请求点击日期
    public String newDateParam;
    //请求详情数据
    public ServiceEntity serviceEntity;
    /**
     * Rebuilt by setAdapter() on every list load, as are emptyWrapper and serviceProvider; the
     * select-all toggle calls notifyDataSetChanged on it.
     */
    public MultiTypeAdapter mPatientsAdapter;
    /**
     * Cached by getPresenter(); read it through that method, which creates it on first use.
     */
    public ServicePresenter servicePresenter;
    public EmptyWrapper emptyWrapper;
    public ServiceProvider serviceProvider;
    //服务
    public String serviceStatus;
    /**
     * Semicolon-joined ids of the day's classes, rebuilt in getServiceDataSuccess and passed to
     * CommentActivity.
     */
    public String couserId = "";
    /**
     * Null if the launching Intent has no such extra; it is passed unchanged to every presenter
     * request and comment intent.
     */
    public String customerId;
    public boolean isFirst = true;
    /**
     * Items of the selected day, cleared and refilled on each load; its indexes are the positions
     * written into the provider's selection array.
     */
    public List<ServiceEntity.ServiceListBean> serviceListBeanList = new ArrayList<>();
    /**
     * This screen's own list. It holds the ids of the selected list items, is cleared and refilled
     * with every id on each data load, and is joined into the confirm request.
     */
    public List<String> idList = new ArrayList<>();
    /**
     * Rebuilt from idList each time the confirm button is pressed and sent as the class-id
     * argument of sureServiceClass.
     */
    public String customerClassId = "";
    /**
     * Holds only the two-digit month string, so onCalendarChanged refetches marked days whenever
     * that string changes.
     */
    public String getMonth = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        // Paired with unregister in onDestroy; HomeEvent delivery to onEvent starts here.
        EventBus.getDefault().register(this);
        customerId = getIntent().getStringExtra("customerId");
        // Only wires listeners; loading starts from onCalendarChanged.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only the "serviceRefresh" message reloads the selected day,
     * and other HomeEvent messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEvent event) {
        if ("serviceRefresh".equals(event.getMessage())) {
          getPresenter().getServiceList(customerId, newDateParam);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one passed to requestPermissions() in onViewClicked(). The first
        // and third results, WRITE_EXTERNAL_STORAGE and CAMERA in that request's order, decide
        // whether the scanner opens.
        if (requestCode == 1) {
            // The length check guards index 2. A cancelled request yields empty arrays and takes
            // the denial branch, and the READ_EXTERNAL_STORAGE and READ_PHONE_STATE results are
            // not checked.
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "同意权限申请", Toast.LENGTH_SHORT).show();
                // Request code 111 routes the scanner's answer to onActivityResult.
                startActivityForResult(new Intent(this, ZxingActivity.class), 111);
            } else {
                Toast.makeText(this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are handled; missing data or extras end the method without a
        // message.
        if (requestCode == 111) {
            if (data == null)
                return;
            //处理扫描结果
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries a decoded string and 2 marks a decode failure; any other value
            // is ignored.
            if (bundle.getInt("result_type") == 1) {
                String str = bundle.getString("result_string");
                String jgid = "";
                String date = "";
                // The scanned text is read as a JSON object with "jgid" and "date" keys. optString
                // gives "" for a missing key, and if parsing throws both values stay "", with
                // CheckIn sent either way.
                try {
                    JSONObject json = new JSONObject(str);
                    jgid = json.optString("jgid");
                    date = json.optString("date");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The presenter answers through checkInSuccess.
                getPresenter().CheckIn(jgid, date, customerId);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Sets up the title bar and the listeners that drive loading: calendar changes reach
     * onCalendarChanged, and pull-to-refresh repeats both requests for the current dates.
     */
    private void initView() {
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setVisibility(View.VISIBLE);
        textTitle.setText("康复服务");
        txCheck.setVisibility(View.VISIBLE);
        rlWeekMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换周/月视图
                if (NCalendar.STATE == NCalendar.WEEK) {
                    ncalendar.toMonth();
                    upImage.setImageResource(R.mipmap.ic_up);
                } else {
                    ncalendar.toWeek();
                    upImage.setImageResource(R.mipmap.ic_dowm);
                }
            }
        });
        ncalendar.setOnCalendarChangedListener(this);
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both parameters come from the last onCalendarChanged call and are null before it
                // runs.
                getPresenter().selectDate(customerId, dateParam);
                getPresenter().getServiceList(customerId, newDateParam);
            }
        });

    }

    /**
     * 设置RecyclerView列表Adapter
     */
    private void setAdapter() {
        // Runs after every list load and replaces the layout manager, provider, adapter and
        // wrapper, so the provider is always built with the serviceStatus just received.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        serviceProvider = new ServiceProvider(this, serviceStatus);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.register(ServiceEntity.ServiceListBean.class, serviceProvider);
        mPatientsAdapter.setItems(serviceListBeanList);
        serviceProvider.setList(serviceListBeanList);
        // The wrapper, not mPatientsAdapter, is what the RecyclerView is given.
        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        recyclerView.setAdapter(emptyWrapper);
        serviceProvider.setOnClickListener(new ServiceProvider.OnClickListener() {
            @Override
            public void onItemClick(View view, int position, ServiceEntity.ServiceListBean entity) {

            }

            @Override
            public void onSwitchClick(int position, ServiceEntity.ServiceListBean entity) {
                // Toggles the row's flag and keeps idList in step. Deselecting removes the
                // entity's id and selecting appends it, so after the default full selection a
                // deselect then reselect moves that id to the end.
                if (serviceProvider.mSelectArray.get(position)) {
                    //取消选中
                    serviceProvider.mSelectArray.put(position, false);
                    for (int i = 0; i < idList.size(); i++) {
                        if (idList.get(i).equals(entity.getId())) {
                            idList.remove(i);
                        }
                    }
                } else {
                    //选中
                    serviceProvider.mSelectArray.put(position, true);
                    idList.add(entity.getId());
                }
            }
        });
    }


    @Override
    public void checkInSuccess(String message) {
        // The presenter reports success as the string "1"; any other text is shown to the user as
        // is.
        if ("1".equals(message)) {
            showLongToast("签到成功");
            getPresenter().getServiceList(customerId, newDateParam);
        } else {
            showLongToast(message);
        }

    }

    @Override
    public void sureServiceClassSuccess(String good) {
        // "1" reloads the day so the new service status and button label appear; other results
        // change nothing here.
        if ("1".equals(good)) {
            getPresenter().getServiceList(customerId, newDateParam);
        }
    }

    /**
     * No-op on this screen, as are the other empty view callbacks below.
     */
    @Override
    public void selectCommentListSucccess(List<CommentEntity> data) {

    }

    @Override
    public void commentSubmitSuccess(String messsge) {

    }

    @Override
    public void showEveluate(EveluateEntity eveluateEntity) {

    }

    @Override
    public void selectDateSuccess(List<ServiceDateEntity> data) {
        // Collects the day strings of the month's service dates for NCalendar.setPoint, in server
        // order.
        List<String> newList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            newList.add(data.get(i).getDay());
        }
        // Posted to the calendar view's message queue so setPoint runs on the UI thread after the
        // current work finishes.
        ncalendar.post(new Runnable() {
            @Override
            public void run() {
                ncalendar.setPoint(newList);
            }
        });
        isFirst = false;
    }

    @Override
    public void getServiceDataSuccess(ServiceEntity serviceEntity) {
        // Kept for the comment intents, which read applyid and djid from it.
        this.serviceEntity = serviceEntity;
        this.serviceStatus = serviceEntity.getServiceStatus();
        //评价状态
        if ("00".equals(serviceEntity.getServiceStatus())) {
            serviceTextView.setVisibility(View.VISIBLE);
            selectedtextview.setVisibility(View.VISIBLE);
            serviceTextView.setText("课程确认");
        } else if ("03".equals(serviceEntity.getServiceStatus())) {
            serviceTextView.setVisibility(View.VISIBLE);
            selectedtextview.setVisibility(View.GONE);
            serviceTextView.setText("评价");
        } else if ("04".equals(serviceEntity.getServiceStatus())) {
            serviceTextView.setVisibility(View.VISIBLE);
            selectedtextview.setVisibility(View.GONE);
            serviceTextView.setText("评价详情");
        } else {
            selectedtextview.setVisibility(View.GONE);
            serviceTextView.setVisibility(View.GONE);
        }

        // idList and the item list are rebuilt together, so idList starts with every id of the new
        // day.
        idList.clear();
        if (serviceListBeanList != null) {
            serviceListBeanList.clear();
        }
        // getServiceList() must be non-null here; an empty list leaves idList and couserId empty.
        serviceListBeanList.addAll(serviceEntity.getServiceList());
        for (int i = 0; i < serviceListBeanList.size(); i++) {
            //默认全选
            idList.add(serviceListBeanList.get(i).getId());
        }
        // The day's class ids for the comment screen, joined with ";" and no trailing separator:
        // a and b give "a;b".
        couserId = "";
        for (int i = 0; i < serviceListBeanList.size(); i++) {
            if (i == serviceListBeanList.size() - 1) {
                couserId = couserId + serviceListBeanList.get(i).getId();
            } else {
                couserId = couserId + serviceListBeanList.get(i).getId() + ";";
            }
        }
        // Done last, so the new provider receives the fresh serviceStatus and list.
        setAdapter();

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void onCalendarChanged(LocalDate calendarDate) {
        // Month and day are zero-padded: month 3, day 7 give "03" and "07", so dateParam is
        // "<year>-03" and newDateParam "<year>-03-07", while the title keeps the unpadded day 7.
        String month = String.valueOf(calendarDate.getMonthOfYear());
        String date = String.valueOf(calendarDate.getDayOfMonth());
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (date.length() == 1) {
            date = "0" + date;
        }
        tvDate.setText(calendarDate.getYear() + "年" + month + "月" + calendarDate.getDayOfMonth() + "日");
        dateParam = calendarDate.getYear() + "-" + month;
        newDateParam = calendarDate.getYear() + "-" + month + "-" + date;
        // Marked days are fetched on the first call or when the month string changes, so moving
        // within a month reloads only the day list.
        if (TextUtils.isEmpty(getMonth) || !getMonth.equals(month)) {
            getMonth = month;
            getPresenter().selectDate(customerId, dateParam);
        }

        // The day's list is requested on every calendar change.
        getPresenter().getServiceList(customerId, newDateParam);

    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showShortToast(message);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void showBeginRefresh() {
        setRefresh(true, swiprefresh);
    }

    @Override
    public void showEndRefresh() {
        setRefresh(false, swiprefresh);
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "正在加载...", null);
    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void showDatas(List<ServiceEntity> serviceEntities) {

    }

    @Override
    public void appendDatas(List<ServiceEntity> serviceEntities) {

    }

    /**
     * Builds the presenter through ServiceComponent on first use and returns the same instance
     * afterwards; getApplicationComponent() must return an AppComponent or the cast fails.
     */
    @Override
    public ServicePresenter getPresenter() {
        if (servicePresenter == null) {
            servicePresenter = ServiceComponent.builder().appComponent((AppComponent) getApplicationComponent()).build().getPresenter();
        }
        return servicePresenter;
    }

    @Override
    public void forceToReLogin(String msg) {
        // Sends the user to LoginActivity and closes this screen.
        startActivity(new Intent(context(), LoginActivity.class));
        finish();
    }

    @OnClick({R.id.img_back, R.id.service_text_view, R.id.selected_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.service_text_view:
                // The branch follows the label set in getServiceDataSuccess, so these literals
                // must match it exactly.
                if ("课程确认".equals(serviceTextView.getText().toString().trim())) {
                    // Confirm is sent only when the day has items. idList entries are joined with
                    // a trailing comma: ids a and b give "a,b,".
                    if (serviceListBeanList.size() > 0) {
                        if (NotNull.isNotNull(idList)) {
                            customerClassId = "";
                            for (int i = 0; i < idList.size(); i++) {
                                String id = idList.get(i);
                                customerClassId = customerClassId + id + ",";
                            }

                        }
                        // The presenter answers through sureServiceClassSuccess.
                        getPresenter().sureServiceClass(customerId, customerClassId, newDateParam);
                    }

                } else if ("评价".equals(serviceTextView.getText().toString().trim())) {
                    // serviceEntity is set whenever this label shows, since only
                    // getServiceDataSuccess sets the label. couserId lists the whole day's ids,
                    // not only the selected ones.
                    Intent intent = new Intent();
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("couserId", couserId);
                    intent.putExtra("type", "1");
                    intent.putExtra("date", newDateParam);
                    intent.putExtra("applyid", serviceEntity.getApplyid());
                    intent.putExtra("djid", serviceEntity.getDjid());
                    intent.setClass(this, CommentActivity.class);
                    startActivity(intent);
                } else if ("评价详情".equals(serviceTextView.getText().toString().trim())) {
                    // Same extras as the 评价 branch except type "2".
                    Intent intent = new Intent();
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("couserId", couserId);
                    intent.putExtra("type", "2");
                    intent.putExtra("date", newDateParam);
                    intent.putExtra("applyid", serviceEntity.getApplyid());
                    intent.putExtra("djid", serviceEntity.getDjid());
                    intent.setClass(this, CommentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.selected_text_view:
                // The label decides the direction: 全部取消 clears every position and any other label
                // sets every position, then the label flips.
                String slectedCourse = selectedtextview.getText().toString();
                if ("全部取消".equals(slectedCourse)) {
                    for (int i = 0; i < serviceListBeanList.size(); i++) {
                        serviceProvider.mSelectArray.put(i, false);
                    }
                    serviceProvider.cancelSelected();
                    mPatientsAdapter.notifyDataSetChanged();
                    selectedtextview.setText("全部选中");
                } else {
                    for (int i = 0; i < serviceListBeanList.size(); i++) {
                        serviceProvider.mSelectArray.put(i, true);
                    }
                    serviceProvider.allSelected();
                    mPatientsAdapter.notifyDataSetChanged();
                    selectedtextview.setText("全部取消");
                }
                break;
        }

    }

    @OnClick(R.id.tx_check)
    public void onViewClicked() {
        // Runtime permissions apply from API 23; below that the scanner opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // If any of the four is missing, all four are requested together with code 1, and
            // onRequestPermissionsResult opens the scanner.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    ) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE}, 1);
            } else {
                startActivityForResult(new Intent(this, ZxingActivity.class), 111);
            }
        } else {
            startActivityForResult(new Intent(this, ZxingActivity.class), 111);
        }
    }

    /**
     * Returns today's local date as yyyy-MM-dd: the 7th of March gives "<year>-03-07".
     */
    private String AutoTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date());
        return date;
    }


}
