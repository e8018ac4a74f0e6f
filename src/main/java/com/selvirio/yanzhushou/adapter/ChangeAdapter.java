/*
 * Lists course-change records. Each row shows when the change was made, the student and the
 * applicant, the old and new class type, product and product class, and the price difference.
 * setDataList must be called before the list is laid out, because getItemCount reads that list
 * object directly.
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
import com.selvirio.yanzhushou.model.ChangeCourseRecord;
import com.selvirio.yanzhushou.tool.HankkinUtils;

import java.util.List;

/**
 * 换课记录
 */
public class ChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so the caller notifies the adapter after changing it.
     */
    private List<ChangeCourseRecord> dataList;
    private Context mContext;

    public ChangeAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<ChangeCourseRecord> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ChangeCourseRecord bean = dataList.get(position);
        viewHolder.tv_time.setText("操作时间 : " + bean.getOperateTime());
        viewHolder.tv_name.setText(bean.getStudentName() + "  申请人 : " + bean.getApplyUserName());
        // clazzType turns class type codes into labels. For example, accounting changed to
        // zhClazzIncludeMath reads 会计专硕  转为 直航班(含数学).
        viewHolder.tv_clazz_type.setText(clazzType(bean.getOldClazzType()) + "  转为 " + clazzType(bean.getCurrentClazzType()));
        viewHolder.tv_product.setText(bean.getOldProductTitle() + "  转为 " + bean.getCurrentProductTitle());
        // The old and new product classes are passed as strings, together with the label each one
        // goes into.
        HankkinUtils.setProductClass(bean.getOldProductClass() + "", viewHolder.tv_old_class);
        HankkinUtils.setProductClass(bean.getCurrentProductClass() + "", viewHolder.tv_current_class);
        viewHolder.tv_price.setText("差价 : " + bean.getDiffMoney());
    }

    /**
     * Maps the four known class type codes to their labels; any other code, null included, is
     * returned unchanged.
     */
    private static String clazzType(String code) {
        if ("accounting".equals(code)) {
            return "会计专硕";
        } else if ("zhClazzIncludeMath".equals(code)) {
            return "直航班(含数学)";
        } else if ("zhClazzExcludeMath".equals(code)) {
            return "直航班(不含数学)";
        } else if ("economicsExam".equals(code)) {
            return "396经济联考";
        }
        return code;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_name, tv_clazz_type, tv_product, tv_old_class, tv_current_class, tv_price;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_name = view.findViewById(R.id.tv_name);
            tv_clazz_type = view.findViewById(R.id.tv_clazz_type);
            tv_product = view.findViewById(R.id.tv_product);
            tv_old_class = view.findViewById(R.id.tv_old_class);
            tv_current_class = view.findViewById(R.id.tv_current_class);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }
}
