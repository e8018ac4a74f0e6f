/*
 * Shows a list of word-listening entries that mixes heading rows with record rows, choosing each
 * row's layout from the bean's getType value. The caller sets the list and a single click
 * listener. onCreateViewHolder builds a heading holder for type 1 and a record holder for any
 * other type. onBindViewHolder fills in either the name or the category, participation and score,
 * then sends taps on either kind of row to the listener with the row position.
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

public class WordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 1 selects the heading layout; type 2 (VIEW_TYPE_EMPTY) and any other value select the
     * record layout.
     */
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_EMPTY = 2;
    private Context mContext;
    private List<WordBean> dataList;
    /**
     * Must be set before any row is tapped, because both kinds of row call it directly.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public WordAdapter(Context mContext) {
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
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_word, parent, false);
            return new TextViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Heading rows show only the bean's name.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            WordBean wordBean = dataList.get(position);
            viewHolder.tv_title.setText(wordBean.getName());
            viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder viewHolder = (TextViewHolder) holder;
            WordBean wordBean = dataList.get(position);
            // Record rows take the category name from the bean, and participation and score from
            // its nested listening record, so that record must be present for these rows.
            viewHolder.tv_nmae.setText(wordBean.getCategoryName());
            // Participation "1" shows yes; any other value shows no.
            if (wordBean.getEnglishListenRecord().getParticipate().equals("1")) {
                viewHolder.tv_participate.setText("是");
            } else {
                viewHolder.tv_participate.setText("否");
            }
            viewHolder.tv_score.setText(wordBean.getEnglishListenRecord().getScore());

            viewHolder.ll_word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Record rows report taps on the whole row, and headings on their content
                    // area; the listener gets the row's position index either way.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, beans with types [1, 2, 2] give one heading followed by two record rows.
        return dataList.get(position).getType();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        LinearLayout ll_content;
        public ViewHolder(View view) {
            super(view);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
    class TextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_word;
        TextView tv_nmae;
        TextView tv_participate;
        TextView tv_score;
        public TextViewHolder(View view) {
            super(view);
            ll_word = (LinearLayout) view.findViewById(R.id.ll_word);
            tv_nmae = (TextView) view.findViewById(R.id.tv_nmae);
            tv_participate = (TextView) view.findViewById(R.id.tv_participate);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
        }
    }
    /**
     * Receives the tapped view and the row position captured at bind time.
     */
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
