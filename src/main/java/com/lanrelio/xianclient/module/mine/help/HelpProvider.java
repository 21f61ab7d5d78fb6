package com.lanrelio.xianclient.module.mine.help;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelio.xianclient.R;
import com.lanrelio.yly.repository.network.entity.HelpEntity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds HelpEntity items into help_item rows showing the title, and forwards row clicks to the
 * listener set by setOnClickListener. The content is shown by HelpDetailActivity, not here.
 */
public class HelpProvider extends ItemViewBinder<HelpEntity, HelpProvider.HelpHolder> {
    public Context context;
    public OnClickListener mOnClickListener;

    public HelpProvider(Context ctx) {
        this.context = ctx;
    }

    @NonNull
    @Override
    public HelpHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HelpHolder(inflater.inflate(R.layout.help_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpHolder holder, @NonNull final HelpEntity item) {
        holder.txTitle.setText(item.getTitle());
        // A new listener is set on each bind so the click carries the item currently shown in this
        // holder. A click before setOnClickListener is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(v, getPosition(holder), item);
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onItemClick(View v, int position, HelpEntity helpEntity);
    }

    public class HelpHolder extends RecyclerView.ViewHolder {
        public TextView txTitle;

        public HelpHolder(View itemView) {
            super(itemView);
            txTitle = itemView.findViewById(R.id.tx_title);
        }
    }
}
