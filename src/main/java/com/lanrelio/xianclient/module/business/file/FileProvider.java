/*
 * Draws one ProjectEntity as a file_item row for a MultiTypeAdapter. It fills the row from the
 * entity's fields, with a status label and colour chosen from the approval code. It reports taps
 * to the listener set from outside. ProjectHolder binds its views when constructed, so every
 * holder is ready before onBindViewHolder runs.
 */
package com.lanrelio.xianclient.module.business.file;

import android.content.Context;
import android.graphics.Color;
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
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;

import me.drakeet.multitype.ItemViewBinder;

public class FileProvider extends ItemViewBinder<ProjectEntity, FileProvider.ProjectHolder> {

    public Context context;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onItemClick(int position, ProjectEntity projectEntity);
    }


    public FileProvider(Context context) {
        this.context = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ProjectHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ProjectHolder myViewHolder = new ProjectHolder(inflater.inflate(R.layout.file_item, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ProjectHolder holder, @NonNull final ProjectEntity projectEntity) {
        // A new listener replaces the old one on each bind, so a recycled row reports the entity
        // it currently shows; the position is read when the click happens, not when the row is
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onItemClick(getPosition(holder), projectEntity);
            }
        });
        holder.kfjgName.setText(projectEntity.getKfjgName());
        // A 待市级审核 B 待区县审核 100 区县审核通过
        if ("A".equals(projectEntity.getSpStatus())) {
            holder.status.setText("待市级审核");
            holder.status.setTextColor(Color.parseColor("#F18B28"));
        } else if ("B".equals(projectEntity.getSpStatus())) {
            holder.status.setText("待区县审核");
            holder.status.setTextColor(Color.parseColor("#F18B28"));
        } else if ("100".equals(projectEntity.getSpStatus())) {
            holder.status.setText("区县审核通过");
            holder.status.setTextColor(Color.parseColor("#BCCBF8"));
        } else {
            // Any other code, including null, gets the rejected label in grey; A and B share the
            // same orange.
            holder.status.setText("审核不通过");
            holder.status.setTextColor(Color.parseColor("#666666"));
        }
        // The project image uses the boy avatar as its placeholder.
        ImageViewLoader.load(context, holder.imgProject, projectEntity.getProjectImg(), R.mipmap.ic_nanhaizi);
        holder.fileName.setText(projectEntity.getProjectName());
        // The approval text is shown with a suffix appended, and the validity date with a prefix.
        holder.fileSpDate.setText(projectEntity.getStrSp() + "审批");
        holder.fileYxDate.setText("有效期:" + projectEntity.getYxDate());
    }


    /**
     * item内容控件
     */
    public class ProjectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_home)
        public ImageView imgHome;
        @BindView(R.id.kfjg_name)
        public TextView kfjgName;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.img_project)
        public ImageView imgProject;
        @BindView(R.id.file_name)
        public TextView fileName;
        @BindView(R.id.file_sp_date)
        public TextView fileSpDate;
        @BindView(R.id.file_yxDate)
        public TextView fileYxDate;

        /**
         * ButterKnife.bind fills the annotated fields through
         * FileProvider$ProjectHolder_ViewBinding.
         */
        public ProjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
