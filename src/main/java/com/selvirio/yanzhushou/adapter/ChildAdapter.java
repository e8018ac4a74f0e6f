/*
 * Second-level expandable list adapter. Each group is one VideoBean from the given list, titled
 * with its course video name, and its children are that video's look-back videos. Ids are plain
 * positions and not stable, so they shift whenever the list changes.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.LookBackVideo;
import com.selvirio.yanzhushou.model.VideoBean;

import java.util.ArrayList;

/**
 * ParentAdapter 里嵌套的二级列表：组是一个视频，子项是它的回看视频
 */
public class ChildAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied.
     */
    private ArrayList<VideoBean> mVideos;

    public ChildAdapter(Context context, ArrayList<VideoBean> videos) {
        this.mContext = context;
        this.mVideos = videos;
    }

    @Override
    public int getGroupCount() {
        return mVideos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A video whose look-back list is null counts as having no children, so the list view asks
        // getChild for none.
        return mVideos.get(groupPosition).getLookBackVideos() != null ? mVideos.get(groupPosition).getLookBackVideos().size() : 0;
    }

    @Override
    public VideoBean getGroup(int groupPosition) {
        return mVideos.get(groupPosition);
    }

    @Override
    public LookBackVideo getChild(int groupPosition, int childPosition) {
        return mVideos.get(groupPosition).getLookBackVideos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A row is inflated only when the list view passes no recycled view; a recycled row only
        // gets new text.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.child_group_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.childGroupTV)).setText(getGroup(groupPosition).getCourseVideoName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.child_child_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.childChildTV)).setText(getChild(groupPosition, childPosition).getCourseVideoName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so child click listeners on the list view receive the taps.
        return true;
    }
}
