/*
 * Turns each ProjectRecordEntity into one apply_record_item row for a MultiTypeAdapter.
 * onCreateViewHolder inflates the row, and the holder's constructor binds its three TextViews.
 * onBindViewHolder then writes the record's assess date, assess result and kf plan, each after a
 * fixed label. ApplyRecordActivity registers one instance for ProjectRecordEntity in the vertical
 * record list.
 */
package com.lanrelio.xianclient.module.business.file;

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
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyRecordProvider extends ItemViewBinder<ProjectRecordEntity, ApplyRecordProvider.ApplyRecordHolder> {
    public OnClickListener mOnClickListener;
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull ApplyRecordHolder holder, @NonNull ProjectRecordEntity item) {
        // Runs for each row as it is bound; values are concatenated, so a null getter result shows
        // as the text null.
        holder.txAssessDate.setText("评估时间:"+item.getAssessDateStr());
        holder.txAssessResult.setText("评估结果:"+item.getAssessResult());
        holder.txKfPlan.setText("康复方案:"+item.getKfPlan());
    }

    @NonNull
    @Override
    public ApplyRecordHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; passing parent
        // still lets the row's layout params resolve.
        return new ApplyRecordHolder(inflater.inflate(R.layout.apply_record_item,parent,false));
    }

    public interface OnClickListener {
        void onItemClick(View view, int position, HomeHealthyEntity.EvaluateListBean entity);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its ApplyRecordProvider.
     */
    public class ApplyRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_assess_date)
        public TextView txAssessDate;
        @BindView(R.id.tx_assess_result)
        public TextView txAssessResult;
        @BindView(R.id.tx_kf_plan)
        public TextView txKfPlan;

        public ApplyRecordHolder(View view) {
            super(view);
            // Fills the three fields through ApplyRecordProvider$ApplyRecordHolder_ViewBinding; a
            // missing id in the row layout throws here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Only stores the context; ApplyRecordActivity passes itself.
     */
    public ApplyRecordProvider(Context context) {
        this.context=context;
    }
}
