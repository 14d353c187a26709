/*
 * Shows a two-level category picker in a dialog: groups are the entries of the static list handed
 * to newInstent, and children are each entry's child list. Group clicks are handled by hand so
 * that at most one group is open at a time, tracked in mCurrentPosistion. A child click sends that
 * child's name and id to the registered listener and then closes the dialog. newInstent must run
 * before the view is created, since every adapter method and click handler reads the static list.
 */
package com.midanor.jadewrench.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.GroupClassifyBean;

import java.util.List;

/**
 * 一级分类弹框
 */

public class ExpandListDialog extends DialogFragment {

    /**
     * The list is static, so it is shared by every instance and survives only as long as the
     * process; a dialog recreated by the framework sees whatever the last newInstent call stored,
     * and one recreated in a new process finds it null and dismisses itself.
     */
    private static List<GroupClassifyBean.DataBean.ForumCategoryListBean> categoryList;
    /**
     * Set through setOnChildItemClickListener; while it is null, child clicks neither report
     * anything nor close the dialog.
     */
    private onChildItemClickListener onChildItemClickListener;
    /**
     * Position of the one expanded group, or -1 when every group is collapsed; only the
     * group-click listener reads and writes it.
     */
    private int mCurrentPosistion = -1;

    /**
     * Stores the list in the shared static field before constructing, so the list must be complete
     * before the dialog is shown.
     */
    public static ExpandListDialog newInstent(List<GroupClassifyBean.DataBean.ForumCategoryListBean> mCategoryList) {
        categoryList = mCategoryList;
        return new ExpandListDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title bar, and passing getTheme() keeps the
        // fragment's current theme.
        setStyle(DialogFragment.STYLE_NO_TITLE,getTheme());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (categoryList == null) {
            dismiss();
            return null;
        }
        // The layout's root view is itself the ExpandableListView; attachToRoot is false because
        // the dialog adds the returned view itself.
        ExpandableListView expandListView = (ExpandableListView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_expandlist,container,false);
        setUpExpandListView(expandListView);
        return expandListView;
    }


    /**
     * 设置ExpandListView
     */
    private void setUpExpandListView(ExpandableListView expandListView) {
        expandListView.setAdapter(new ExpandListAdapter());
        /**
         * 设置下拉菜单的监听
         */
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Example: with group 1 open, a click on group 3 collapses 1, expands 3 with
                // animation, scrolls to it and stores 3; a second click on 3 collapses it and
                // resets to -1.
                if (mCurrentPosistion == -1) {
                    expandListView.expandGroup(groupPosition, true);
                    mCurrentPosistion = groupPosition;
                    expandListView.setSelectedGroup(groupPosition);
                } else {
                    if (mCurrentPosistion == groupPosition) {
                        expandListView.collapseGroup(groupPosition);
                        mCurrentPosistion = -1;
                    } else {
                        expandListView.collapseGroup(mCurrentPosistion);
                        expandListView.expandGroup(groupPosition, true);
                        mCurrentPosistion = groupPosition;
                        expandListView.setSelectedGroup(groupPosition);
                    }
                }
                // Returning true marks the click as handled, so the list's own expand/collapse
                // toggle does not run on top of the logic above.
                return true;
            }
        });

        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // Children are looked up by position in the same static list that the adapter
                // draws, so the id and name match the tapped row.
                String forumCategoryId = categoryList.get(groupPosition).getChildList().get(childPosition).getId();
                String forumCategoryName = categoryList.get(groupPosition).getChildList().get(childPosition).getName();
                if(onChildItemClickListener!=null){
                    onChildItemClickListener.childItemClickListener(forumCategoryName,forumCategoryId);
                    dismiss();
                }
                // Returning false leaves the click unconsumed, so the list's default child-click
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * 设置二级分类item点击监听事件接口
     */
    public void setOnChildItemClickListener(ExpandListDialog.onChildItemClickListener listener) {
        onChildItemClickListener=listener;
    }

    /**
     * Receives the tapped child's name first and its id second.
     */
    public interface onChildItemClickListener {
        void childItemClickListener(String categoryName,String groupId);
    }

    private class ExpandListAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            // Never null here: onCreateView dismisses the dialog instead when newInstent was not
            // called in this process.
            return categoryList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return categoryList.get(groupPosition).getChildList().size();
        }

        /**
         * getGroup and getChild return null and the ids are 0; the row views read categoryList
         * directly, and hasStableIds reports false.
         */
        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // convertView is not reused: every call inflates a fresh row from
            // dialog_expandlist_tv.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_expandlist_tv,parent,false);
            TextView tvExpand = convertView.findViewById(R.id.tv_expand);
            tvExpand.setText(categoryList.get(groupPosition).getName());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_expandlist_tv,parent,false);
            TextView tvExpand = convertView.findViewById(R.id.tv_expand);
            // Group and child rows share one layout, so the bg_color background is the only visual
            // difference between them.
            tvExpand.setBackgroundColor(getResources().getColor(R.color.bg_color));
            tvExpand.setText(categoryList.get(groupPosition).getChildList().get(childPosition).getName());
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
