/*
 * Shows a two-pane category picker: the left list holds CategoryListBean categories and the right
 * list shows the children of the selected one. initData takes the categories from the
 * "categoryData" extra. When that extra is absent, it starts with an empty list and asks the
 * presenter for the categories, which setPageData applies. Tapping a left item swaps the right
 * list's data. The confirm text returns the whole category list, in whatever state the adapters
 * left it, as the result.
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
import com.midanor.jadewrench.adapter.AddCategoryChildAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.CategoryBean;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.presenter.AddCategoryPresenter;
import com.midanor.jadewrench.presenter.impl.AddCategoryPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IAddCategoryView;

import java.util.ArrayList;
import java.util.List;

public class AddCategoryActivity extends BaseActivity implements IAddCategoryView {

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
    private AddCategoryChildAdapter mRightAdapter;

    /**
     * Backing list of the left adapter; after setupCategoryList it is only cleared and refilled in
     * place, so the adapter keeps seeing the same list object.
     */
    private ArrayList<CategoryListBean> mLeftData;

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
        }
        presenter = new AddCategoryPresenterImpl(this, this);
        setupCategoryList();
        setupChildList();
    }

    private void setupCategoryList() {
        if (null == mLeftData) {
            mLeftData = new ArrayList<>();
            // The presenter is asked for categories only when none were passed in, here with "0"
            // and an empty string.
            presenter.showPageView("0", "");
        }
        mLeftAdapter = new AddCategoryAdapter(R.layout.item_list_categroy_left, mLeftData);
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mLeftListView.setAdapter(mLeftAdapter);
    }

    private void setupChildList() {
        // Scans every category and builds the right adapter from the children of a selected one;
        // if several are marked selected, the last one wins. With no categories the right list
        // gets an empty adapter.
        if (null != mLeftData && mLeftData.size() > 0) {
            for (int i = 0; i < mLeftData.size(); i++) {
                if (mLeftData.get(i).isSelected()) {
                    mRightAdapter = new AddCategoryChildAdapter(R.layout.item_list_category_right, mLeftData.get(i).getChildList());
                }
            }
        } else {
            mRightAdapter = new AddCategoryChildAdapter(R.layout.item_list_category_right, new ArrayList<>());
        }

        mRightListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.setAdapter(mRightAdapter);
    }

    @Override
    public void initEvent() {
        // Relies on initData having already created mLeftAdapter; a selection hands the picked
        // category's children to the existing right adapter without rebuilding it.
        mLeftAdapter.setOnSelectedListener((view, categoryData) -> {
            List<CategoryBean> childList = categoryData.getChildList();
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
                Intent intent = new Intent();
                // Uses the same extra key that initData reads, so a caller can pass the returned
                // list back in to reopen the picker in the state it was left.
                intent.putParcelableArrayListExtra("categoryData", mLeftData);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public void setPageData(List<CategoryListBean> data) {
        // Refills the shared list in place. Example: three categories arrive, the first is marked
        // selected, all three are added, and setupChildList then shows the first one's children.
        // An empty result leaves both lists empty.
        mLeftData.clear();
        if (data.size() > 0) {
            data.get(0).setSelected(true);
            mLeftData.addAll(data);
        }
        mLeftAdapter.notifyDataSetChanged();
        setupChildList();
    }
}
