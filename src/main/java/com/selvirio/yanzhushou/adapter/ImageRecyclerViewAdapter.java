/*
 * Shows image URLs as cells, where an empty string in the list stands for an add-image cell
 * instead of a picture. getItemViewType picks the holder by that test; image cells load through
 * GlideUtils and open ImagePagerActivity at their index, and add cells pass taps to the registered
 * OnItemClickListener. When delete mode is on, each image cell shows a delete control that removes
 * its entry. getDataList returns the non-empty entries only, so callers get real URLs without the
 * add cells.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.activity.image.ImagePagerActivity;
import com.selvirio.yanzhushou.tool.GlideUtils;

import java.util.ArrayList;

public class ImageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * May hold empty strings as add-cell markers; entries must not be null, since getItemViewType
     * calls equals on each one.
     */
    private ArrayList<String> imageUrl = new ArrayList<>();
    private Context mContext;
    private boolean isShow = false;

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public ImageRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    /**
     * Read only while binding; call a notify after changing it for cells already on screen to
     * update.
     */
    public void setDelete(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Keeps the caller's list itself, so later adds and deletes change that list too.
     */
    public void setDataList(ArrayList<String> imageUrl) {
        this.imageUrl = imageUrl;
        notifyDataSetChanged();
    }

    public void addDataList(ArrayList<String> s) {
        this.imageUrl.addAll(s);
        notifyDataSetChanged();
    }

    public ArrayList<String> getDataList() {
        // Builds a new list on each call; TextUtils.isEmpty drops both null and empty entries, so
        // ["a", "", "b"] gives ["a", "b"].
        ArrayList<String> imgList = new ArrayList<>();
        for (String img : imageUrl) {
            if (!TextUtils.isEmpty(img)) {
                imgList.add(img);
            }
        }
        return imgList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
            return new ImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            GlideUtils.loadImage(mContext, imageUrl.get(position), viewHolder.mView);
            if (isShow){
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
            }else {
                viewHolder.ivDelete.setVisibility(View.GONE);
                viewHolder.tvDelete.setVisibility(View.GONE);
            }
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the index captured at bind time; notifyDataSetChanged then
                    // rebinds every cell so each listener captures its new index.
                    imageUrl.remove(position);
                    notifyDataSetChanged();
                }
            });
            viewHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    // The full list, add markers included, is passed so image_index points at the
                    // same entry the tapped cell shows.
                    intent.putExtra("image_urls", imageUrl);
                    intent.putExtra("image_index", position);
                    mContext.startActivity(intent);
                }
            });
            holder.itemView.setTag(position);
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder viewHolder1 = (EmptyViewHolder) holder;
            viewHolder1.ivEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs a registered listener before an add cell is tapped.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // Add cells count as items, since they are entries of imageUrl.
        return imageUrl.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (imageUrl.get(position).equals("")) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDelete;
        TextView tvDelete;
        ImageView mView;

        public ImageViewHolder(View view) {
            super(view);
            ivDelete = view.findViewById(R.id.iv_delete);
            tvDelete = view.findViewById(R.id.tv_delete);
            mView = view.findViewById(R.id.image_view);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }

    //    监听接口的方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
