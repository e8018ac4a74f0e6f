/*
 * Shows dated attendance records, each with four session values: morning read, morning, afternoon
 * and night. When the list is empty it shows one placeholder row instead. getItemCount and
 * getItemViewType both check for an empty list, so an empty list yields one row of type
 * VIEW_TYPE_EMPTY, which is inflated from the empty layout and left unbound. For real records,
 * tapping a session area reports the row position and a session key to the listener.
 */
package com.selvirio.yanzhushou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.WorkRecordBean;

import java.util.List;

public class WorkRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned only when the list is empty; any non-empty list makes every row VIEW_TYPE_ITEM.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    private List<WorkRecordBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public WorkRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String participate);
    }

    /**
     * 设置条目点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //设置数据列表
    public void setDataList(List<WorkRecordBean> list) {
        dataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 gets the record layout.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_child_takelead, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The placeholder holder fails this check, so nothing is read from the list at the
        // placeholder position 0 of an empty list.
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            WorkRecordBean recordBean = dataList.get(position);
            textViewHolder.label_group_normal.setText(recordBean.getAttendanceDate());
            textViewHolder.tv_morningRead.setText(recordBean.getMorningRead());
            textViewHolder.tv_morning.setText(recordBean.getMorning());
            textViewHolder.tv_afternoon.setText(recordBean.getAfternoon());
            textViewHolder.tv_night.setText(recordBean.getNight());

            // Each session area sends the same bind-time position with its own key ("morningRead",
            // "morning", "afternoon" or "night"), so one listener can tell which cell was tapped.
            textViewHolder.ll_morningRead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, "morningRead");
                }
            });
            textViewHolder.ll_morning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, "morning");
                }
            });
            textViewHolder.ll_afternoon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, "afternoon");
                }
            });
            textViewHolder.ll_night.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, "night");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For an empty list this reports one row instead of zero so that the placeholder appears;
        // with 3 records it returns 3.
        if (dataList.size() == 0) {
            return 1;
        }
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on the position: with an empty list, position 0
        // is the placeholder; otherwise every position is a record row.
        if (dataList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Holder for the placeholder row created from the empty layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }

    /**
     * Holder for a record row: the date label, four session texts and four clickable areas, one
     * per session.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView label_group_normal, tv_morningRead, tv_morning, tv_afternoon, tv_night;
        LinearLayout ll_morningRead, ll_morning, ll_afternoon, ll_night;

        public TextViewHolder(View view) {
            super(view);
            label_group_normal = view.findViewById(R.id.label_group_normal);
            tv_morningRead = view.findViewById(R.id.tv_morningRead);
            tv_morning = view.findViewById(R.id.tv_morning);
            tv_afternoon = view.findViewById(R.id.tv_afternoon);
            tv_night = view.findViewById(R.id.tv_night);
            ll_morningRead = view.findViewById(R.id.ll_morningRead);
            ll_morning = view.findViewById(R.id.ll_morning);
            ll_afternoon = view.findViewById(R.id.ll_afternoon);
            ll_night = view.findViewById(R.id.ll_night);
        }
    }
}
