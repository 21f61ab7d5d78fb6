/*
 * Renders one ProjectEntity per row of a multitype RecyclerView adapter. onCreateViewHolder
 * inflates the row layout, and the holder binds its views through ButterKnife. onBindViewHolder
 * then fills those views and attaches a click listener to the row. The approval status string
 * selects one of three sets of text, background and colour. A row click is passed, with the row's
 * position, to the listener given to setOnClickListener, which must be set before any row is
 * tapped.
 */
package com.lanrelio.xianclient.module.business.project;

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

public class ProjectProvider extends ItemViewBinder<ProjectEntity, ProjectProvider.ProjectHolder> {
    /**
     * Used only to give ImageViewLoader a context for the project picture.
     */
    public Context context;
    public ProjectProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ProjectHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        View view = inflater.inflate(R.layout.project_item, parent, false);
        return new ProjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProjectHolder holder, @NonNull final ProjectEntity projectEntity) {
        // A new listener replaces the old one on every bind, so a recycled row reports the entity
        // it now shows. The position is read when the click happens, not when the row is bound, so
        // it stays current after rows move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onItemClick(getPosition(holder), projectEntity);
            }
        });
        holder.kfjgName.setText(projectEntity.getKfjgName());
        // "A" and "B" are pending, "100" is passed. Any other value, including null, gets the
        // not-passed style. Calling equals on the literal keeps a null spStatus from throwing.
        if ("A".equals(projectEntity.getSpStatus()) || "B".equals(projectEntity.getSpStatus())) {
            holder.status.setText("待审核");
            holder.status.setBackgroundResource(R.drawable.bg_radius_orange);
            holder.status.setTextColor(Color.parseColor("#F18B28"));
        } else if ("100".equals(projectEntity.getSpStatus())) {
            holder.status.setText("通过");
            holder.status.setBackgroundResource(R.drawable.bg_radius_blue);
            holder.status.setTextColor(Color.parseColor("#BCCBF8"));
        } else {
            holder.status.setText("未通过");
            holder.status.setBackgroundResource(R.drawable.bg_radius_gray);
            holder.status.setTextColor(Color.parseColor("#666666"));
        }
        ImageViewLoader.load(context, holder.imgProject,projectEntity.getProjectImg(), R.mipmap.ic_kecheng_touxiang);
        holder.projectName.setText(projectEntity.getProjectName());
        // Plain string concatenation, so a null date is shown as the text "null" followed by the
        // suffix.
        holder.projectSpDate.setText(projectEntity.getSpDate()+"审批");

    }

    public class ProjectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_home)
        public ImageView imgHome;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.img_project)
        public ImageView imgProject;
        @BindView(R.id.project_name)
        public TextView projectName;
        @BindView(R.id.project_sp_date)
        public TextView projectSpDate;
        @BindView(R.id.kfjg_name)
        public TextView kfjgName;

        public ProjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Set through setOnClickListener. The row click handler calls it directly.
     */
    public OnClickListener mOnClickListener;
    public interface OnClickListener {
        void onItemClick(int position, ProjectEntity data);
    }

    public void setOnClickListener(OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
}
