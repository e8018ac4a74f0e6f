/*
 * Lists FlightBean rows in two styles that share the item_tab_flight layout, a class row and a
 * camp row picked by each bean's getType value, plus a single picture row when the list is empty.
 * getItemViewType and getItemCount both test for an empty list, so they agree on one placeholder
 * row. onCreateViewHolder maps the type to a holder class and onBindViewHolder fills fields by
 * that class. Both row styles send taps on ll_flight to the registered OnItemClickListener. The
 * list passed to setDataList is kept as given, and setting it triggers no refresh.
 */
package com.selvirio.yanzhushou.adapter;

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
import com.selvirio.yanzhushou.model.FlightBean;

import java.util.List;

public class FlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * getType values map to rows: 1 gives a class row, 2 a camp row; 0, also returned for an empty
     * list, gives the placeholder.
     */
    public static final int VIEW_TYPE_CAMP = 2;
    private List<FlightBean> dataList;
    private Context mContext;
    private String username;

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public void setDataList(List<FlightBean> dataList) {
        this.dataList = dataList;
    }

    public FlightAdapter(Context context,String username) {
        mContext = context;
        this.username = username;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Class and camp rows inflate the same layout but use distinct holder classes, and
        // RecyclerView reuses holders only within a type, so each keeps its own field use; any
        // type other than 1 or 2 gets the empty layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_flight, parent, false);
            return new ViewHolder(view);
        }else if (viewType == VIEW_TYPE_CAMP){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_flight, parent, false);
            return new CampViewHolder(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Empty holders fall through both branches, so the placeholder row binds no data.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            FlightBean bean = dataList.get(position);
            viewHolder.tv_fName.setText(bean.getName());//班级名称
            viewHolder.tv_graduation_name.setText("毕业时间：");
            // Values longer than 10 characters are cut to their first 10, so a 19-character value
            // shows only its first 10 and one of 10 or fewer shows whole. getFinishDate must not
            // be null.
            if (bean.getFinishDate().length()>10){
                String finishDate = bean.getFinishDate().substring(0, 10);
                viewHolder.tv_graduation.setText(finishDate);//毕业日期
            }else {
                viewHolder.tv_graduation.setText(bean.getFinishDate());//毕业日期
            }
            viewHolder.tv_headmaster.setText("班主任 : " + bean.getClazzUserName());//班主任
            // Types "1" to "4" set this label. For any other value it is left empty, so a recycled
            // holder does not keep another row's type. getClazzType must not be null.
            viewHolder.tv_fType.setText("");
            if (bean.getClazzType().equals("1")){
                viewHolder.tv_fType.setText("类型 : 普通班级");
            }else if (bean.getClazzType().equals("2")){
                viewHolder.tv_fType.setText("类型 : 直航班");
            }

            if (bean.getClazzType().equals("3")){
                viewHolder.tv_fType.setText("类型 : 体验直航班");
            }

            if (bean.getClazzType().equals("4")){
                viewHolder.tv_fType.setText("类型 : 公共体验直航班");
            }

            viewHolder.tv_endTime.setText("开始时间 : " + bean.getStartDate());
            viewHolder.tv_startTime.setText("结束时间 : " + bean.getEndDate());
            // Tapping the row hands its bound position to the listener, which must be set before
            // any tap.
            viewHolder.ll_flight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }else if (holder instanceof CampViewHolder){
            CampViewHolder viewHolder = (CampViewHolder) holder;
            FlightBean bean = dataList.get(position);
            // Camp rows reuse the class row's views for other data: the graduation pair holds the
            // head teacher and tv_headmaster holds the camp name.
            viewHolder.tv_fName.setText(bean.getClazzName());//班级名称
            viewHolder.tv_graduation_name.setText("班主任：");
            viewHolder.tv_graduation.setText(bean.getClazzUserName());//班主任
            viewHolder.tv_headmaster.setText(bean.getTrainingName());//训练营名称
            // INVISIBLE keeps the label's space in the layout; only camp holders hide it, and they
            // are never bound to class rows, so class rows keep the label shown.
            viewHolder.tv_fType.setVisibility(View.INVISIBLE);//类型
            viewHolder.tv_startTime.setText("开营时间 : " + bean.getOpenCampTime());
            viewHolder.tv_endTime.setText("闭营时间 : " + bean.getCloseCampTime());
            viewHolder.ll_flight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // An empty list reports one item so the empty picture shows in its place.
        if (dataList.size() == 0) {
            return 1;
        } else {
            return dataList.size();
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Same empty test as getItemCount, so position 0 of an empty list maps to the placeholder
        // without reading dataList.
        if (dataList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            // Whatever getType returns becomes the viewType passed to onCreateViewHolder.
            return dataList.get(position).getType();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_fName;//班级名称
        private TextView tv_graduation;//毕业日期
        private TextView tv_graduation_name;
        private TextView tv_headmaster;//班主任
        private TextView tv_fType;//类型
        private TextView tv_endTime;//开始时间
        private TextView tv_startTime;//结束时间
        private LinearLayout ll_flight;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_fName = itemView.findViewById(R.id.tv_fName);
            tv_graduation = itemView.findViewById(R.id.tv_graduation);
            tv_graduation_name = itemView.findViewById(R.id.tv_graduation_name);
            tv_headmaster = itemView.findViewById(R.id.tv_headmaster);
            tv_fType = itemView.findViewById(R.id.tv_fType);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            tv_startTime = itemView.findViewById(R.id.tv_startTime);
            ll_flight = itemView.findViewById(R.id.ll_flight);
        }
    }
    class CampViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_fName;//班级名称
        private TextView tv_graduation;//班主任
        private TextView tv_graduation_name;
        private TextView tv_headmaster;//训练营名称
        private TextView tv_fType;//类型
        private TextView tv_endTime;//闭营
        private TextView tv_startTime;//开营
        private LinearLayout ll_flight;
        public CampViewHolder(View itemView) {
            super(itemView);
            tv_fName = itemView.findViewById(R.id.tv_fName);
            tv_graduation = itemView.findViewById(R.id.tv_graduation);
            tv_graduation_name = itemView.findViewById(R.id.tv_graduation_name);
            tv_headmaster = itemView.findViewById(R.id.tv_headmaster);
            tv_fType = itemView.findViewById(R.id.tv_fType);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            tv_startTime = itemView.findViewById(R.id.tv_startTime);
            ll_flight = itemView.findViewById(R.id.ll_flight);
        }
    }

    /**
     * Holds the picture shown in the single placeholder row of an empty list.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }

    //    监听接口的方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
