/*
 * Shows class-transfer records in a RecyclerView, one row per ShiftRecordBean. Each row shows the
 * operation time and a line naming the old and new class and their users. Every row uses the same
 * layout and there is no empty-state row, so an empty list shows nothing. setDataList must be
 * called before the adapter is used, because getItemCount reads dataList directly.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.ShiftRecordBean;

import java.util.List;

public class ShiftRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener = null;
    private List<ShiftRecordBean> dataList;//实体类集合
    private Context mContext;

    public ShiftRecordsAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<ShiftRecordBean> dataList) {
        this.dataList = dataList;
    }

    // 创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

            // There is a single view type, so viewType is ignored.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shift_record, viewGroup, false);
            return new ViewHolder(view);
    }

    // 将数据与界面进行绑定的操作
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // position is within getItemCount, which is exactly the list size, so this index is in
            // range.
            ShiftRecordBean bean = dataList.get(position);

            // String concatenation turns a null time into the text "null" rather than failing; the
            // same holds for the name fields below.
            viewHolder.tv_time.setText("操作时间 : "+bean.getOperateTime());
            // Text reads the old class with its user in parentheses, then "转为", then the new
            // class with its user, e.g. "A(x)  转为 B(y)".
            viewHolder.tv_old_class.setText(bean.getOldClazzName()+"("+bean.getOldClazzUserName()+")  转为 "+bean.getCurrentClazzName()+"("+ bean.getCurrentClazzUserName()+")");

        }
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        // No placeholder row: the count is exactly the list size.
        return dataList.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        TextView tv_new_class;
        TextView tv_old_class;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_new_class = view.findViewById(R.id.tv_new_class);
            tv_old_class = view.findViewById(R.id.tv_old_class);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
