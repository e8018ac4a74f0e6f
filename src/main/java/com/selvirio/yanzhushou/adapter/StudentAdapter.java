/*
 * Shows a list of students as cards in a RecyclerView, with one placeholder row when the list is
 * empty and an optional selection mode. Callers hand in the list with setDataList, switch
 * selection mode with setCheck and read the picked students back through getIsCheck. Each bind
 * fills a row from one StudentBean. Rows whose view flag is not "1" are shaded and refuse to open
 * the student's archive. Selection is kept in two places, each bean's check flag and the isChecks
 * list, and the checkbox click updates both together before redrawing every row.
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
import com.selvirio.yanzhushou.model.StudentBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员列表显示
 */
public class StudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 定义列表项的类型
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * getItemViewType picks between the two types from whether dataList is empty, not from the
     * position. An empty list therefore yields exactly one EMPTY row, and a non-empty list yields
     * only ITEM rows.
     */
    public static final int VIEW_TYPE_EMPTY = 0;

    private Context mContext;
    /**
     * Must be set through setDataList before the RecyclerView first asks for a count, since
     * getItemCount and getItemViewType read its size directly. The adapter keeps the caller's list
     * object itself, so later changes to it show after a notify.
     */
    private List<StudentBean> dataList;
    // 存储选择项
    private ArrayList<StudentBean> isChecks = new ArrayList<>();
    // 是否处于选择模式
    private boolean isCheck = false;

    public StudentAdapter(Context context) {
        mContext = context;
    }
    // 设置是否处于选择模式
    public void setCheck(boolean check) {
        // Only stores the flag. Rows already on screen keep their old checkbox visibility until
        // the caller triggers a rebind, for example with notifyDataSetChanged.
        isCheck = check;
    }
    // 获得选中数据项
    public ArrayList<StudentBean> getIsCheck() {
        // Returns the live list itself, so the caller sees later toggles. Edits the caller makes
        // to it change the list the checkbox click adds to and removes from, but not the beans'
        // check flags.
        return isChecks;
    }
    // 传递数据
    public void setDataList(List<StudentBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 确定Item视图
        if (viewType == VIEW_TYPE_EMPTY){
            // The placeholder inflates empty_view_tab, and onBindViewHolder leaves it untouched
            // because it is not a ViewHolder.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new EmptyViewHolder(emptyView);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_student, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only card rows are filled; the placeholder needs no data.
        if (holder instanceof ViewHolder){
            ViewHolder vh = (ViewHolder) holder;
            // 获取当前Item项
            StudentBean student = dataList.get(position);
            // In selection mode the checkbox image comes from the bean's own flag, so a recycled
            // row always reflects the bean now bound to it.
            if (isCheck) {
                vh.iv_check.setVisibility(View.VISIBLE);
                if (student.isCheck()){
                    vh.iv_check.setImageResource(R.mipmap.yixuanze);
                }else {
                    vh.iv_check.setImageResource(R.mipmap.weixuanze);
                }
            }else {
                vh.iv_check.setVisibility(View.GONE);
            }
            vh.tv_name.setText(student.getName());
            vh.tv_phone.setText(student.getPhone());
            // Sex code "1" shows male; every other value shows female.
            if (student.getSex().equals("1")){
                vh.tv_sex.setText("性别：男");
            }else {
                vh.tv_sex.setText("性别：女");
            }
            // The four type codes are checked separately. A code matching none of them leaves
            // tv_type empty.
            vh.tv_type.setText("");
            if (student.getZhClazzType().equals("accounting")){
                vh.tv_type.setText("类别 : 会计专硕");
            }else if (student.getZhClazzType().equals("zhClazzIncludeMath")){
                vh.tv_type.setText("类型 : 直航班(含数学)");
            }
            if (student.getZhClazzType().equals("zhClazzExcludeMath")){
                vh.tv_type.setText("类型 : 直航班(不含数学)");
            }
            if (student.getZhClazzType().equals("economicsExam")){
                vh.tv_type.setText("类型 : 396经济联考");
            }
            // Enrollment date and school are shown as the bean gives them, behind their labels.
            vh.tv_time.setText("报名时间：" + student.getEnrollDate());
            vh.tv_school.setText("报考学校：" + student.getSchoolName());
            // 可查看当前学员
            if (student.getView().equals("1")){
                vh.tv_relevant.setText("");
                vh.ll_student.setBackgroundResource(R.color.white);
            }else {
                // 不可查看当前学员
                vh.tv_relevant.setText("非相关学员");
                vh.ll_student.setBackgroundResource(R.color.student);
            }
            // The listener is replaced on every bind and captures the bean bound to this position
            // at that time.
            vh.ll_student.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row taps do nothing while selection mode is on; only the checkbox reacts
                    // then.
                    if (!isCheck) {
                        if (student.getView().equals("1")) {
                            // 进入学员档案界面
                            Intent intent = new Intent(mContext, ArchivesActivity.class);
                            // ArchivesActivity receives the student's user id under the key
                            // "studentId".
                            intent.putExtra("studentId", student.getUserId());
                            mContext.startActivity(intent);
                        } else {
                            HankkinUtils.showLToast(mContext, "您沒有该权限");
                        }
                    }
                }
            });
            // Toggling flips the bean's flag and adds the bean to or removes it from isChecks in
            // the same step. The two stay in agreement as long as only this handler changes them.
            vh.iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 判断是否选中
                    if (student.isCheck()){
                        student.setCheck(false);
                        isChecks.remove(student);
                    }else {
                        student.setCheck(true);
                        isChecks.add(student);
                    }
                    // Rebinds every row, which redraws this checkbox with the image for the new
                    // flag.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 返回列表长度，无数据时显示一个空白项
        if (dataList.size() == 0){
            // An empty list still reports one row so the placeholder appears. For example, 0
            // students gives a count of 1 and 5 students gives 5.
            return 1;
        }
        return dataList.size();
    }
    @Override
    public int getItemViewType(int position) {
    // Position is not read. With 0 students, position 0 gets VIEW_TYPE_EMPTY.
    if (dataList.size() == 0){
        return VIEW_TYPE_EMPTY;
    }else {
        return VIEW_TYPE_ITEM;
    }
}
    // 定义 ViewHolder 内部类
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shown only in selection mode; tapping it toggles the bound student's selection.
         */
        private ImageView iv_check;
        private TextView tv_name;
        private TextView tv_phone;
        private TextView tv_sex;
        private TextView tv_type;
        private TextView tv_time;
        private TextView tv_school;
        private TextView tv_relevant;
        /**
         * The whole card. Its background marks whether the student is viewable, and it takes the
         * row tap.
         */
        private LinearLayout ll_student;

        public ViewHolder(View view) {
            super(view);
            iv_check = view.findViewById(R.id.iv_check);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_type = view.findViewById(R.id.tv_type);
            tv_sex = view.findViewById(R.id.tv_sex);
            tv_time = view.findViewById(R.id.tv_time);
            tv_school = view.findViewById(R.id.tv_school);
            tv_relevant = view.findViewById(R.id.tv_relevant);
            ll_student = view.findViewById(R.id.ll_student);
        }
    }
    /**
     * Holder for the placeholder row; bind does nothing with it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;
        public EmptyViewHolder(@NonNull View view) {
            super(view);
            ivEmpty = view.findViewById(R.id.iv_empty);
        }
    }
}
