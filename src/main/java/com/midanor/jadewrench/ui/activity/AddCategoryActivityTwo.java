/*
 * Two-pane category picker that returns the checked child categories. The left list holds
 * categories, and the right list, backed by AddCategoryChildAdapter2, shows the selected
 * category's children. Categories come from the "categoryData" extra; if that is absent, the
 * presenter is queried with the "module" and "kindWork" extras and setPageData fills them in. On
 * confirm, selectCheck gathers the names of checked children across all categories. The result
 * carries both the category list and those names, and the screen stays open while none are
 * checked.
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

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.AddCategoryAdapter;
import com.midanor.jadewrench.adapter.AddCategoryChildAdapter2;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.presenter.AddCategoryPresenter;
import com.midanor.jadewrench.presenter.impl.AddCategoryPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IAddCategoryView;
import com.pts80.framework.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCategoryActivityTwo extends BaseActivity implements IAddCategoryView {

    private AddCategoryPresenter presenter;

    @BindView(R.id.tv_title_release)
    TextView mTvTitle;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.rv_list_addCategory)
    RecyclerView mRightListView;

    @BindView(R.id.rv_category_addCategory)
    RecyclerView mLeftListView;

    private AddCategoryAdapter mLeftAdapter;
    private AddCategoryChildAdapter2 mRightAdapter;
    private ArrayList<CategoryListBean> mLeftData;
    /**
     * Stays null unless the intent has a "module" extra; it is passed to the presenter as is.
     */
    private String mModule;
    /**
     * Children of the category last picked in the left list; only the selection listener writes
     * it.
     */
    private List<CategoryBean> childList;
    /**
     * Names of checked children, rebuilt by selectCheck each time the confirm text is tapped.
     */
    private List<String> childListText = new ArrayList<>();
    /**
     * Stays an empty string when the intent carries no "kindWork" extra.
     */
    private String kindWork = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_category;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTvTitle.setText(getString(R.string.txt_title_addCategory));
        mTvRight.setText(getString(R.string.txt_2_addCategory));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("categoryData")) {
                mLeftData = intent.getParcelableArrayListExtra("categoryData");
            }
            if (intent.hasExtra("module")) {
                mModule = intent.getStringExtra("module");
            }
            if (intent.hasExtra("kindWork")) {
                kindWork = intent.getStringExtra("kindWork");
            }
        }

        presenter = new AddCategoryPresenterImpl(this, this);
        setupCategoryList();
        setupChildList();
    }

    private void setupCategoryList() {
        if (null == mLeftData) {
            mLeftData = new ArrayList<>();
            presenter.showPageView(mModule, kindWork);
        }
        mLeftAdapter = new AddCategoryAdapter(R.layout.item_list_categroy_left, mLeftData);
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mLeftListView.setAdapter(mLeftAdapter);
    }

    private void setupChildList() {
        // The right adapter is recreated and reattached on every call, including each time
        // setPageData delivers categories; the last selected category supplies its data.
        if (null != mLeftData && mLeftData.size() > 0) {
            for (int i = 0; i < mLeftData.size(); i++) {
                if (mLeftData.get(i).isSelected()) {
                    mRightAdapter = new AddCategoryChildAdapter2(R.layout.item_list_category_right2, mLeftData.get(i).getChildList());
                }
            }
        } else {
            mRightAdapter = new AddCategoryChildAdapter2(R.layout.item_list_category_right2, new ArrayList<>());
        }

        mRightListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.setAdapter(mRightAdapter);
        mRightAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        mLeftAdapter.setOnSelectedListener((view, categoryData) -> {
            childList = categoryData.getChildList();
            mRightAdapter.setNewData(childList);
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                selectCheck();
                // selectCheck runs first so the size check sees the current checks rather than
                // those of an earlier tap.
                if (childListText.size() > 0) {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("categoryData", mLeftData);
                    // The name list goes out as a Serializable extra under "checkData", next to
                    // the full category list under "categoryData".
                    intent.putExtra("checkData", (Serializable) childListText);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With no checked child the activity stays open and only a short message is
                    // shown.
                    ToastUtils.show(this, "您未选择.");
                }
                break;
        }
    }

    /**
     * 选择结果:
     * 所有选中的标签名称收集到 childListText 中;
     */
    private void selectCheck() {
        // Example: category A has children x (checked) and y, and category B has z (checked); the
        // list becomes [x, z], in category order and then child order. With no categories the list
        // is not cleared and keeps its earlier contents.
        if (null != mLeftData && mLeftData.size() > 0) {
            childListText.clear();
            for (int i = 0; i < mLeftData.size(); i++) {
                List<CategoryBean> categoryBeans = mLeftData.get(i).getChildList();
                for (int j = 0; j < categoryBeans.size(); j++) {
                    if (categoryBeans.get(j).isChecked()) {
                        childListText.add(categoryBeans.get(j).getCategory());
                    }
                }
            }
        }
    }

    @Override
    public void setPageData(List<CategoryListBean> data) {
        // The first returned category is marked selected so setupChildList shows its children; an
        // empty result leaves both lists empty.
        mLeftData.clear();
        if (data.size() > 0) {
            data.get(0).setSelected(true);
            mLeftData.addAll(data);
        }
        mLeftAdapter.notifyDataSetChanged();
        setupChildList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views as soon as the base onCreate returns, in addition to the bind
        // done in initViews.
        ButterKnife.bind(this);
    }
}
