/*
 * Renders one row per month of attendance, and each tap on a row expands or collapses that month's
 * detail section. Expanding records the row's inner RecyclerView and position here and asks the
 * activity's presenter for that month's entries. The activity later reads the recorded
 * RecyclerView through getmRecyclerview to show those entries. Collapsing only hides the section
 * and sends no request, and because only the latest expanded row is recorded, entries always go to
 * the row tapped last.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.yly.repository.network.entity.CountQdByMonthEntity;
import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;

import me.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class CountQdByMonthProvider extends ItemViewBinder<CountQdByMonthEntity, CountQdByMonthProvider
        .CountQdByMonthHolder> {

    public OnClickListener mOnClickListener;
    public int mPosition;
    /**
     * Null until some row has been expanded.
     */
    public RecyclerView mRecyclerview;
    public AttendanceRecordActivity context;
    public String customerId;
    public List<SelectQdByMonthEntity> selectQdByMonthEntityList = new ArrayList<>();

    public int getmPosition() {
        return mPosition;
    }

    public RecyclerView getmRecyclerview() {
        return mRecyclerview;
    }

    public CountQdByMonthProvider(AttendanceRecordActivity context, String customerId) {
        this.context = context;
        this.customerId = customerId;
    }

    @NonNull
    @Override
    public CountQdByMonthHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_record_item, parent, false);
        return new CountQdByMonthHolder(root, mOnClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CountQdByMonthHolder holder, @NonNull
            final CountQdByMonthEntity entity) {
        // Backgrounds alternate by position: rows 0, 2 and 4 use back_shape_write, and rows 1 and
        // 3 use back_shape_gray.
        if (holder.getPosition() % 2 == 0) {
            holder.kq_layout_top.setBackgroundResource(R.drawable.back_shape_write);
        } else {
            holder.kq_layout_top.setBackgroundResource(R.drawable.back_shape_gray);
        }

        holder.kq_month.setText(entity.getKqfy());
        holder.kq_count.setText(entity.getKqs());
        // setFlags replaces the paint's whole flag set with UNDERLINE_TEXT_FLAG alone.
        holder.kq_count.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // 点击展开/收起当月考勤明细
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item view's tag holds the toggle state: it holds the item view itself while
                // the row is expanded and null while collapsed, so each tap switches between the
                // two branches.
                if (view.getTag() != holder.itemView) {
                    view.setTag(holder.itemView);
                    holder.kq_select_top_layout.setVisibility(View.VISIBLE);
                    holder.kq_fgx.setVisibility(View.VISIBLE);
                    // Recorded before the request goes out, so the inner list is already known
                    // when ShowSelectQdByMonthEntity runs.
                    CountQdByMonthProvider.this.setrecyclerView(holder.recyclerview_down);
                    CountQdByMonthProvider.this.setPosition(holder.getPosition());

                    // The month value kqfy, together with the row's applyid and djid, selects that
                    // month's entries.
                    context.getPresenter().SelectQdByMonth(customerId, entity.getKqfy(),
                            entity.getApplyid(), entity.getDjid());
                } else {
                    view.setTag(null);
                    holder.kq_select_top_layout.setVisibility(View.GONE);
                    holder.kq_fgx.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setrecyclerView(RecyclerView rvList) {
        this.mRecyclerview = rvList;
    }

    /**
     * Holds the bound views of one month row. Its own click handler passes the clicked view, the
     * position and the inner list on to the listener when one is set.
     */
    public class CountQdByMonthHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.kq_month)
        public TextView kq_month;
        @BindView(R.id.kq_count)
        public TextView kq_count;
        @BindView(R.id.kq_layout_top)
        public LinearLayout kq_layout_top;
        @BindView(R.id.kq_select_top_layout)
        public LinearLayout kq_select_top_layout;
        @BindView(R.id.kq_fgx)
        public TextView kq_fgx;
        @BindView(R.id.recyclerview_down)
        public RecyclerView recyclerview_down;

        public OnClickListener onClickListener;

        public CountQdByMonthHolder(View itemView, OnClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onClickListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onClickListener != null) {
                onClickListener.onItemClick(v, getPosition(), recyclerview_down);
            }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Receives the clicked view, the row's position and that row's inner detail RecyclerView.
     */
    public interface OnClickListener {
        void onItemClick(View view, int position, RecyclerView recyclerview_down);
    }
}
