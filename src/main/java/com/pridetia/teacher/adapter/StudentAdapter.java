/*
 * Shows a list of students in a RecyclerView, with one placeholder row when the list is empty and
 * an optional selection mode. The caller supplies the list through setDataList and switches
 * selection mode through setCheck. getItemCount and getItemViewType choose between the placeholder
 * and student rows, and onBindViewHolder fills each student row. In normal mode, tapping a row
 * opens the archive screen for students whose view flag is "1". In selection mode, each tap on the
 * check icon flips the bean's own check flag, updates the shared isChecks list to match, and then
 * redraws every row.
 */
package com.pridetia.teacher.adapter;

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

import com.pridetia.teacher.R;
import com.pridetia.teacher.activity.ArchivesActivity;
import com.pridetia.teacher.model.StudentBean;
import com.pridetia.teacher.tool.HankkinUtils;

import java.util.ArrayList;
import java.util.List;

public class StudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * VIEW_TYPE_EMPTY is returned for the placeholder row, and VIEW_TYPE_ITEM for each student
     * row.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    private Context mContext;
    /**
     * Must be set through setDataList before the RecyclerView asks for a count, because
     * getItemCount and getItemViewType read its size directly.
     */
    private List<StudentBean> dataList;
    /**
     * Changed only by the check-icon taps in onBindViewHolder. Each tick appends the bean, and
     * each untick removes the first element equal to it, so the list keeps the order in which
     * beans were ticked.
     */
    private ArrayList<StudentBean> isChecks = new ArrayList<StudentBean>();
    /**
     * Selection mode: when true, every row shows its check icon and tapping a row no longer
     * navigates.
     */
    private boolean isCheck = false;

    public StudentAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Only stores the flag; rows show or hide their check icon the next time they are bound.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
    /**
     * Returns the live list itself, not a copy, so later ticks and unticks show up in it.
     */
    public ArrayList<StudentBean> getIsCheck() {
        return isChecks;
    }
    public void setDataList(List<StudentBean> dataList) {
        this.dataList = dataList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder type comes only from getItemViewType when dataList is empty.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_student, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fail this test, so an empty list binds nothing and never indexes
        // into dataList.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            StudentBean studentBean = dataList.get(position);
            // The icon image follows the bean's own check flag, so the selection survives
            // recycling and rebinding.
            if (isCheck) {
                viewHolder.iv_check.setVisibility(View.VISIBLE);
                if (studentBean.isCheck()) {
                    viewHolder.iv_check.setImageResource(R.mipmap.yixuanze);
                } else {
                    viewHolder.iv_check.setImageResource(R.mipmap.weixuanze);
                }
            } else {
                viewHolder.iv_check.setVisibility(View.GONE);
            }
            viewHolder.tv_name.setText(studentBean.getName());
            viewHolder.tv_phone.setText(studentBean.getPhone());
            // Sex code "1" gets the male label, and any other value gets the female label.
            if (studentBean.getSex().equals("1")) {
                viewHolder.tv_sex.setText("性别：男");
            } else {
                viewHolder.tv_sex.setText("性别：女");
            }
            // Only these four class-type codes set tv_type; for any other code the text view is
            // left as it was.
            if (studentBean.getZhClazzType().equals("accounting")) {
                viewHolder.tv_type.setText("类别 : 会计专硕");
            } else if (studentBean.getZhClazzType().equals("zhClazzIncludeMath")) {
                viewHolder.tv_type.setText("类型 : 直航班(含数学)");
            }
            if (studentBean.getZhClazzType().equals("zhClazzExcludeMath")) {
                viewHolder.tv_type.setText("类型 : 直航班(不含数学)");
            }
            if (studentBean.getZhClazzType().equals("economicsExam")) {
                viewHolder.tv_type.setText("类型 : 396经济联考");
            }
            viewHolder.tv_time.setText("报名时间：" + studentBean.getEnrollDate());
            viewHolder.tv_school.setText("报考学校：" + studentBean.getSchoolName());

            // A view flag of "1" gives a plain white row with no note. Any other value shows the
            // not-related note on the student background colour.
            if (studentBean.getView().equals("1")) {
                viewHolder.tv_relevant.setText("");
                viewHolder.ll_student.setBackgroundResource(R.color.white);
            } else {
                viewHolder.tv_relevant.setText("非相关学员");
                viewHolder.ll_student.setBackgroundResource(R.color.student);
            }
            // The listener captures this bean and position at bind time, and each rebind replaces
            // it.
            viewHolder.ll_student.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In selection mode the row tap does nothing, so only the check icon reacts.
                    if (!isCheck) {
                        if (studentBean.getView().equals("1")) {
                            Intent intent = new Intent(mContext, ArchivesActivity.class);
                            // ArchivesActivity receives the student's user id in the "studentId"
                            // extra.
                            intent.putExtra("studentId", studentBean.getUserId());
                            mContext.startActivity(intent);
                        } else {
                            // Students without the "1" view flag get a permission toast instead of
                            // navigation.
                            HankkinUtils.showLToast(mContext, "您沒有该权限");
                        }
                    }
                }
            });
            viewHolder.iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag and the list change together so the icon and isChecks agree. For
                    // example, tapping an unticked bean sets its flag to true, appends it to
                    // isChecks, and redraws it with the ticked image.
                    if (studentBean.isCheck()) {
                        studentBean.setCheck(false);
                        isChecks.remove(studentBean);
                    } else {
                        studentBean.setCheck(true);
                        isChecks.add(studentBean);
                    }
                    // Redraws every row rather than one position, which also rebinds every click
                    // listener.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one placeholder row
        if (dataList.size() == 0) {
            return 1;
        } else {
            return dataList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same empty test as getItemCount, so position 0 of the size-1 count is the
        // placeholder. A non-empty list gives every position the student type.
        if (dataList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_check;
        private TextView tv_name;
        private TextView tv_phone;
        private TextView tv_sex;
        private TextView tv_type;
        private TextView tv_time;
        private TextView tv_school;
        private TextView tv_relevant;
        private LinearLayout ll_student;

        public ViewHolder(View view) {
            super(view);
            iv_check = (ImageView) view.findViewById(R.id.iv_check);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_sex = (TextView) view.findViewById(R.id.tv_sex);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_school = (TextView) view.findViewById(R.id.tv_school);
            tv_relevant = (TextView) view.findViewById(R.id.tv_relevant);
            ll_student = (LinearLayout) view.findViewById(R.id.ll_student);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View view) {
            super(view);
            ivEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        }
    }
    
}
