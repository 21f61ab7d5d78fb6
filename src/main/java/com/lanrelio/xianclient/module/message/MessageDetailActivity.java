/*
 * Shows one message passed in from the list screen and requests its detail. onCreate binds the
 * views, then initView reads the MessageEntity from the intent, starts the detail request through
 * the lazily built presenter, and fills title and content from the passed entity rather than from
 * the response. When the presenter reports success, the activity posts HomeEvent "messageOK" so
 * the list fragment reloads its first page. The paged-list callbacks of IMessageView do nothing
 * here.
 */
package com.lanrelio.xianclient.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.MessageComponent;
import app.base.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.eventbus.HomeEvent;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.yly.repository.network.entity.MessageEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseMvpActivity<IMessageView, MessagePresenter> implements IMessageView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.tx_check)
    public TextView txCheck;
    @BindView(R.id.head_layout)
    public RelativeLayout headLayout;
    @BindView(R.id.msg_title)
    public TextView msgTitle;
    @BindView(R.id.msg_content)
    public TextView msgContent;

    public MessagePresenter messagePresenter;
    public MessageEntity messageEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // Binding has to follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        initView();
    }


    private void initView() {
        imgBack.setVisibility(View.VISIBLE);
        textTitle.setText("消息详情");
        // The activity must be started with the extras FragmentMessage's row click writes: a
        // Bundle under "bundle" holding the entity under "data".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        messageEntity = (MessageEntity) bundle.getSerializable("data");
        getPresenter().getMessageDetail(messageEntity.getId());
        msgTitle.setText(messageEntity.getTitle());
        // The content is shown after a fixed label string.
        msgContent.setText("消息内容" + messageEntity.getContent());
    }

    /**
     * Builds the presenter once through the Dagger MessageComponent and reuses it afterwards.
     */
    @Override
    public MessagePresenter getPresenter() {
        if (messagePresenter == null) {
            messagePresenter = MessageComponent.builder()
                    .appComponent((AppComponent) getApplicationComponent())
                    .build().getPresenter();
        }
        return messagePresenter;
    }

    @Override
    public void appendDatas(List<MessageEntity> data) {

    }

    @Override
    public void showDatas(List<MessageEntity> datas) {

    }

    @Override
    public void noMoreData() {

    }

    /**
     * The response body is not used. The post only tells subscribers such as FragmentMessage to
     * refresh.
     */
    @Override
    public void getMessageDetailSuccess(String data) {
        EventBus.getDefault().post(new HomeEvent("messageOK"));

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {

    }

    /**
     * Opens login and closes this screen, so going back from login does not return to the detail.
     */
    @Override
    public void forceToReLogin(String message) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }


    /**
     * The view binding routes clicks on the back image here; initView makes that image visible.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
