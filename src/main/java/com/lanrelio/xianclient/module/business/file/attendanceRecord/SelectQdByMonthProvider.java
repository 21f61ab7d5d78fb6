/*
 * Renders one entry per row in the inner detail list of an expanded month, filling kq_date,
 * kq_time, kq_fs and kq_bz from getKqrq, getKqsj, getKqsd and getMemo. It holds no list data
 * itself, and the activity creates a new provider and adapter each time a month's entries arrive.
 */
package com.lanrelio.xianclient.module.business.file.attendanceRecord;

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
import com.lanrelio.yly.repository.network.entity.SelectQdByMonthEntity;

import me.drakeet.multitype.ItemViewBinder;

public class SelectQdByMonthProvider extends ItemViewBinder<SelectQdByMonthEntity, SelectQdByMonthProvider.SelectQdByMonthHolder> {

    public OnClickListener mOnClickListener;
    public Context context;

    public SelectQdByMonthProvider(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public SelectQdByMonthHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates against parent without attaching to it, leaving the RecyclerView to add the row
        // itself.
        View root = inflater.inflate(R.layout.attendance_record_down_item, parent, false);
        return new SelectQdByMonthHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectQdByMonthHolder holder, @NonNull final SelectQdByMonthEntity
            entity) {

        // All four texts are overwritten on every bind, so a recycled holder keeps nothing from
        // the entry it showed before.
        holder.kq_date.setText(entity.getKqrq());
        holder.kq_time.setText(entity.getKqsj());
        holder.kq_fs.setText(entity.getKqsd());
        holder.kq_bz.setText(entity.getMemo());


    }

    public class SelectQdByMonthHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.kq_date)
        public TextView kq_date;
        @BindView(R.id.kq_time)
        public TextView kq_time;
        @BindView(R.id.kq_fs)
        public TextView kq_fs;
        @BindView(R.id.kq_bz)
        public TextView kq_bz;

        public SelectQdByMonthHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Receives the clicked view, its position and the entity of a detail row.
     */
    public interface OnClickListener {
        void onItemClick(View view, int position, SelectQdByMonthEntity entity);
    }

}
