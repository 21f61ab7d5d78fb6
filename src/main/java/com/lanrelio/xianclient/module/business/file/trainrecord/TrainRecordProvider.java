/*
 * Turns each TrainRecordEntity into a train_record_item row for the MultiType adapter.
 * onCreateViewHolder inflates the row into a TrainHolder, whose fields ButterKnife fills, and
 * onBindViewHolder copies the record's texts and project image into it. The context given at
 * construction is used for image loading, and a listener can be stored through setOnClickListener.
 */
package com.lanrelio.xianclient.module.business.file.trainrecord;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.TextUtils;
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.yly.repository.network.entity.TrainRecordEntity;

import me.drakeet.multitype.ItemViewBinder;

public class TrainRecordProvider extends ItemViewBinder<TrainRecordEntity, TrainRecordProvider.TrainHolder> {

    /**
     * Used in this class only as the image loader's context in onBindViewHolder.
     */
    public Context context;
    /**
     * Set by setOnClickListener; null until that is called.
     */
    public TrainRecordProvider.OnClickListener mOnClickListener;
    public TrainRecordProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TrainHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to it.
        return new TrainHolder(layoutInflater.inflate(R.layout.train_record_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TrainHolder holder, @NonNull final TrainRecordEntity trainRecordList) {
        holder.txTime.setText(trainRecordList.getCourseTime());
        holder.txTimeLong.setText(trainRecordList.getCourseLong());
        ImageViewLoader.load(context, holder.imgProject, trainRecordList.getProjectImg(), R.mipmap.ic_kecheng_touxiang);
        holder.projectName.setText(trainRecordList.getProjectName());
        holder.project_pc.setText(trainRecordList.getProjectRate());
        holder.tx_kfjg.setText(trainRecordList.getKfjg());
        holder.txTeacher.setText("康复师姓名:" + trainRecordList.getTeacherName() );
        holder.project_confirm.setText(trainRecordList.getConfirmTime());
        // The check-in row appears only when the time is non-null and non-empty. The else branch
        // must hide it because recycled holders keep the visibility set for an earlier record.
        if (!"".equals(trainRecordList.getCheckInTime()) && trainRecordList.getCheckInTime() != null && !TextUtils.isEmpty(trainRecordList.getCheckInTime())) {
            holder.txCheckIn.setVisibility(View.VISIBLE);
            holder.txCheckIn.setText("康复师操作时间:" + trainRecordList.getCheckInTime());
        }else{
            holder.txCheckIn.setVisibility(View.GONE);
        }

    }
    public void setOnClickListener(TrainRecordProvider.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its provider.
     */
    public class TrainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_time)
        public TextView txTime;
        @BindView(R.id.tx_time_long)
        public TextView txTimeLong;
        @BindView(R.id.img_project)
        public ImageView imgProject;
        @BindView(R.id.project_name)
        public TextView projectName;
        @BindView(R.id.project_pc)
        public TextView project_pc;
        @BindView(R.id.tx_kfjg)
        public TextView tx_kfjg;
        @BindView(R.id.project_confirm)
        public TextView project_confirm;
        @BindView(R.id.tx_teacher)
        public TextView txTeacher;
        @BindView(R.id.tx_checkIn)
        public TextView txCheckIn;

        public TrainHolder(View itemView) {
            super(itemView);
            // Fills the fields below from the row view; they stay null until this runs, so it must
            // stay in the constructor, ahead of any bind.
            ButterKnife.bind(this, itemView);
        }
    }
    //点击回调接口
    public interface OnClickListener {
        void onItemClick(View view,int position,TrainRecordEntity bean);
    }
}
