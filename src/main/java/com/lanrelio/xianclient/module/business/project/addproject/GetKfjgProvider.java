package com.lanrelio.xianclient.module.business.project.addproject;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelio.xianclient.R;
import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds each GetKfjgEntity to a get_data_item row showing its name. A tapped row goes,
 * with its position, to the listener set by setOnClickListener; GetDataActivity returns it
 * as the chosen rehabilitation institution.
 */
public class GetKfjgProvider extends ItemViewBinder<GetKfjgEntity, GetKfjgProvider.KfjgHolder> {
    public Context context;

    public GetKfjgProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public KfjgHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.get_data_item, parent, false);
        return new KfjgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final KfjgHolder holder, @NonNull final GetKfjgEntity item) {
        holder.txName.setText(item.getKfjgName());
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

    public class KfjgHolder extends RecyclerView.ViewHolder {
        public TextView txName;

        public KfjgHolder(View itemView) {
            super(itemView);
            txName = (TextView) itemView.findViewById(R.id.tx_name);
        }
    }

    /**
     * One listener is shared by all rows; a later setOnClickListener replaces it.
     */
    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onItemClick(int position, GetKfjgEntity data);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
