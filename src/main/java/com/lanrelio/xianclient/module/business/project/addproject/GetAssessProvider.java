package com.lanrelio.xianclient.module.business.project.addproject;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelio.xianclient.R;
import com.lanrelio.yly.repository.network.entity.GetAssessEntity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds each GetAssessEntity to a get_data_item row showing its name. A tapped row goes,
 * with its position, to the listener set by setOnClickListener; GetDataActivity returns it
 * as the chosen assessment institution.
 */
public class GetAssessProvider extends ItemViewBinder<GetAssessEntity, GetAssessProvider.AssessHolder> {
    public Context context;

    public GetAssessProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AssessHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.get_data_item, parent, false);
        return new AssessHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AssessHolder holder, @NonNull final GetAssessEntity item) {
        holder.txName.setText(item.getAssessjgName());
        // A new listener is set on every bind, so a click reports the entity currently bound to
        // this reused holder. A click before setOnClickListener is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(getPosition(holder), item);
                }
            }
        });
    }

    public class AssessHolder extends RecyclerView.ViewHolder {
        public TextView txName;

        public AssessHolder(View itemView) {
            super(itemView);
            txName = (TextView) itemView.findViewById(R.id.tx_name);
        }
    }

    /**
     * One listener is shared by all rows; a later setOnClickListener replaces it.
     */
    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onItemClick(int position, GetAssessEntity data);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
