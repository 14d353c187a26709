/*
 * Shows a two-pane category picker: categories on the left, and on the right the children of the
 * selected category; it returns the checked child names to the caller. Categories arrive as JSON
 * in the "categoryData" extra. When none arrive, the presenter is asked for them, and setPageData
 * later fills mLeftData, selects the first category and rebuilds the right pane. Tapping a left
 * item swaps the right pane's data. On confirm, the checked children of every category are
 * collected and returned along with the whole list re-serialized, so the caller can pass it back
 * next time and keep the checks.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.AddCategoryAdapter;
import com.midanor.jadewrench.adapter.AddCategoryChildAdapter2;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.presenter.AddCategoryPresenter;
import com.midanor.jadewrench.presenter.impl.AddCategoryPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IAddCategoryView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewAddCategoryActivityTwo extends BaseActivity implements IAddCategoryView {


    private AddCategoryAdapter mLeftAdapter;
    private AddCategoryChildAdapter2 mRightAdapter;
    /**
     * setPageData clears and refills this list in place and then notifies mLeftAdapter, which was
     * built on it.
     */
    private List<CategoryListBean> mLeftData = new ArrayList<>();
    private List<CategoryBean> childList;
    private AddCategoryPresenter presenter;
    private String mModule;
    private String kindWork = "";
    private List<String> childListText = new ArrayList<>();//右边选中数据保存的集合
    private String title = "工种";

    @BindView(R.id.rv_category_addCategory)
    RecyclerView mLeftListView;
    @BindView(R.id.rv_list_addCategory)
    RecyclerView mRightListView;
    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_category;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The "title" extra replaces the default value, so a missing extra leaves title null.
        title = getIntent().getStringExtra("title");
        mTvTitle.setText(title);
        mTvRight.setText(getString(R.string.txt_2_addCategory));

    }

    @Override
    public void initData() {
        String data = getIntent().getStringExtra("categoryData");
        // Gson returns null for a missing or null extra, so an empty list stands in for it and
        // setupCategoryList asks the server.
        mLeftData = new Gson().fromJson(data, new TypeToken<List<CategoryListBean>>() {
        }.getType());
        if (mLeftData == null) {
            mLeftData = new ArrayList<>();
        }
        mModule = getIntent().getStringExtra("module");
        kindWork = getIntent().getStringExtra("kindWork");
        presenter = new AddCategoryPresenterImpl(this, this);
        setupCategoryList();
        setupChildList();
    }

    private void setupCategoryList() {
        // The request is made only when the intent brought no categories. The adapter is still
        // built on the same list, empty for now, so the later result can appear in it.
        if (mLeftData.size() == 0) {
            presenter.showPageView(mModule, kindWork);
        }
        mLeftAdapter = new AddCategoryAdapter(R.layout.item_list_categroy_left, mLeftData);
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mLeftListView.setAdapter(mLeftAdapter);
    }

    private void setupChildList() {
        // If several categories are flagged as selected, the last one wins, because each match
        // replaces mRightAdapter.
        if (mLeftData != null && mLeftData.size() > 0) {
            for (int i = 0; i < mLeftData.size(); i++) {
                if (mLeftData.get(i).isSelected()) {
                    mRightAdapter = new AddCategoryChildAdapter2(R.layout.item_list_category_right2, mLeftData.get(i).getChildList());
                }
            }
        } else {
            // With no categories, the right pane starts on an empty list.
            mRightAdapter = new AddCategoryChildAdapter2(R.layout.item_list_category_right2, new ArrayList<CategoryBean>());
        }
        mRightListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.setAdapter(mRightAdapter);
        mRightAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        mLeftAdapter.setOnSelectedListener(new AddCategoryAdapter.OnSelectedListener() {
            @Override
            public void onSelected(View itemView, CategoryListBean itemData) {

                childList = itemData.getChildList();
                // Only the right pane's data changes here; selectCheck later reads isChecked from
                // the child lists in mLeftData, not from the adapter.
                mRightAdapter.setNewData(childList);
            }
        });

    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                selectCheck();

                // The result is returned only when at least one child is checked; otherwise a
                // toast is shown and the screen stays open.
                if (childListText.size() > 0) {
                    Intent intent = new Intent();
                    // The whole category list goes back as JSON, in the same form initData parses
                    // from "categoryData"; the checked names are joined by CommonUtils.list2Str.
                    intent.putExtra("categoryData", new Gson().toJson(mLeftData));
                    intent.putExtra("checkData", CommonUtils.list2Str(childListText));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(this, "您未选择.");
                }

                break;
        }
    }

    private void selectCheck() {
        if (mLeftData != null && mLeftData.size() > 0) {
            // Cleared before the scan so that repeated confirms don't pile up names.
            childListText.clear();
            for (int i = 0; i < mLeftData.size(); i++) {
                List<CategoryBean> childList = mLeftData.get(i).getChildList();
                // For example, category A with children x (checked) and y, plus category B with z
                // (checked), yields [x, z] in list order.
                for (int j = 0; j < childList.size(); j++) {
                    if (childList.get(j).isChecked()) {
                        childListText.add(childList.get(j).getCategory());
                    }
                }
            }
        }
    }


    @Override
    public void setPageData(List<CategoryListBean> beans) {
        mLeftData.clear();
        if (beans.size() > 0) {
            // The first category is selected in advance so that setupChildList shows its children;
            // an empty result leaves both panes empty.
            beans.get(0).setSelected(true);
            mLeftData.addAll(beans);
        }

        mLeftAdapter.notifyDataSetChanged();
        setupChildList();
    }
}
