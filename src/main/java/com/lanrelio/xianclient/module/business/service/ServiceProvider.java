/*
 * Renders each ServiceEntity.ServiceListBean as one row of a multi-type list, choosing the status
 * text, its colour and whether a confirm switch shows from the row's zt code. Rows with zt "00"
 * get a switch whose open state is kept per adapter position in mSelectArray, with IsChoiceModeL
 * as the default for positions not yet recorded. allSelected and cancelSelected cast the context
 * to ServiceActivity and edit its idList, so the provider must be built with that activity. Clicks
 * on rows and switches are forwarded to the OnClickListener set through setOnClickListener.
 */
package com.lanrelio.xianclient.module.business.service;

import android.content.Context;
import android.graphics.Color;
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
import com.lanrelio.xianclient.util.StarBar;
import com.lanrelio.xianclient.util.SwitchView;
import com.lanrelio.yly.repository.network.entity.HomeEntity;
import com.lanrelio.yly.repository.network.entity.ServiceEntity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceProvider extends ItemViewBinder<ServiceEntity.ServiceListBean, ServiceProvider.ServiceHolder> {
    /**
     * Rows scanned by allSelected. onBindViewHolder gets its row from the adapter instead, so
     * setList must be given the same rows for the selected ids to match the list.
     */
    public List<ServiceEntity.ServiceListBean> serviceListBeanList = new ArrayList<>();
    public Context context;
    public MultiTypeAdapter mPatientsAdapter;
    /**
     * Default switch state for "00" rows whose position has no entry in mSelectArray yet; true
     * means open.
     */
    public boolean IsChoiceModeL = true;
    public List<HomeEntity> mCommentlist;
    public List<String> list = new ArrayList<>();
    public String serviceStatus;//显示状况;
    /**
     * Switch state per adapter position. An entry, once written in onBindViewHolder, is not
     * changed by later changes of IsChoiceModeL.
     */
    public SparseBooleanArray mSelectArray = new SparseBooleanArray();


    public ServiceProvider(Context context, String type) {
        this.context = context;
        this.serviceStatus = type;
    }

    /**
     * Rebuilds the idList of this provider's ServiceActivity from rows whose zt is "00". The list
     * is cleared first, so repeated calls do not duplicate ids. The adapter is not notified, so
     * visible rows change only when they are rebound.
     */
    public void allSelected() {
        ((ServiceActivity) context).idList.clear();
        // Resets the default so rows not yet recorded bind open; rows already in mSelectArray are
        // not changed.
        IsChoiceModeL = true;
        for (int i = 0; i < serviceListBeanList.size(); i++) {
            if ("00".equals(serviceListBeanList.get(i).getZt())) {
                ((ServiceActivity) context).idList.add(serviceListBeanList.get(i).getId());
            }
        }
    }

    /**
     * Turns the default for unrecorded rows to closed and empties the activity's idList. Switches
     * already recorded in mSelectArray keep their state.
     */
    public void cancelSelected() {
        IsChoiceModeL = false;
        ((ServiceActivity) context).idList.clear();
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen by allSelected.
     */
    public void setList(List<ServiceEntity.ServiceListBean> patientsBeanList) {
        this.serviceListBeanList = patientsBeanList;
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the row is returned unattached, since RecyclerView adds it
        // itself.
        return new ServiceHolder(inflater.inflate(R.layout.service_data_list_provider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceHolder holder, @NonNull final ServiceEntity.ServiceListBean patientsBean) {
        holder.serviceItemCamp.setText(patientsBean.getName());
        holder.serviceItemDate.setText(patientsBean.getDate());
        holder.serviceItemEvaluate.setText(patientsBean.getJgname());
        holder.serviceItemTime.setText(patientsBean.getTime());
        // Holders are reused, so the colour is reset on each bind before a status branch may turn
        // it orange.
        holder.serviceItemStatus.setTextColor(context.getResources().getColor(R.color.text_gray));
        // A null or unlisted zt fails every equals test and falls to the final "课程取消" branch.
        if ("00".equals(patientsBean.getZt())) {
            holder.service_item_switch.setVisibility(View.VISIBLE);
            holder.serviceItemStatus.setVisibility(View.VISIBLE);
            holder.serviceItemStatus.setText("时长:" + patientsBean.getDuration() + "分钟");
            // The listener is called without a null check, so one must be set before a "00" switch
            // is clicked. The click changes only the label, not mSelectArray, so a rebind shows
            // the recorded state again.
            holder.service_item_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onSwitchClick(holder.getPosition(), patientsBean);
                    if (holder.service_item_switch.isOpened()) {
                        holder.serviceItemSwitchText.setText("课程确认");
                    } else {
                        holder.serviceItemSwitchText.setText("不上课");
                    }
                }
            });
            // This first pass reads the recorded state with false as its default; the next block
            // then sets the switch again from the same entry, with IsChoiceModeL as the default.
            if (mSelectArray.get(getPosition(holder), false)) {
                holder.service_item_switch.setOpened(false);
                holder.serviceItemSwitchText.setText("不上课");
            } else {
                holder.service_item_switch.setOpened(true);
                holder.serviceItemSwitchText.setText("课程确认");
            }
            // The state recorded for this position, or IsChoiceModeL for a row not recorded yet,
            // decides the switch state that remains for the row, and that state is recorded in
            // mSelectArray for this position.
            if (!mSelectArray.get(getPosition(holder), IsChoiceModeL)) {
                holder.service_item_switch.setOpened(false);
                holder.serviceItemSwitchText.setText("不上课");
                mSelectArray.put(getPosition(holder), false);
            } else {
                holder.service_item_switch.setOpened(true);
                holder.serviceItemSwitchText.setText("课程确认");
                mSelectArray.put(getPosition(holder), true);
            }
        } else if ("01".equals(patientsBean.getZt())) {
            holder.service_item_switch.setVisibility(View.GONE);
            holder.serviceItemStatus.setVisibility(View.VISIBLE);
            holder.serviceItemStatus.setText("课程已确认");
        } else if ("02".equals(patientsBean.getZt())) {
            holder.service_item_switch.setVisibility(View.GONE);
            holder.serviceItemStatus.setVisibility(View.VISIBLE);
            holder.serviceItemStatus.setText("上课中");
            // The "#f05a00" text colour is set only for "02", "03" and "04"; the others keep the
            // layout's text_gray, set above.
            holder.serviceItemStatus.setTextColor(Color.parseColor("#f05a00"));
        } else if ("03".equals(patientsBean.getZt())) {
            holder.service_item_switch.setVisibility(View.GONE);
            holder.serviceItemStatus.setVisibility(View.VISIBLE);
            holder.serviceItemStatus.setText("待评价 ");
            holder.serviceItemStatus.setTextColor(Color.parseColor("#f05a00"));
        } else if ("04".equals(patientsBean.getZt())) {
            holder.service_item_switch.setVisibility(View.GONE);
            holder.serviceItemStatus.setVisibility(View.VISIBLE);
            holder.serviceItemStatus.setText("已评价 ");
            holder.service_item_recovered_plan.setVisibility(View.VISIBLE);
            holder.service_item_recovered_plan.setText("评价内容:" + patientsBean.getPjmemo());
            holder.service_item_recovered_plan.setVisibility(View.GONE);
            holder.serviceItemStatus.setTextColor(Color.parseColor("#f05a00"));
            holder.starBar.setVisibility(View.GONE);
            holder.starBarText.setVisibility(View.GONE);
        } else if ("90".equals(patientsBean.getZt())) {
            holder.service_item_switch.setVisibility(View.GONE);
            holder.serviceItemStatus.setVisibility(View.VISIBLE);
            holder.serviceItemStatus.setText("确认不上课");
        } else {
            holder.service_item_switch.setVisibility(View.GONE);
            holder.serviceItemStatus.setVisibility(View.VISIBLE);
            holder.serviceItemStatus.setText("课程取消");
        }

        // Unlike the switch listener, this one checks mOnClickListener for null, and it reports
        // the position read by getPosition(holder) at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(holder.itemView,
                            getPosition(holder), patientsBean);
                }
            }
        });
    }

    /**
     * Receiver of row and switch clicks; it may be null for row clicks.
     */
    public OnClickListener mOnClickListener;

    /**
     * Callbacks raised from onBindViewHolder's click listeners: onItemClick for any row,
     * onSwitchClick only for "00" rows.
     */
    public interface OnClickListener {
        void onItemClick(View view, int position, ServiceEntity.ServiceListBean patientsBean);

        void onSwitchClick(int position, ServiceEntity.ServiceListBean patientsBean);

    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Holder for one row. ButterKnife.bind in the constructor fills its annotated fields through
     * ServiceProvider$ServiceHolder_ViewBinding, so every listed id must exist in
     * service_data_list_provider.
     */
    public class ServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        public ImageView imageView;
        @BindView(R.id.service_item_date)
        public TextView serviceItemDate;//服务日期
        @BindView(R.id.service_item_time)
        public TextView serviceItemTime;//服务时间段
        @BindView(R.id.service_item_status)
        public TextView serviceItemStatus;//服务状态
        @BindView(R.id.service_item_image)
        public ImageView serviceItemImage;//服务标识
        @BindView(R.id.service_item_camp)
        public TextView serviceItemCamp;//服务课堂
        @BindView(R.id.service_item_evaluate)
        public TextView serviceItemEvaluate;//评价机构
        @BindView(R.id.service_item_requency)
        public TextView serviceItemRequency;//服务次数
        @BindView(R.id.starBar)
        public StarBar starBar;//评价星级
        @BindView(R.id.starBar_text)
        public TextView starBarText;//评价内容
        @BindView(R.id.service_item_recovered_plan)
        public TextView service_item_recovered_plan;//评价内容
        @BindView(R.id.service_item_switch)
        public SwitchView service_item_switch;//上课与不上课
        @BindView(R.id.service_item_switch_text)
        public TextView serviceItemSwitchText;//上课与不上课

        public ServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
