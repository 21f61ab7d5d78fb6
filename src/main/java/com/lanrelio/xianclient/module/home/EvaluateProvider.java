/*
 * Multitype item binder that shows each EvaluateListBean as a row with an image and a title.
 * onCreateViewHolder inflates evaluate_data_list_provider, and the holder binds its two views
 * through ButterKnife. onBindViewHolder then fills the text from the item's image title and loads
 * the item's image URL into the image view through ImageViewLoader. The context given to the
 * constructor is the one the loader receives. A click listener can be stored for callers through
 * setOnClickListener.
 */
package com.lanrelio.xianclient.module.home;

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
import com.lanrelio.xianclient.util.imageloader.ImageViewLoader;
import com.lanrelio.yly.repository.network.entity.HomeHealthyEntity;

import me.drakeet.multitype.ItemViewBinder;

public class EvaluateProvider extends ItemViewBinder<HomeHealthyEntity.EvaluateListBean, EvaluateProvider.EvaluateHolder> {
    public Context context;
    public OnClickListener mOnClickListener;
    public EvaluateProvider(Context context) {
        this.context = context;
    }
    @NonNull
    @Override
    public EvaluateProvider.EvaluateHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself. parent is
        // still passed so the layout params in the root of the layout are applied.
        View view = inflater.inflate(R.layout.evaluate_data_list_provider, parent, false);
        return new EvaluateProvider.EvaluateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluateProvider.EvaluateHolder holder, @NonNull HomeHealthyEntity.EvaluateListBean item) {
        //内容
        holder.valuateRecyclerViewItemText.setText(item.getImageTitle());

        // R.mipmap.moren is handed to the loader along with the URL, so the image view is not left
        // blank while loading.
        ImageViewLoader.loadImg(context, holder.evaluateRecyclerViewItemImage, item.getImageUrl(),R.mipmap.moren);

    }


     public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the clicked view, its adapter position and the bound entity.
         */
        void onItemClick(View v, int position, HomeHealthyEntity.EvaluateListBean entity);

    }

     /**
      * A non-static inner class, so each holder keeps a reference to its provider.
      * ButterKnife.bind looks up the generated EvaluateProvider$EvaluateHolder_ViewBinding to fill
      * the two annotated fields.
      */
     public class EvaluateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_recyclerView_item_image)
        public ImageView evaluateRecyclerViewItemImage;
        @BindView(R.id.valuate_recyclerView_item_text)
        public TextView valuateRecyclerViewItemText;
        public EvaluateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
