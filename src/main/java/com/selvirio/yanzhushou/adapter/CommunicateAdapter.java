/*
 * Shows recent communication records on the profile page. Each row gives the start time, name and
 * talk style on one line and the detail text below. A tap on the row body goes to the listener
 * together with the row's position. setDataList and setOnItemClickListener both have to be called
 * before rows are bound and tapped.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.CommunicateBean;

import java.util.List;

/**
 * 档案页的沟通记录（最近几条）
 */
public class CommunicateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; getItemCount reads its size on every layout.
     */
    private List<CommunicateBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;

    public CommunicateAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<CommunicateBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(mContext).inflate(R.layout.item_communicate, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        CommunicateBean bean = dataList.get(position);
        // Fields are joined with two spaces. Unlike the full record list, the row shows no end
        // time.
        holder2.tv_time.setText(bean.getStartTime() + "  " + bean.getName() + "  " + bean.getTalkStyle());
        holder2.tv_content.setText(bean.getDetailContent());
        holder2.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        TextView tv_time, tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ll_content = itemView.findViewById(R.id.ll_content);
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
