/*
 * Renders MessageEntity rows for MultiTypeAdapter in the message list. onCreateViewHolder inflates
 * message_item into a MessageHolder, which binds its TextViews, and onBindViewHolder fills them
 * from the entity and attaches a click handler. Clicks go to the OnClickListener given through
 * setOnClickListener; FragmentMessage sets one that opens the detail screen.
 */
package com.lanrelio.xianclient.module.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.yly.repository.network.entity.MessageEntity;

import me.drakeet.multitype.ItemViewBinder;

public class MessageProvider extends ItemViewBinder<MessageEntity, MessageProvider.MessageHolder> {
    public Context context;
    public OnClickListener mOnClickListener;
    public MessageProvider(Context ctx) {
        this.context = ctx;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing attachToRoot false lets the RecyclerView add the row itself while still applying
        // the parent's layout params.
        return new MessageHolder(inflater.inflate(R.layout.message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, @NonNull MessageEntity item) {
        holder.txType.setText("消");
        holder.txType.setBackgroundResource(R.drawable.shape_circle_ke);
        // The dot is shown only when getYxzt returns exactly "0"; any other value, including null,
        // hides it.
        if ("0".equals(item.getYxzt())) {
            holder.point.setVisibility(View.VISIBLE);
        } else {
            holder.point.setVisibility(View.GONE);
        }
        holder.txTitle.setText(item.getTitle());
        holder.txContent.setText(item.getContent());
        holder.txDate.setText(item.getDate());
        // A new listener replaces the old one on every bind, so a recycled row reports its current
        // item. mOnClickListener has to be set before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onItemClick(v, holder.getPosition(), item);
            }
        });


    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;

    }

    public interface OnClickListener {
        void onItemClick(View v, int position, MessageEntity messageEntity);
    }

    /**
     * Binding happens in the constructor, so the fields are ready before onBindViewHolder first
     * runs.
     */
    public class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_type)
        public TextView txType;
        @BindView(R.id.tx_title)
        public TextView txTitle;
        @BindView(R.id.tx_content)
        public TextView txContent;
        @BindView(R.id.tx_date)
        public TextView txDate;
        @BindView(R.id.point)
        public TextView point;

        public MessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
