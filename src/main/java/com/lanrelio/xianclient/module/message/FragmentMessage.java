/*
 * Shows the paged message list in a fragment backed by MessagePresenter. The fragment keeps one
 * inflated root view across recreations and listens on EventBus for HomeEvent posts. It asks the
 * presenter for the first page at offset 0 on start, on swipe-to-refresh, and when
 * MessageDetailActivity reports a loaded detail. The presenter answers through IMessageView:
 * showDatas replaces the shared list and rebuilds the adapter chain, while appendDatas adds rows
 * to that same list. The chain is a MultiTypeAdapter inside an EmptyWrapper inside a
 * LoadMoreWrapper, and scroll-driven load-more requests use the list size as the next offset.
 */
package com.lanrelio.xianclient.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.presenter.AppComponent;
import app.di.presenter.MessageComponent;
import app.base.mvp.BaseListPresenter;
import app.base.mvp.BaseMvpFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.eventbus.HomeEvent;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.xianclient.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.MessageEntity;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMessage extends BaseMvpFragment<IMessageView, MessagePresenter> implements IMessageView {
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;

    /**
     * Backing list that MultiTypeAdapter holds by reference; showDatas and appendDatas change it
     * in place, and its size is the offset of the next page request.
     */
    public List<MessageEntity> list = new ArrayList();
    public LinearLayoutManager layoutManager;
    public MessagePresenter messagePresenter;
    public LoadMoreWrapper mLoadMoreWrapper;
    public EmptyWrapper emptyWrapper;
    public MultiTypeAdapter mPatientsAdapter;
    public MessageProvider messageProvider;


    /**
     * Root view cached in a field, so a later onCreateView reuses it and only rebinds the Butter
     * Knife fields instead of inflating again.
     */
    public View view = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frag_message, null);
            ButterKnife.bind(this, view);
        } else {
            ButterKnife.bind(this, view);
        }
        ExitAppUtils.getInstance().addActivity(getActivity());
        // Pairs with the unregister in onDestroyView; onEvent only receives posts between the two
        // calls.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    /**
     * Unregistering here means EventBus keeps no reference to the fragment once its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It reloads the first page when the message is "messageOK", which
     * MessageDetailActivity posts after a detail request succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEvent event) {
        if ("messageOK".equals(event.getMessage())) {
            getPresenter().getMessageList("0", "20", 0);
        }
    }

    /**
     * Sets the title and requests the first page at offset 0. It then wires swipe-to-refresh to
     * show the spinner and request offset 0 again.
     */
    private void initView() {
        textTitle.setText("消息");
        getPresenter().getMessageList("0", "20", 0);
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoadingView();
                getPresenter().getMessageList("0", "20", 0);
            }
        });

    }

    /**
     * Builds a new adapter chain on each call: a MultiTypeAdapter over list, wrapped by
     * EmptyWrapper (empty_layout when there are no items) and then by LoadMoreWrapper, which the
     * RecyclerView shows. It runs on every showDatas and showErrorMessage, and on a noMoreData
     * that arrives before any chain exists.
     */
    private void setupAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        messageProvider = new MessageProvider(getActivity());
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(list);
        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        mLoadMoreWrapper = new LoadMoreWrapper(getActivity(), recyclerView, emptyWrapper, BaseListPresenter.PAGE_SIZE);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next offset is the number of rows already held. For example, 20 rows give
                // offset 20, which the presenter turns into page "1" with a page size of 20.
                // Counts that are not a multiple of the page size are ignored by the presenter.
                getPresenter().getMessageList("0", "20", list.size());

            }
        });
        // The provider has to be registered for MessageEntity before the adapter binds any row, or
        // the adapter has no binder for the items.
        mPatientsAdapter.register(MessageEntity.class, messageProvider);
        recyclerView.setAdapter(mLoadMoreWrapper);
        // A tapped row opens MessageDetailActivity with the entity stored as Serializable under
        // "data", inside a Bundle extra named "bundle". These are the keys that activity reads
        // back.
        messageProvider.setOnClickListener(new MessageProvider.OnClickListener() {
            @Override
            public void onItemClick(View view, int position, MessageEntity messageEntity) {
                Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", messageEntity);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });

    }


    /**
     * Builds the presenter once through the Dagger MessageComponent and returns the cached
     * instance on later calls.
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
    public void appendDatas(final List<MessageEntity> data) {
        // Posting to the RecyclerView defers both the list change and the notification to the
        // view's message queue, so they run together on the UI thread.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                list.addAll(data);
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });

    }

    /**
     * Clears and refills the list rather than replacing the object, because the new adapter is
     * given this same reference.
     */
    @Override
    public void showDatas(List<MessageEntity> datas) {
        list.clear();
        list.addAll(datas);
        setupAdapter();
    }

    /**
     * If no page has been shown yet, this builds the adapter chain first, so reachEnd has a
     * wrapper to act on.
     */
    @Override
    public void noMoreData() {
        if (mLoadMoreWrapper == null) {
            setupAdapter();
        }
        mLoadMoreWrapper.reachEnd();
    }

    @Override
    public void getMessageDetailSuccess(String data) {
    }

    @Override
    public void showLoadingMore() {
        mLoadMoreWrapper.loadingMore();
    }

    /**
     * The message text is not shown. The adapter chain is rebuilt from the current list, so the
     * empty view appears when the list holds nothing.
     */
    @Override
    public void showErrorMessage(@NonNull String message) {
        setupAdapter();
    }

    /**
     * Opens the login screen; unlike the detail screen, the fragment is not finished.
     */
    @Override
    public void forceToReLogin(String message) {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Shows the swipe spinner through the base class helper setRefresh.
     */
    @Override
    public void showLoadingView() {
        setRefresh(true, swiprefresh);
    }

    @Override
    public void hideLoadingView() {
        setRefresh(false, swiprefresh);
    }
}
