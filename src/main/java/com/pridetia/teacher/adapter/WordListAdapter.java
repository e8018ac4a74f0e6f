/*
 * Shows word-listening results grouped under heading rows, choosing each row's layout from the
 * bean's getType value. The caller sets the list and a click listener. Type 2 beans become record
 * rows with category, participation, score and a details control, and every other type becomes a
 * heading that shows the bean's name. Only the details control of a record row reports taps,
 * passing the row position to the listener.
 */
package com.pridetia.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridetia.teacher.R;
import com.pridetia.teacher.model.WordBean;

import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 2 (VIEW_TYPE_EMPTY) builds the record row, and every other value, including 1, builds
     * the heading row.
     */
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_EMPTY = 2;
    private Context mContext;
    private List<WordBean> dataList;
    /**
     * Must be set before any details control is tapped, because the handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public WordListAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public void setDataList(List<WordBean> dataList) {
        this.dataList = dataList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_word, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_word_tite, parent, false);
            return new TitleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            WordBean wordBean = dataList.get(position);
            // Record rows read participation and score from the nested listening record, so that
            // record must be non-null for type 2 beans.
            viewHolder.tv_nmae.setText(wordBean.getCategoryName());
            // Participation "1" shows yes; any other value shows no.
            if (wordBean.getEnglishListenRecord().getParticipate().equals("1")) {
                viewHolder.tv_participate.setText("是");
            } else {
                viewHolder.tv_participate.setText("否");
            }
            viewHolder.tv_score.setText(wordBean.getEnglishListenRecord().getScore());
            // Made visible on every bind, so a recycled record row always shows the details
            // control.
            viewHolder.tv_info.setVisibility(View.VISIBLE);
            viewHolder.tv_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only tv_info reports taps; tapping elsewhere in the record row triggers
                    // nothing through this adapter.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof TitleViewHolder) {
            // Heading rows get no click handler and show only the bean's name.
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            WordBean wordBean = dataList.get(position);
            viewHolder.tv_title.setText(wordBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, types [1, 2, 2, 1, 2] give a heading, two records, another heading and one
        // record.
        return dataList.get(position).getType();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_word;
        TextView tv_nmae;
        TextView tv_participate;
        TextView tv_score;
        TextView tv_info;
        public ViewHolder(View view) {
            super(view);
            ll_word = (LinearLayout) view.findViewById(R.id.ll_word);
            tv_nmae = (TextView) view.findViewById(R.id.tv_nmae);
            tv_participate = (TextView) view.findViewById(R.id.tv_participate);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
            tv_info = (TextView) view.findViewById(R.id.tv_info);
        }
    }
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_word;
        private TextView tv_title;

        public TitleViewHolder(@NonNull View view) {
            super(view);
            ll_word = (LinearLayout) view.findViewById(R.id.ll_word);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
    /**
     * Receives the tapped details view and the row position captured at bind time.
     */
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

}
