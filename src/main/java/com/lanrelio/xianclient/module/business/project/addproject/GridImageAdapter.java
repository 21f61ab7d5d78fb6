/*
 * Shows picked media as a grid of cells in a RecyclerView, with one extra add cell after the last
 * item while fewer than selectMax items are held. The add cell calls the onAddPicClickListener
 * given at construction. Each media cell shows a thumbnail or an audio placeholder, a duration
 * label, and a delete control that removes the item from the list. setList stores the caller's
 * list by reference, not as a copy, so removals made here change the caller's list too.
 */
package com.lanrelio.xianclient.module.business.project.addproject;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.lanrelio.xianclient.R;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public Context context;
    public LayoutInflater mInflater;
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once the list holds this many or more, getItemCount drops the add cell.
     */
    public int selectMax = 9;
    /**
     * TYPE_CAMERA marks the add cell and TYPE_PICTURE a media cell; both inflate the same
     * grid_item layout and differ only in how they are bound.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public OnItemClickListener mItemClickListener;
    public OnDeleteItemClickListener onDeleteItemClickListener;
    public onAddPicClickListener mOnAddPicClickListener;


    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * The add cell sits at index list.size(), one past the last media item; with 3 items, position
     * 3 is the add cell.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * With selectMax 9, 4 items give 5 cells, and 9 items give 9 cells with no add cell.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.add_img);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE hides the delete control but keeps its space in the layout.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            // The delete listener is attached only when a delete callback is set; the callback
            // runs before the removal, so it still finds the item at index.
            if (onDeleteItemClickListener != null) {
                viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time rather than using the bound position,
                        // because earlier deletions shift the items after them.
                        int index = viewHolder.getAdapterPosition();
                        // 这里有时会返回-1造成数据下标越界
                        if (index != RecyclerView.NO_POSITION) {
                            onDeleteItemClickListener.onDeleteItemClick(index, v);
                            list.remove(index);
                            notifyItemRemoved(index);
                            // From a full grid the add cell comes back at the end.
                            if (list.size() == selectMax - 1) {
                                // With selectMax 9 and 9 items, a deletion leaves 8, so the add
                                // cell is announced as inserted at index 8.
                                notifyItemInserted(list.size());
                            }
                        }
                    }
                });
            }
            // For a media cell, position is always below list.size(), because position list.size()
            // is the add cell.
            LocalMedia media = list.get(position);
            int chooseModel = media.getMimeType();
            // 选择要显示的图片路径
            String path = "";
            // A cut image that was not compressed uses the cut path, any compressed item uses the
            // compressed path even if it was cut, and anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            // The duration label shows when isPictureType returns 2; the audio branch below turns
            // it on whatever that value is.
            int mediaType = PictureMimeType.isPictureType(media.getPictureType());
            long duration = media.getDuration();
            viewHolder.tv_duration.setVisibility(mediaType == 2
                    ? View.VISIBLE : View.GONE);
            Drawable drawable = null;
            // Both branches set an icon on the label, audio or video, even when the label is
            // hidden.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.tv_duration.setVisibility(View.VISIBLE);
                drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            }
            viewHolder.tv_duration.setText(DateUtils.timeParse(duration));
            // When chooseModel matches PictureMimeType.ofAudio(), a fixed placeholder is shown and Glide
            // loads nothing.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Non-audio items load through Glide with a center crop and a colour placeholder,
                // and DiskCacheStrategy.ALL caches both the source data and the transformed
                // result.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.image_overlay_false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Glide is tied to the item view's context, so each load follows that context's
                // lifecycle.
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(viewHolder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time so the position reflects deletions made after this
                        // cell was bound.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used here, because both kinds of cell share grid_item.
        View view = mInflater.inflate(R.layout.grid_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImg;
        public LinearLayout ll_del;
        public TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            // The three child views are looked up once per holder, so binding does not repeat
            // findViewById.
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDeleteItemClickListener {
        void onDeleteItemClick(int position, View v);
    }

    /**
     * Listeners are attached in onBindViewHolder, so a listener set here only reaches cells bound
     * after this call.
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener onDeleteItemClickListener) {
        this.onDeleteItemClickListener = onDeleteItemClickListener;
    }


    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
