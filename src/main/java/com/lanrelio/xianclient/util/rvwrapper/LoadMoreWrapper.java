package com.lanrelio.xianclient.util.rvwrapper;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上拉加载更多: wraps another adapter and adds a footer row after its items, once it holds at
 * least pageSize items (the 4th constructor argument, the page size the caller requests). With
 * fewer items there is no further page, so no footer shows.
 *
 * <p>When the footer comes into view the listener's onLoadMoreRequested runs once. It runs again
 * only after the data changed (a page was appended and notified, on this wrapper or on the inner
 * adapter), or after loadingMore() follows reachEnd(). loadingMore() shows "正在加载…" (the state
 * the wrapper starts in); reachEnd() shows "没有更多数据了" and stops all further requests.
 *
 * @param <T> item type of the inner adapter
 */
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the footer row; far from the small types of the inner adapters. */
    public static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public Context mContext;
    public RecyclerView mRecyclerView;
    public RecyclerView.Adapter mInnerAdapter;
    public int mPageSize;
    public OnLoadMoreListener mOnLoadMoreListener;
    /** true after reachEnd(), until loadingMore(). */
    public boolean mReachEnd;
    /** false once a request went out, until the data changes. */
    public boolean mArmed = true;
    public FooterHolder mFooterHolder;

    public LoadMoreWrapper(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int pageSize) {
        mContext = context;
        mRecyclerView = recyclerView;
        mInnerAdapter = adapter;
        mPageSize = pageSize;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        // Any change announced on this wrapper (callers call notifyDataSetChanged on it after
        // appending a page) lets the next visit of the footer ask again.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onDataChanged();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getAdapter() == LoadMoreWrapper.this) {
                    checkLoadMore();
                }
            }
        });
    }

    public LoadMoreWrapper setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        return this;
    }

    /**
     * Shows the loading footer. After reachEnd() this also allows requests again.
     */
    public void loadingMore() {
        if (mReachEnd) {
            mReachEnd = false;
            mArmed = true;
        }
        updateFooter();
        postCheck();
    }

    /**
     * Shows "没有更多数据了" in the footer; no request is made until loadingMore().
     */
    public void reachEnd() {
        mReachEnd = true;
        updateFooter();
    }

    private void onDataChanged() {
        if (!mReachEnd) {
            mArmed = true;
        }
        postCheck();
    }

    private boolean hasFooter() {
        return mInnerAdapter.getItemCount() >= Math.max(mPageSize, 1);
    }

    private boolean isFooterPosition(int position) {
        return hasFooter() && position == mInnerAdapter.getItemCount();
    }

    private void postCheck() {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                checkLoadMore();
            }
        });
    }

    /** Asks for the next page when the footer is on screen and a request is allowed. */
    private void checkLoadMore() {
        if (mReachEnd || !mArmed || mOnLoadMoreListener == null || !hasFooter()
                || mRecyclerView.getAdapter() != this) {
            return;
        }
        RecyclerView.ViewHolder footer = mRecyclerView.findViewHolderForAdapterPosition(getItemCount() - 1);
        if (!(footer instanceof FooterHolder) || footer.itemView.getParent() == null) {
            return;
        }
        mArmed = false;
        mOnLoadMoreListener.onLoadMoreRequested();
    }

    private void updateFooter() {
        if (mFooterHolder != null) {
            mFooterHolder.show(mReachEnd);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return ITEM_TYPE_LOAD_MORE;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            return new FooterHolder(parent.getContext());
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            bindFooter((FooterHolder) holder);
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position);
    }

    private void bindFooter(FooterHolder holder) {
        mFooterHolder = holder;
        holder.show(mReachEnd);
        // Not from inside the layout pass: the listener usually changes the adapter.
        postCheck();
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    /** Footer row: a small spinner and a grey text, built in code. */
    public static class FooterHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView textView;

        public FooterHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                    context.getResources().getDisplayMetrics());
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);

            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(size, size);
            barParams.rightMargin = padding / 2;
            layout.addView(progressBar, barParams);

            textView = new TextView(context);
            textView.setTextColor(Color.GRAY);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            layout.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            show(false);
        }

        public void show(boolean reachEnd) {
            progressBar.setVisibility(reachEnd ? View.GONE : View.VISIBLE);
            textView.setText(reachEnd ? "没有更多数据了" : "正在加载…");
        }
    }
}
