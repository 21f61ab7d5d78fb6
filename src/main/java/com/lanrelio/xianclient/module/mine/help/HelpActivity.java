/*
 * Shows the help center as a paged list of help entries. onCreate binds the views and asks the
 * presenter for the first page at offset 0, and pull-to-refresh does the same. Results come back
 * through the view methods below, which fill the shared list and build an adapter chain: a
 * MultiTypeAdapter, wrapped by an EmptyWrapper, wrapped by a LoadMoreWrapper. Scrolling to the end
 * requests the next page at offset list.size(). Tapping an item opens HelpDetailActivity with that
 * entity.
 */
package com.lanrelio.xianclient.module.mine.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.mvp.BaseListPresenter;
import app.base.mvp.BaseMvpActivity;
import app.di.presenter.AppComponent;
import app.di.presenter.HelpComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelio.xianclient.R;
import me.drakeet.multitype.MultiTypeAdapter;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.rvwrapper.EmptyWrapper;
import com.lanrelio.xianclient.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.HelpEntity;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseMvpActivity<IHelpView, HelpPresenter> implements IHelpView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.swiprefresh)
    public SwipeRefreshLayout swiprefresh;


    /**
     * Created lazily by getPresenter and reused for every later request.
     */
    public HelpPresenter helpPresenter;
    public LinearLayoutManager layoutManager;
    public HelpProvider helpProvider;
    public MultiTypeAdapter mPatientsAdapter;
    /**
     * The same list object is handed to the adapter in setupAdapter and is changed in place by
     * showDatas and appendDatas. Its size is the offset for the next page.
     */
    public List<HelpEntity> list = new ArrayList<>();
    public LoadMoreWrapper mLoadMoreWrapper;
    public EmptyWrapper emptyWrapper;

    /**
     * Builds a new adapter chain each time it is called and installs the outermost wrapper on the
     * RecyclerView, so later notifies go through mLoadMoreWrapper. The item type is registered
     * before the adapter is set, so no row is bound without a provider.
     */
    private void setupAdapter() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        helpProvider = new HelpProvider(this);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(list);

        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        mLoadMoreWrapper = new LoadMoreWrapper(this, recyclerView, emptyWrapper,
                BaseListPresenter.PAGE_SIZE);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The presenter drops offsets that are not a multiple of its page size. With a
                // page size of 20, 40 items ask for page 2, while 45 items send no request.
                getPresenter().getHelpList("0", "20", list.size());
            }
        });

        mPatientsAdapter.register(HelpEntity.class, helpProvider);
        recyclerView.setAdapter(mLoadMoreWrapper);

        helpProvider.setOnClickListener(new HelpProvider.OnClickListener() {
            @Override
            public void onItemClick(View view, int pos, HelpEntity entity) {
                Intent intent = new Intent(HelpActivity.this, HelpDetailActivity.class);
                Bundle bundle=new Bundle();
                // The keys "bundle" and "data" must match what HelpDetailActivity reads.
                bundle.putSerializable("data",entity);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    public void appendDatas(final List<HelpEntity> items) {
        // Posted rather than notified inline, so the notify does not run inside a RecyclerView
        // layout or scroll pass, which RecyclerView rejects. The items are added in the same
        // step, so no pass sees the new count before the notify.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                list.addAll(items);
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void forceToReLogin(String pMessage) {
        // The message is ignored, and this activity stays on the back stack under the login
        // screen.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public HelpPresenter getPresenter() {
        if (helpPresenter == null) {
            // Built once from the application component through HelpComponent. Every call before
            // and after onCreate gets this instance.
            helpPresenter = HelpComponent.builder()
                    .appComponent((AppComponent) getApplicationComponent())
                    .build()
                    .getPresenter();
        }
        return helpPresenter;
    }

    @Override
    public void hideLoadingView() {
        setRefresh(false, swiprefresh);

    }

    @Override
    public void noMoreData() {
        // Builds the chain if no earlier callback has, so reachEnd always has a wrapper to act on.
        if (mLoadMoreWrapper == null) {
            setupAdapter();
        }
        mLoadMoreWrapper.reachEnd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);

        imgBack.setVisibility(View.VISIBLE);
        textTitle.setText("帮助中心");
        // Offset 0 makes the presenter show the refresh spinner, not the load-more footer.
        getPresenter().getHelpList("0", "20", 0);
        swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoadingView();
                getPresenter().getHelpList("0", "20", 0);
            }
        });
    }

    @Override
    public void showDatas(List<HelpEntity> items) {
        // Replaces, not appends, the entries, then rebuilds the adapter around the same list.
        list.clear();
        list.addAll(items);
        setupAdapter();
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
        // Builds the adapter even when no data arrived, so the RecyclerView is not left without
        // one.
        setupAdapter();
    }

    @Override
    public void showLoadingMore() {
        // mLoadMoreWrapper is set here, because the presenter calls this only for a nonzero
        // offset, and only the load-more listener installed in setupAdapter passes one.
        mLoadMoreWrapper.loadingMore();
    }

    @Override
    public void showLoadingView() {
        setRefresh(true, swiprefresh);

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
