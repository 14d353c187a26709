/*
 * Drives a shop category picker: a left RecyclerView of top-level categories and a right
 * ExpandableListView whose groups are subcategories, each expanding to one flow layout of
 * selectable tags. initViews requests the top-level list, getShopClassifyData fills it and loads
 * the first entry's children, and each child result in showShopClassifyChildData replaces the
 * right-hand adapter and the shared data field. Tapping a tag into the selected state, or pressing
 * the search button, gathers every selected tag id across all groups into idList, opens
 * ShopListActivity with those ids as extras and finishes. mCurrentPosistion tracks the single
 * expanded group so that only one stays open.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ShopClassifyAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.ChildListBean;
import com.midanor.jadewrench.model.bean.DataBean;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.midanor.jadewrench.presenter.impl.ShopClassifyPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IShopClassifyView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopClassifyActivity extends BaseActivity2<IShopClassifyView, ShopClassifyPresenterImpl> implements IShopClassifyView, ShopClassifyAdapter.OnLeftViewItemClickListener {

    @BindView(R.id.rv1)
    RecyclerView mRvLeft;
    @BindView(R.id.rv2)
    RecyclerView mRvRight;
    @BindView(R.id.myExpandableListView)
    ExpandableListView mExpandListView;
    @BindView(R.id.tv_search)
    EditText mTvSearch;
    @BindView(R.id.edt_min_price)
    EditText mEdtMinPrice;
    @BindView(R.id.edt_max_price)
    EditText mEdtMaxPrice;
    /**
     * Left-hand list adapter; created empty in initViews and filled later through setNewData.
     */
    private ShopClassifyAdapter adapter;
    /**
     * Latest subcategory tree shown on the right, null until the first child result arrives; the
     * search button walks its select flags to build idList.
     */
    private ShopClassifyChildBean data;

    @Override
    protected ShopClassifyPresenterImpl createPresenter() {
        return new ShopClassifyPresenterImpl(this, this);
    }

    //当前展开的分组位置，-1表示没有展开的分组
    private int mCurrentPosistion = -1;
    //右侧分类Id
    private List<String> idList = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Starts with an empty list so the RecyclerView has an adapter before the asynchronous
        // category data is delivered.
        List<ShopClassifyBean.DataBean> list = new ArrayList<>();
        adapter = new ShopClassifyAdapter(R.layout.item_list_categroy_left, list);
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mRvLeft.setAdapter(adapter);

        // Only starts the load; the result is applied in getShopClassifyData.
        getPresenter().getClassifyData();
    }

    @Override
    public void initEvent() {
        adapter.setOnLeftViewItemClickListener(this);
        //设置expandableListView 的点击事件
        mExpandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Accordion behaviour with at most one open group: with group 2 open, tapping
                // group 5 collapses 2 and expands 5, while tapping 2 again collapses it and resets
                // the marker to -1.
                if (mCurrentPosistion == -1) {
                    mExpandListView.expandGroup(groupPosition, true);
                    mCurrentPosistion = groupPosition;
                    mExpandListView.setSelectedGroup(groupPosition);
                } else if (mCurrentPosistion == groupPosition) {
                    mExpandListView.collapseGroup(groupPosition);
                    mCurrentPosistion = -1;
                } else {
                    mExpandListView.collapseGroup(mCurrentPosistion);
                    mExpandListView.expandGroup(groupPosition, true);
                    mCurrentPosistion = groupPosition;
                    mExpandListView.setSelectedGroup(groupPosition);
                }
                // Returning true marks the click as handled, so the list's own expand/collapse
                // toggle does not also run and undo the state set above.
                return true;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_shop_classify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields and the @OnClick wiring through the generated
        // ShopClassifyActivity_ViewBinding, after the superclass has run its own onCreate.
        ButterKnife.bind(this);
    }

    //右侧expandableListView的adapter适配器
    private class expendAdapter extends BaseExpandableListAdapter {
        /**
         * Shadows the activity's field of the same name, so code inside this adapter reads the
         * bean passed to the constructor.
         */
        private ShopClassifyChildBean data;

        public expendAdapter(ShopClassifyChildBean data) {
            this.data = data;
        }

        @Override
        public int getGroupCount() {
            // One group per subcategory in the bean's data list.
            return data.getData().size();
        }

        //每组只有一个子项，用于放置标签流式布局
        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // The group and child getters return placeholders; the views below read the bean
            // directly by position instead.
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
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so group rows are never
            // recycled.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_classify_two, parent, false);
            TextView textView = convertView.findViewById(R.id.childTwos);
            textView.setText(data.getData().get(groupPosition).getCategoryName());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // The single child row is the TagFlowLayout itself; a recycled convertView is reused
            // as is and only gets a new tag adapter.
            convertView = convertView == null ? (TagFlowLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_classify_three, parent, false).findViewById(R.id.fl) : convertView;
            setTagAdapter(groupPosition, (TagFlowLayout) convertView, childPosition);
            return convertView;
        }

        private void setTagAdapter(final int groupPosition, TagFlowLayout fl, final int ChildPo) {
            // The tags are the clicked group's ChildListBeans; their select flags are the only
            // record of which tags are chosen.
            final List<ChildListBean> childList = data.getData().get(groupPosition).getChildList();
            fl.setAdapter(new TagAdapter<ChildListBean>(childList) {
                @Override
                public View getView(FlowLayout parent, int position, ChildListBean bean) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_shopc_classify, parent, false);
                    TextView textView = view.findViewById(R.id.cb_item_right);
                    // Redraws each tag from its bean's flag, so selections survive the row being
                    // rebuilt when a group collapses and expands again.
                    if (childList.get(position).isSelect()) {
                        textView.setBackgroundColor(getResources().getColor(R.color.color_FF8E00));
                        textView.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_edit_input_password);
                        textView.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                    textView.setText(bean.getCategoryName());
                    return view;
                }
            });
            fl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    TextView textView = (TextView) view;
                    // Flips the flag first, and the branch below then acts on the new state.
                    childList.get(position).setSelect(!childList.get(position).isSelect());
                    if (childList.get(position).isSelect()) {
                        textView.setBackgroundColor(getResources().getColor(R.color.color_FF8E00));
                        textView.setTextColor(getResources().getColor(R.color.white));
                        // Resolves to the adapter's own data field, the same bean that
                        // showShopClassifyChildData stored on the activity.
                        if (data != null) {
                            List<DataBean> data1 = data.getData();
                            //点击第二层时，清除idList集合
                            idList.clear();
                            for (int i = 0; i < data1.size(); i++) {
                                List<ChildListBean> childList = data1.get(i).getChildList();
                                for (int j = 0; j < childList.size(); j++) {
                                    if (childList.get(j).isSelect()) {
                                        idList.add(childList.get(j).getId());
                                    }
                                }
                            }
                        }
                        // Joins the ids gathered from all groups, not just this one; with nothing
                        // selected an empty string is passed instead.
                        String categoryIds = idList.size() > 0 ? CommonUtils.list2Str(idList) : "";
                        // A tag click sends blank search and price extras, plus the group's name
                        // and its full child list, unlike the search button.
                        startActivity(new Intent(ShopClassifyActivity.this, ShopListActivity.class)
                                .putExtra("search", "")
                                .putExtra("minPrice", "")
                                .putExtra("maxPrice", "")
                                .putExtra("categoryIds", categoryIds)
                                .putExtra("categoryName",data.getData().get(groupPosition).getCategoryName())
                                .putParcelableArrayListExtra("childList", (ArrayList) childList));
                        // Closes the picker, so this screen is not kept on the back stack under
                        // the result list.
                        finish();
                    } else {
                        // Deselecting only restyles the tag and does not navigate.
                        textView.setBackgroundResource(R.drawable.shape_edit_input_password);
                        textView.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                    return true;
                }
            });
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows are not selectable through the list, so tag taps reach only the flow
            // layout's own click listener.
            return false;
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_delete, R.id.iv_right})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            onBackPressed();
        } else if (id == R.id.iv_right) {
            String search = mTvSearch.getText().toString().trim();
            String minPrice = mEdtMinPrice.getText().toString().trim();
            String maxPrice = mEdtMaxPrice.getText().toString().trim();
            // Parses the trimmed text as a decimal, so non-numeric input throws
            // NumberFormatException. The range check runs only when both fields are filled.
            if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && Double.parseDouble(minPrice) > Double.parseDouble(maxPrice)) {
                // For example, a min of 50 and a max of 20 show this toast and stop here without
                // navigating.
                ToastUtils.show(this, "最小值不能大于最大值");
                return;
            }
            // Rebuilds idList from the select flags in every group, the same way a tag click does.
            if (data != null) {
                List<DataBean> data1 = data.getData();
                idList.clear();
                for (int i = 0; i < data1.size(); i++) {
                    List<ChildListBean> childList = data1.get(i).getChildList();
                    for (int j = 0; j < childList.size(); j++) {
                        if (childList.get(j).isSelect()) {
                            idList.add(childList.get(j).getId());
                        }
                    }
                }
            }
            String categoryIds = idList.size() > 0 ? CommonUtils.list2Str(idList) : "";
            // Passes the raw trimmed strings through, so an empty price field travels as an empty
            // string.
            startActivity(new Intent(this, ShopListActivity.class).putExtra("search", search).putExtra("minPrice", minPrice).putExtra("maxPrice", maxPrice).putExtra("categoryIds", categoryIds));
            finish();
        } else if (id == R.id.iv_delete) {
            // Clears only the search text; the price fields and selected tags are kept.
            mTvSearch.setText("");
        }
    }

    @Override
    public void getShopClassifyData(ShopClassifyBean shopClassifyBean) {
        List<ShopClassifyBean.DataBean> data = shopClassifyBean.getData();
        // Fills the left list before loading any children so that index 0 here matches the first
        // row shown.
        adapter.setNewData(data);
        String id = data.get(0).getId();
        // Loads the first category's children as if its row had been tapped, so the right side is
        // filled without any user action.
        LeftViewItemClick(0, id);
    }

    //左侧点击事件
    @Override
    public void LeftViewItemClick(int position, String categoryId) {
        // Only issues the request; the right-hand list changes once showShopClassifyChildData
        // receives the result.
        getPresenter().getClassifyChildData(categoryId);
    }

    @Override
    public void showShopClassifyChildData(ShopClassifyChildBean shopClassifyChildBean) {
        // Stored before the adapter is built so that the search button reads the same bean the
        // tags toggle.
        this.data = shopClassifyChildBean;
        expendAdapter adapter = new expendAdapter(shopClassifyChildBean);
        mExpandListView.setAdapter(adapter);
        // Auto-expands only when there is exactly one group: one subcategory opens at once, while
        // three stay collapsed until tapped.
        if (shopClassifyChildBean.getData().size() > 0 && shopClassifyChildBean.getData().size() == 1) {
            mExpandListView.expandGroup(0, true);
            mCurrentPosistion = 0;
            mExpandListView.setSelectedGroup(0);
        }
    }
}
