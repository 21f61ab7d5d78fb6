/*
 * Renders CommentEntity rows in a MultiType list and records the star mark the user gives each
 * one. onCreateViewHolder inflates the row and binds its views through ButterKnife;
 * onBindViewHolder fills in name, date and time, restores any mark already stored in marks under
 * that comment's id, and attaches a star listener. A star change updates the row's text, marks and
 * starMark, then reports to the listener set with setOnStarChangeListener.
 */
package com.lanrelio.xianclient.module.business.service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.TouchStarBar;
import com.lanrelio.yly.repository.network.entity.CommentEntity;

import me.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentProvider extends ItemViewBinder<CommentEntity, CommentProvider.CommentHolder> {

    public Context context;
    public List<String> markList = new ArrayList<>();
    /**
     * The last mark reported by any row, as text; all rows share it and every star change
     * overwrites it, and it reads "5.0" until the first change.
     */
    public String starMark = "5.0";
    public SparseBooleanArray mSelectArray = new SparseBooleanArray();
    /**
     * The mark given to each comment, by id, so a row bound again shows its own.
     */
    public Map<String, Float> marks = new HashMap<>();

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public OnClickListener mOnClickListener;

    public void setOnStarChangeListener(OnStarChangeListener mOnStarChangeListener) {
        this.mOnStarChangeListener = mOnStarChangeListener;
    }
    public OnStarChangeListener mOnStarChangeListener;
    /**
     * Called on each star change with the row's position, its entity and the mark as
     * String.valueOf(float), so 4.0f arrives as "4.0".
     */
    public interface OnStarChangeListener {
        void onItemStarChangek(int position, CommentEntity item, String mark);
    }

    public interface OnClickListener {
        void onItemClick(View view, int position, CommentEntity item);
        void onItemMarkClick(int position ,CommentEntity item ,String markStr);
    }

    public CommentProvider(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final CommentHolder holder, @NonNull final CommentEntity commentEntity) {
        holder.commentItemCamp.setText(commentEntity.getName());
        holder.commentItemDate.setText(commentEntity.getDate());
        holder.commentItemTime.setText(commentEntity.getTime());
        // Rows are recycled, so the bar and the text are reset from marks on every bind: a comment
        // with no stored mark shows 0 stars and an empty text, and one stored as 3.5 shows 3.5
        // stars and "3.5分".
        Float given = marks.get(commentEntity.getId());
        holder.starBar.setStarMark(given == null ? 0f : given);
        holder.comment_item_text.setText(given == null ? "" : given + "分");
        // The listener is replaced on each bind, so a recycled holder reports for the entity it
        // shows now and not for the one it showed before.
        holder.starBar.setOnStarChangeListener(new TouchStarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                holder.comment_item_text.setText(mark + "分");
                starMark = String.valueOf(mark);
                marks.put(commentEntity.getId(), mark);
                // setOnStarChangeListener must have been called before the first star is touched.
                mOnStarChangeListener.onItemStarChangek(holder.getPosition(),commentEntity,starMark);
            }
        });
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new CommentHolder(inflater.inflate(R.layout.comment_data_list_provider, parent, false));
    }

    public class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_item_image)
        public ImageView commentItemImage;
        @BindView(R.id.comment_item_camp)
        public TextView commentItemCamp;
        @BindView(R.id.comment_item_time)
        public TextView commentItemTime;
        @BindView(R.id.comment_item_date)
        public TextView commentItemDate;
        @BindView(R.id.starBar)
        public TouchStarBar starBar;
        @BindView(R.id.comment_item_text)
        public TextView comment_item_text;

        public CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
