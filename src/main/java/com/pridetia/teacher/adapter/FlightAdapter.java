/*
 * Shows a list of FlightBean classes. When the list is empty, it shows a single placeholder row
 * instead: getItemCount reports one row and getItemViewType marks it as the empty type. Each item
 * row shows the name, the finish date cut to its first ten characters, the head teacher, a label
 * for the class-type code, and the start and end fields. Tapping a row passes its position to the
 * listener set through setOnItemClickListener.
 */
package com.pridetia.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridetia.teacher.R;
import com.pridetia.teacher.model.FlightBean;

import java.util.List;

public class FlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<FlightBean> dataList;
    private Context mContext;
    private String username;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    private OnItemClickListener mOnItemClickListener = null;


    public FlightAdapter (Context context,String username){
        mContext = context;
        this.username = username;
    }

    // 将监听对象传过来
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the reference without notifying, and must be set before layout because getItemCount
     * reads its size.
     */
    public void  setDataList(List<FlightBean> list){
        this.dataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is VIEW_TYPE_EMPTY, which getItemViewType returns only when dataList is empty.
        if(viewType == 0){
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new EmptyViewHolder(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_flight, parent, false);
            return new FlightAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            ViewHolder holder1 = (ViewHolder)holder;
            FlightBean flightBean = dataList.get(position);
            holder1.tv_fName.setText(flightBean.getName());
            // Longer values keep only the first ten characters. A 19-character value becomes its
            // first ten, and a value of ten characters or fewer is shown whole. getFinishDate must
            // not return null here.
            if(flightBean.getFinishDate().length()>10){
                String s  = flightBean.getFinishDate().substring(0, 10);
                holder1.tv_graduation.setText(s);
            }else {
                holder1.tv_graduation.setText(flightBean.getFinishDate());
            }

            holder1.tv_headmaster.setText("班主任 : "+flightBean.getClazzUserName());
            // Codes "1" to "4" map to labels. For any other code, the label is left empty.
            holder1.tv_fType.setText("");
            // The blank text set just above matters because holders are reused: without it, an
            // unknown code would show the previous row's type. The codes are compared with equals,
            // so at most one of these branches matches.
            if(flightBean.getClazzType().equals("1")){
                holder1.tv_fType.setText("类型 : 普通班级");
            }else if(flightBean.getClazzType().equals("2")){
                holder1.tv_fType.setText("类型 : 直航班");
            }
            if(flightBean.getClazzType().equals("3")){
                holder1.tv_fType.setText("类型 : 体验直航班");
            }
            if(flightBean.getClazzType().equals("4")){
                holder1.tv_fType.setText("类型 : 公共体验直航班");
            }
            holder1.tv_endTime.setText("开始时间 : "+flightBean.getStartDate());
            holder1.tv_startTime.setText("结束时间 : "+flightBean.getEndDate());


            // Forwards the position from this bind, so a listener must already be set.
            holder1.ll_flight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //当前位置就是当前索引所对应的值
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder can be laid out. For example, 0 beans
        // give 1 row and 3 beans give 3 rows.
        return dataList.size() == 0 ? 1:dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on list size, never on position, so either every row is an item or
        // the single row is the placeholder.
        return dataList.size()==0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_fName,tv_graduation,tv_headmaster,tv_fType,tv_endTime, tv_startTime;
        private LinearLayout ll_flight;

        public ViewHolder(View view) {
            super(view);
            tv_fName = view.findViewById(R.id.tv_fName);
            tv_graduation = view.findViewById(R.id.tv_graduation);
            tv_headmaster = view.findViewById(R.id.tv_headmaster);
            tv_fType = view.findViewById(R.id.tv_fType);
            tv_endTime = view.findViewById(R.id.tv_endTime);
            tv_startTime = view.findViewById(R. id.tv_startTime);
            ll_flight = view.findViewById(R.id.ll_flight);


        }
    }

    /**
     * The placeholder row. onBindViewHolder handles only ViewHolder, so nothing is bound to it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv_empty);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
