/*
 * Full-screen drop-down popup that shows second-level categories as an expandable list, with each
 * group's child categories laid out as tappable tags. showShopClassifyChildData binds a
 * ShopClassifyChildBean and creates a new adapter on each call. Every group has one child row, a
 * TagFlowLayout holding that group's child list. Tapping a tag flips the select flag stored on its
 * ChildListBean and recolors the tag; when the tag becomes selected, its id is passed to
 * OnSelectListener.
 */
package com.midanor.jadewrench.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ChildListBean;
import com.midanor.jadewrench.model.bean.DataBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MallSecondClassifyWindow extends PopupWindow {
    private Context context;
    private View root;
    private ShopClassifyChildBean data;
    /**
     * Called without a null check in the tag click handler, so it must be set before any tag can
     * be tapped.
     */
    private OnSelectListener mOnSelectLIstener;
    private List<String> idList = new ArrayList<>();
    ExpandableListView mExpandListView;
    ImageView mImgBack;

    public MallSecondClassifyWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        setupExpandableListView(context);
        setupWindow(context);
        // Enter and exit motion come from this window animation style; no animation is run in
        // code.
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    private void setupWindow(Context context) {
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        setContentView(root);
        setTouchable(true);
        setFocusable(true);
        // Outside touches do not close the window; the back image and the toggle in
        // showWindowAtDown call dismiss.
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void setupExpandableListView(Context context) {
        root = LayoutInflater.from(context).inflate(R.layout.window_mall_second_classify, null);
        mExpandListView = root.findViewById(R.id.myExpandableListView);
        mImgBack = root.findViewById(R.id.iv_back_classify);
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Calling this while the window is shown closes it instead of reopening it.
     */
    public void showWindowAtDown(View view) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(view);
        }
    }

    private void playAmin(boolean show) {
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        root.getMeasuredHeight();
    }

    public void showShopClassifyChildData(ShopClassifyChildBean bean) {
        // bean and bean.getData() must be non-null; a new adapter replaces the previous one on
        // every call.
        this.data = bean;
        //fl 流式布局
        expendAdapter adapter = new expendAdapter(bean);
        mExpandListView.setAdapter(adapter);

        //设置展开
        if (bean.getData().size() > 0 && bean.getData().size() == 1) {
            mExpandListView.expandGroup(0, true);
            mExpandListView.setSelectedGroup(0);
        }
    }

    private class expendAdapter extends BaseExpandableListAdapter {
        private ShopClassifyChildBean data;

        public expendAdapter(ShopClassifyChildBean data) {
            this.data = data;
        }

        @Override public int getGroupCount() {
            return data.getData().size();
        }

        @Override public int getChildrenCount(int i) {
            // Each group has a single child row that hosts the whole tag layout for the group's
            // children, so child index 0 is the only one used.
            return 1;
        }

        /**
         * Group and child objects and ids are unused; the views read data.getData() directly by
         * position.
         */
        @Override public Object getGroup(int i) {
            return null;
        }

        @Override public Object getChild(int i, int i1) {
            return null;
        }

        @Override public long getGroupId(int i) {
            return 0;
        }

        @Override public long getChildId(int i, int i1) {
            return 0;
        }

        @Override public boolean hasStableIds() {
            return false;
        }

        @Override public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {

            // A fresh group row is inflated on every call and shows the group's category name.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_classify_two, viewGroup, false);
            TextView mTextView = view.findViewById(R.id.childTwos);
            mTextView.setText(data.getData().get(groupPosition).getCategoryName());
            return view;
        }

        @Override public View getChildView(final int groupPosition, int i1, boolean b, View view, ViewGroup viewGroup) {
            // The returned view is the TagFlowLayout itself, so a recycled view passed back by the
            // list is that layout and can be cast directly. Only a call without one inflates the
            // item layout.
            TagFlowLayout mFlowLayout = view == null
                    ? (TagFlowLayout) LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_list_classify_three, viewGroup, false).findViewById(R.id.fl)
                    : (TagFlowLayout) view;
            setTagAdapter(groupPosition, mFlowLayout, i1);
            return mFlowLayout;
        }

        private void setTagAdapter(final int groupPosition, final TagFlowLayout mFlowLayout, int i1) {
            // The select flags live on these ChildListBean objects, so selection survives
            // rebinding, and a new adapter on the same bean shows earlier choices.
            final List<ChildListBean> childList = data.getData().get(groupPosition).getChildList();

            mFlowLayout.setAdapter(new TagAdapter<ChildListBean>(childList) {
                @Override public View getView(FlowLayout parent, int position, ChildListBean child) {
                    View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_shopc_classify, parent, false);
                    TextView tv_item_right = contentView.findViewById(R.id.cb_item_right);
                    //选中展示
                    if (childList.get(position).isSelect()) {
                        tv_item_right.setBackgroundColor(context.getResources().getColor(R.color.color_FF8E00));
                        tv_item_right.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        tv_item_right.setBackgroundResource(R.drawable.shape_edit_input_password);
                        tv_item_right.setTextColor(context.getResources().getColor(R.color.color_666666));
                    }
                    tv_item_right.setText(child.getCategoryName());
                    return contentView;
                }
            });

            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    TextView textView = (TextView) view;
                    // The flag is toggled first, then the tapped view is restyled directly to
                    // match, without rebuilding the tag layout. Only selecting reports an id; the
                    // listener is not told when a tag is deselected.
                    childList.get(position).setSelect(!childList.get(position).isSelect());
                    if (childList.get(position).isSelect()) {
                        textView.setBackgroundColor(context.getResources().getColor(R.color.color_FF8E00));
                        textView.setTextColor(context.getResources().getColor(R.color.white));

                        mOnSelectLIstener.upListData(childList.get(position).getId());
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_edit_input_password);
                        textView.setTextColor(context.getResources().getColor(R.color.color_666666));
                    }
                    // Returning true marks the tap as handled.
                    return true;
                }
            });
        }

        @Override public boolean isChildSelectable(int i, int i1) {
            // Child rows are not selectable in the list, so taps inside them are handled only by
            // the tags.
            return false;
        }

    }

    public void setmOnSelectListener(OnSelectListener selectListener) {
        this.mOnSelectLIstener = selectListener;
    }

    public interface OnSelectListener {
        void upListData(String childId);
    }

}
