package com.lanrelio.xianclient.util.rvwrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 空数据包装: wraps another adapter and, while that adapter has no items, shows the layout given
 * to setEmptyView as the only row. Without an empty layout, or with items, it passes everything
 * through to the inner adapter. A change notified on the inner adapter refreshes the whole list,
 * since the empty row comes and goes with it.
 *
 * @param <T> item type of the inner adapter
 */
public class EmptyWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the empty row; far from the small types of the inner adapters. */
    public static final int ITEM_TYPE_EMPTY = Integer.MAX_VALUE - 1;

    public RecyclerView.Adapter mInnerAdapter;
    public int mEmptyLayoutId;

    public EmptyWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置空布局
     */
    public void setEmptyView(int layoutId) {
        mEmptyLayoutId = layoutId;
        notifyDataSetChanged();
    }

    private boolean isEmpty() {
        return mEmptyLayoutId != 0 && mInnerAdapter.getItemCount() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isEmpty() ? ITEM_TYPE_EMPTY : mInnerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(mEmptyLayoutId, parent, false);
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isEmpty()) {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 1 : mInnerAdapter.getItemCount();
    }
}
