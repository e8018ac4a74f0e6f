/*
 * Shows a mixed list of word entries where each bean's own type picks the row. Title rows show
 * only the bean name. Record rows show a category name, a yes/no participation flag, a score and a
 * tappable info link. getItemViewType reads the type from the bean at each position,
 * onCreateViewHolder turns that type into a layout, and onBindViewHolder fills the holder after
 * checking its class. setDataList and setOnItemClickListener only store fields that are read later
 * during counting, binding and clicks, so the list must be set before the adapter is counted.
 */
package com.selvirio.yanzhushou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.WordBean;

import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared against WordBean.getType(). Only VIEW_TYPE_RECORD is tested directly, so any other
     * type value falls through to the title row.
     */
    public static final int VIEW_TYPE_TITLE = 1;
    public static final int VIEW_TYPE_RECORD = 2;

    private List<WordBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public WordListAdapter(Context context) {
        mContext = context;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置条目点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //设置数据列表
    public void setDataList(List<WordBean> list) {
        // No notify call is made here, so the caller has to trigger the RecyclerView refresh.
        dataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bean whose type is VIEW_TYPE_RECORD (2) gets the item_word layout and the record
        // holder. Every other type, including VIEW_TYPE_TITLE, gets the title layout.
        if (viewType == VIEW_TYPE_RECORD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_word, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_word_tite, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            WordBean englishRecordBean = dataList.get(position);
            viewHolder.tv_nmae.setText(englishRecordBean.getCategoryName());
            // Only the exact string "1" shows 是; "0", an empty string or any other value shows 否.
            if (englishRecordBean.getEnglishListenRecord().getParticipate().equals("1")) {
                viewHolder.tv_participate.setText("是");
            } else {
                viewHolder.tv_participate.setText("否");
            }
            viewHolder.tv_score.setText(englishRecordBean.getEnglishListenRecord().getScore());
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            // The handler captures this bind's position, which the lint suppression on the
            // parameter allows, and passes it to the callback as an index into dataList.
            // mOnItemClickListener has to be set before a tap arrives.
            viewHolder.tv_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Title rows use getName, while record rows use getCategoryName from the same bean
            // type.
            WordBean englishRecordBean = dataList.get(position);
            titleViewHolder.tv_title.setText(englishRecordBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the data: a bean with type 2 becomes a record row, and
        // one with type 1 or any other value becomes a title row.
        WordBean bean = dataList.get(position);
        return bean.getType();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_nmae, tv_participate, tv_score, tv_info;
        private LinearLayout ll_word;

        public ViewHolder(View view) {
            super(view);
            ll_word = view.findViewById(R.id.ll_word);
            tv_nmae = view.findViewById(R.id.tv_nmae);
            tv_participate = view.findViewById(R.id.tv_participate);
            tv_score = view.findViewById(R.id.tv_score);
            tv_info = view.findViewById(R.id.tv_info);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        private LinearLayout ll_word;

        public TitleViewHolder(View view) {
            super(view);
            ll_word = view.findViewById(R.id.ll_word);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }
}
