/*
 * Shows a grid of image URLs, where an empty-string entry stands for an "add image" slot with its
 * own layout. Image rows load through GlideUtils and can show a delete icon, which setDelete
 * switches on for all rows. Tapping an image opens ImagePagerActivity at that index, and tapping
 * the add slot forwards its position to the listener. getDataList hands back only the real URLs.
 */
package com.pridetia.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridetia.teacher.R;
import com.pridetia.teacher.activity.image.ImagePagerActivity;
import com.pridetia.teacher.tool.GlideUtils;

import java.util.ArrayList;

public class ImageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    /**
     * Starts as an empty list so addDataList works before setDataList. setDataList swaps in the
     * caller's own list, so deletes and additions then change it too.
     */
    private ArrayList<String> imageUrl = new ArrayList<>();
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * Whether image rows show their delete icon. setDelete does not notify, so rows on screen
     * change on their next bind.
     */
    private boolean isShow = false;


    public ImageRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private OnItemClickListener mOnItemClickListener = null;

    // 将监听对象传过来
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onClick(View v) {
        // The Integer tag is unboxed by the cast. onBindViewHolder stores that tag only on image
        // rows.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setDelete(boolean delete) {
        isShow = delete;
    }

    public void setDataList(ArrayList<String> list) {
        imageUrl = list;
        notifyDataSetChanged();
    }

    /**
     * Appends after the current entries, duplicates included. For example, ["a",""] plus ["b"]
     * gives ["a","","b"], so the add slot stays where it was.
     */
    public void addDataList(ArrayList<String> list) {
        imageUrl.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list without the add-slot entries. For example, ["a","","b"] gives ["a","b"].
     * TextUtils.isEmpty also drops null entries.
     */
    public ArrayList<String> getDataList(){
        ArrayList<String> list = new ArrayList<String>();
        for(String str:imageUrl){
            if( !TextUtils.isEmpty(str)){
                list.add(str);
            }
        }
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is VIEW_TYPE_ITEM. Every other type, that is the empty-string entry, gets the
        // add-image layout.
        if (viewType == 1) {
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
            final ImageViewHolder viewHolder = (ImageViewHolder) holder;
            GlideUtils.loadImage(mContext, imageUrl.get(position), viewHolder.mView);
            if(isShow){
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
            }else {
                viewHolder.ivDelete.setVisibility(View.GONE);
            }
            // Removes the entry at the position captured when the row was bound.
            // notifyDataSetChanged then rebinds every row, so the positions after it move down
            // with the list.
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        imageUrl.remove(position);
                        notifyDataSetChanged();
                }
            });
            viewHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    // Sends the whole list, including any empty add-slot entry, along with the
                    // tapped index, so the pager opens on that image.
                    intent.putExtra("image_urls", imageUrl);
                    intent.putExtra("image_index", position);
                    mContext.startActivity(intent);
                }
            });
            // 在itemView的tag中保存位置，供onClick读取
            holder.itemView.setTag(position);
        } else if (holder instanceof EmptyViewHolder) {

            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Unlike onClick above, this calls the listener without checking for null, so one must
            // be set before an add slot is shown.
            emptyViewHolder.ivEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //当前位置就是当前索引所对应的值
                   mOnItemClickListener.onItemClick(v, position);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // The count includes the add-slot entry, because it is an ordinary element of imageUrl.
        return imageUrl.size();
    }

    /**
     * The type is chosen per entry. For example, ["a",""] gives an image row at 0 and the add slot
     * at 1. A null entry would fail the equals call.
     */
    @Override
    public int getItemViewType(int position) {
        // 空地址表示"添加图片"项
        return imageUrl.get(position).equals("") ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mView, ivDelete;

        public ImageViewHolder(View view) {
            super(view);
            ivDelete = view.findViewById(R.id.iv_delete);
            mView = (ImageView) view.findViewById(R.id.image_view);
        }
    }

    /**
     * Wraps the add-image layout. Its ivEmpty is the button wired up in onBindViewHolder.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv_empty);
        }
    }
}
