/*
 * Builds a two-level course tree for an ExpandableListView. Each group is a CourseChapterBean, and
 * each child row is a newly created nested ExpandableListView holding one VideoBean. The nested
 * list grows when expanded to fit the video's look-back videos and shrinks back when collapsed.
 * Taps inside a nested list are reported through the three-argument callback. Expanding a video
 * with no look-back videos is reported through the two-argument callback. setDataList appends to
 * the chapters and refreshes the view.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.CourseChapterBean;
import com.selvirio.yanzhushou.model.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class ParentAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so setDataList can append to it; the two-argument constructor replaces it with
     * the caller's list itself.
     */
    private List<CourseChapterBean> mParents = new ArrayList<>();
    private Context mContext;

    private OnChildTreeViewClickListener mTreeViewClickListener;


    public ParentAdapter(Context context) {
        this.mContext = context;
    }

    public ParentAdapter(Context context, List<CourseChapterBean> data) {
        this.mContext = context;
        this.mParents = data;
    }

    public void setDataList(List<CourseChapterBean> dataList) {
        // Appends rather than replaces, so passing the same chapters twice shows them twice.
        mParents.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public VideoBean getChild(int groupPosition, int childPosition) {
        // Needs the chapter's video list to be non-null. getChildrenCount reports 0 for a null
        // list, so the list view does not ask for children then.
        return mParents.get(groupPosition).getVideos().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which fits hasStableIds returning false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mParents.get(groupPosition).getVideos() != null ? mParents.get(groupPosition).getVideos().size() : 0;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //当ExpandableListView嵌套ExpandableListView时，子组件使用代码直接new出来，防止复用错乱
        final ExpandableListView eListView = getExpandableListView();
        //用于绑定二级列表数据
        ArrayList<VideoBean> childData = new ArrayList<>();
        // The nested list receives a one-item list, so its single group is this video.
        final VideoBean child = getChild(groupPosition, childPosition);
        childData.add(child);
        eListView.setAdapter(new ChildAdapter(mContext, childData));
        //监听二级列表item，回调时附带二级列表内的childPosition
        eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int innerGroupPosition, int innerChildPosition, long id) {
                //获取二级列表点击事件接口并回调
                if (mTreeViewClickListener != null) {
                    // groupPosition and childPosition locate the video in the outer tree;
                    // innerChildPosition is the row tapped inside the nested list.
                    mTreeViewClickListener.onClickPosition(groupPosition, childPosition, innerChildPosition);
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
        //展开二级列表监听
        eListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                // getLookBackVideos must be non-null. The expanded height is (count + 1) times the
                // base dimension, one slot for the video row plus one per entry; for example, 3
                // look-back videos give 4 times the base height.
                if (child.getLookBackVideos().size() > 0) {
                    //按回看视频数量调整二级列表高度
                    AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (child.getLookBackVideos().size() + 1) * (int) mContext.getResources().getDimension(R.dimen.parent_expandable_list_height));
                    eListView.setLayoutParams(mParams);
                } else {
                    //二级点击事件
                    if (mTreeViewClickListener != null) {
                        mTreeViewClickListener.onClickPosition(groupPosition, childPosition);
                    }
                }
            }
        });

        //关闭二级列表监听
        eListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                //改变收起的时二级列表高度
                AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.parent_expandable_list_height));
                eListView.setLayoutParams(mParams);
            }
        });
        return eListView;
    }

    //创建二级列表视图的方法
    public ExpandableListView getExpandableListView() {
        // A fresh list on each call keeps nested adapters and listeners from being shared through
        // view reuse.
        ExpandableListView elistView = new ExpandableListView(mContext);
        AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.parent_expandable_list_height));
        elistView.setLayoutParams(mParams);
        elistView.setDividerHeight(0);//设置组间距离
        elistView.setChildDivider(null);//去掉二级列表和一级列表子项间的分隔线
        elistView.setGroupIndicator(null);//隐藏二级列表左侧图标
        return elistView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mParents.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        // Reports zero groups for a null list. setDataList still needs a non-null list to append
        // to.
        return mParents != null ? mParents.size() : 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows are reused: the holder is created once per inflated view and kept in its tag.
        GroupHolder groupHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.parent_group_item, null);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        groupHolder.update(mParents.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Outer children are not selectable; clicks are handled by the nested list's own listener.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    class GroupHolder {
        private TextView parentGroupTV;

        public GroupHolder(View itemView) {
            parentGroupTV = itemView.findViewById(R.id.parentGroupTV);
        }

        public void update(CourseChapterBean parent) {
            parentGroupTV.setText(parent.getCourseChapterName());
            parentGroupTV.setTextColor(mContext.getResources().getColor(R.color.text_color));
        }
    }

    public interface OnChildTreeViewClickListener {
        /**
         * Called when a video with no look-back videos is expanded.
         */
        void onClickPosition(int groupPosition, int childPosition);

        /**
         * Called when a row inside a nested list is tapped; position is that row's child index
         * there.
         */
        void onClickPosition(int groupPosition, int childPosition,int position);
    }

    public void setOnChildTreeViewClickListener(OnChildTreeViewClickListener onTreeViewClickListener) {
        mTreeViewClickListener = onTreeViewClickListener;
    }

}
