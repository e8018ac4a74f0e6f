/*
 * Lists the students of a class in a RecyclerView, with one placeholder row when the list is
 * empty. Each row shows a student's name and phone plus the head teacher and market teacher. Rows
 * whose view flag is not "1" are shaded and labelled. Two tap targets open different screens: the
 * class field opens the class detail screen with the class id, and the card opens the student's
 * archive with the user id. Both taps check the same view flag and show a no-permission toast
 * instead of navigating when it is not "1".
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.activity.ArchivesActivity;
import com.selvirio.yanzhushou.activity.FlightInfoActivity;
import com.selvirio.yanzhushou.model.TabStudentBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级学员管理
 */
public class TabStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 定义列表项的类型
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * Chosen from whether dataList is empty, so the list holds either student rows only or one
     * placeholder.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    private Context mContext;
    /**
     * Must be set before the RecyclerView first asks for a count, since getItemCount reads its
     * size directly. The caller's list object is kept as is.
     */
    private List<TabStudentBean> dataList;
    // 存储选择项
    private ArrayList<TabStudentBean> isChecks = new ArrayList<>();

    public TabStudentAdapter(Context context) {
        mContext = context;
    }
    // 获得选中数据项
    public ArrayList<TabStudentBean> getIsCheck() {
        // Hands out the isChecks list itself rather than a copy.
        return isChecks;
    }
    // 传递数据
    public void setDataList(List<TabStudentBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 确定Item视图
        if (viewType == VIEW_TYPE_EMPTY){
            // Placeholder layout; bind leaves it alone because it is not a ViewHolder.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new EmptyViewHolder(emptyView);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_student, parent, false);
            return new ViewHolder(view);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only student rows are filled; the placeholder needs no data.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // 获取当前Item项
            TabStudentBean bean = dataList.get(position);

            vh.tv_name.setText(bean.getName());
            vh.tv_phone.setText(bean.getPhone());
            // 是否直属学员
            if (bean.getView().equals("1")) {
                vh.tv_directly.setText("");
                vh.ll_student.setBackgroundResource(R.color.white);
            } else {
                vh.tv_directly.setText("非直属学员");
                vh.ll_student.setBackgroundResource(R.color.student);
            }
            // Both teacher names are shown as the bean gives them, behind their labels.
            vh.tv_headmaster.setText("班主任：" + bean.getClazzUserName());
            vh.tv_relevant.setText("市场老师：" + bean.getMarketUserName());
            // The class tap opens FlightInfoActivity with the student's class id under "classId"
            // and an empty "title" extra.
            vh.tv_class.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getView().equals("1")) {
                        // 进入班级详情界面
                        Intent intent = new Intent(mContext, FlightInfoActivity.class);
                        intent.putExtra("classId", bean.getClazzId());
                        intent.putExtra("title", "");
                        mContext.startActivity(intent);
                    } else {
                        HankkinUtils.showLToast(mContext, "您沒有该权限");
                    }
                }
            });
            // The card tap opens ArchivesActivity with the student's user id under "studentId".
            // Both listeners are replaced on each bind and capture the bean bound at that time.
            vh.ll_student.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getView().equals("1")) {
                        // 进入学员档案界面
                        Intent intent = new Intent(mContext, ArchivesActivity.class);
                        intent.putExtra("studentId", bean.getUserId());
                        mContext.startActivity(intent);
                    } else {
                        HankkinUtils.showLToast(mContext, "您沒有该权限");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 返回列表长度，无数据时显示一个空白项
        if (dataList.size() == 0){
            // Zero students still report one row so the placeholder appears; 4 students report 4.
            return 1;
        }
        return dataList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Position is not read; only emptiness decides the type.
        if (dataList.size() == 0){
            return VIEW_TYPE_EMPTY;
        }else {
            return VIEW_TYPE_ITEM;
        }
    }
    // 定义 ViewHolder 内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_check;
        private TextView tv_name;
        private TextView tv_phone;
        private TextView tv_directly;
        private TextView tv_headmaster;
        /**
         * Tapping this field opens the class detail screen rather than the archive.
         */
        private TextView tv_class;
        private TextView tv_relevant;
        private LinearLayout ll_student;

        public ViewHolder(View view) {
            super(view);
            iv_check = view.findViewById(R.id.iv_check);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_directly = view.findViewById(R.id.tv_directly);
            tv_headmaster = view.findViewById(R.id.tv_headmaster);
            tv_class = view.findViewById(R.id.tv_class);
            tv_relevant = view.findViewById(R.id.tv_relevant);
            ll_student = view.findViewById(R.id.ll_student);
        }
    }
    /**
     * Placeholder holder; bind never fills it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;
        public EmptyViewHolder(@NonNull View view) {
            super(view);
            ivEmpty = view.findViewById(R.id.iv_empty);
        }
    }
}
