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
import com.selvirio.yanzhushou.model.AttendanceBean;

import java.util.List;

/**
 * 考勤记录列表：type 1 考勤组标题，type 2 考勤类别；只有类别行响应点击
 */
public class AttendanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_TITLE = 1;     // 考勤组
    public static final int VIEW_TYPE_ITEM = 2;      // 考勤类别
    private Context mContext;
    private List<AttendanceBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;

    public AttendanceListAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<AttendanceBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, parent, false);
            return new TitleViewHolder(holder);
        } else {
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_attendance, parent, false);
            return new ViewHolder(holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AttendanceBean bean = dataList.get(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).tv_title.setText(bean.getGroupName());
        } else if (holder instanceof ViewHolder) {
            ViewHolder holder2 = (ViewHolder) holder;
            if (bean.getAttendanceRecordDetailVo().getParticipate().equals("1")) {
                holder2.tv_time.setText(bean.getAttendanceTime() + "  " + bean.getCategoryName() + "：已参与");
            } else {
                holder2.tv_time.setText(bean.getAttendanceTime() + "  " + bean.getCategoryName() + "：未参与");
            }
            holder2.tv_remanke.setText("备注：" + bean.getAttendanceRecordDetailVo().getRemark());
            holder2.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        return dataList.get(position).getType();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        TextView tv_time, tv_remanke;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ll_content = itemView.findViewById(R.id.ll_content);
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.tv_remanke = itemView.findViewById(R.id.tv_remanke);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            this.tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
