/*
 * Lets the user pick one subcategory from a two-level category tree, with top-level categories in
 * the left list and the tapped category's children in the right list. The tree comes either from
 * the "categoryData" extra or, when that is absent, from the presenter, which calls back
 * setPageData. A tap on the left list swaps the right list's data, while the right adapter reports
 * its own selection through SelectPosition. On confirm, selectCheck scans every child's select
 * flag and returns the chosen name, id and the whole tree to the caller.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.AddClassifyAdapter;
import com.midanor.jadewrench.adapter.AddClassifyChildAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.presenter.SelectClassifyPresenter;
import com.midanor.jadewrench.presenter.impl.SelectClassifyPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ISelectClassifyView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectClassifyActivity extends BaseActivity implements ISelectClassifyView, AddClassifyChildAdapter.OnSelectPosition {

    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv_list_addCategory)
    RecyclerView mRightListView;
    private AddClassifyAdapter mLeftAdapter;
    private AddClassifyChildAdapter mRightAdapter;
    private SelectClassifyPresenter presenter;
    /**
     * Top-level categories shown on the left, each with its own child list and isSelect flag; this
     * same list object is handed back to the caller on confirm.
     */
    private ArrayList<SelectClassifyBean.DataBean.CategoryListBean> mLeftData;
    private List<SelectClassifyBean.DataBean.CategoryListBean.ChildBean> childList;
    /**
     * itemBean is the category last tapped on the left, while lastitemBean and lastposition are
     * what the right adapter last reported through SelectPosition; all three go to the right
     * adapter so it can tell which category its selection belongs to.
     */
    private SelectClassifyBean.DataBean.CategoryListBean itemBean;
    private SelectClassifyBean.DataBean.CategoryListBean lastitemBean;
    private String childListId;
    private String childListText;
    private int position;
    /**
     * -1 means the right adapter has not reported a selection yet.
     */
    private int lastposition = -1;
    /**
     * Value passed to presenter.showPageView; initData overwrites it according to which of the
     * "598" or "841" extra keys is present.
     */
    private int tag = 598;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_classify;
    }

    @Override
    public void initViews(Bundle bundle) {
        ButterKnife.bind(this);
        mTvTitle.setText(getString(R.string.txt_title_addClassify));
        mTvRight.setText(getString(R.string.txt_2_addCategory));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("categoryData")) {
            mLeftData = intent.getParcelableArrayListExtra("categoryData");
        }
        // Only the presence of each key matters; if both are present 841 wins because it is
        // checked last.
        if (intent != null && intent.hasExtra("598")) {
            tag = 598;
        }
        if (intent != null && intent.hasExtra("841")) {
            tag = 841;
        }
        // The presenter must exist before setupClassifyList, which calls it when no tree was
        // passed in.
        presenter = new SelectClassifyPresenterImpl(this, this);
        setupClassifyList();
        setupChildList();
    }

    private void setupClassifyList() {
        // With no tree from the intent, this starts with an empty list that setPageData later
        // fills in place, so the adapter built below keeps pointing at the same list.
        if (mLeftData == null) {
            mLeftData = new ArrayList<>();
            presenter.showPageView(tag);
        }
        mLeftAdapter = new AddClassifyAdapter(R.layout.item_list_categroy_left, mLeftData);
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mLeftListView.setAdapter(mLeftAdapter);
    }

    @BindView(R.id.rv_category_addCategory)
    RecyclerView mLeftListView;

    private void setupChildList() {
        // The right adapter is built on the children of the category whose isSelect flag is set,
        // and if several are flagged the last one wins. With no data it starts on an empty list,
        // and setPageData calls this again once data arrives.
        if (mLeftData != null && mLeftData.size() > 0) {
            for (int i = 0; i < mLeftData.size(); i++) {
                if (mLeftData.get(i).isSelect()) {
                    mRightAdapter = new AddClassifyChildAdapter(R.layout.item_list_classify, mLeftData.get(i).getChild(), itemBean, lastitemBean, lastposition);
                }
            }
        } else {
            mRightAdapter = new AddClassifyChildAdapter(R.layout.item_list_classify, new ArrayList<>(), itemBean, lastitemBean, lastposition);
        }
        mRightAdapter.setOnSelectPosition(this);
        mRightListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.setAdapter(mRightAdapter);
        mRightAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        // Relies on mLeftAdapter having been built in initData. A left tap records the category,
        // loads its children into the right adapter, and passes both the current and the
        // last-reported category so the adapter can decide which child stays selected.
        mLeftAdapter.setOnSelectedListener(new AddClassifyAdapter.OnSelectedListener() {
            @Override
            public void onSelected(View view, SelectClassifyBean.DataBean.CategoryListBean itemBean, int position) {
                getLeftData(itemBean, position);
                childList = itemBean.getChild();
                mRightAdapter.setNewData(childList);
                mRightAdapter.setData(childList, itemBean, lastitemBean);
            }
        });
    }

    private void getLeftsData(SelectClassifyBean.DataBean.CategoryListBean itemBean, int position) {
        lastitemBean = itemBean;
        lastposition = position;
    }

    private void getLeftData(SelectClassifyBean.DataBean.CategoryListBean itemBean, int position) {
        this.itemBean = itemBean;
        this.position = position;
    }


    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                selectCheck();
                // childListId stays null or empty when no child is flagged, so confirm shows a
                // toast and the screen stays open.
                if (TextUtils.isEmpty(childListId)) {
                    ToastUtils.show(getApplicationContext(), "请选择分类");
                    return;
                }
                Intent intent = new Intent();
                // Uses the same key initData reads, so passing this list back in on a later launch
                // skips the presenter load and keeps every isSelect flag.
                intent.putParcelableArrayListExtra("categoryData", mLeftData);
                intent.putExtra("checkData", childListText);
                intent.putExtra("checkId", childListId);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void selectCheck() {
        // Walks every category's children in order and keeps overwriting the result, so the last
        // flagged child wins. For example, if child 2 of category 0 and child 0 of category 1 are
        // both flagged, category 1's child 0 is returned. When the tree is empty the two fields
        // keep their previous values.
        if (mLeftData != null && mLeftData.size() > 0) {
            childListText = "";
            childListId = "";
            for (int i = 0; i < mLeftData.size(); i++) {
                List<SelectClassifyBean.DataBean.CategoryListBean.ChildBean> child = mLeftData.get(i).getChild();
                for (int j = 0; j < child.size(); j++) {
                    if (child.get(j).isSelect()) {
                        childListText = child.get(j).getName();
                        childListId = child.get(j).getId();
                    }
                }
            }
        }
    }

    @Override
    public void setPageData(List<SelectClassifyBean.DataBean.CategoryListBean> resultList) {
        // Fills the list in place rather than replacing it, because mLeftAdapter holds this same
        // list object.
        mLeftData.clear();
        if (resultList.size() > 0) {
            // Marks the first category selected and records it as itemBean, so setupChildList
            // below builds the right adapter on that category's children.
            resultList.get(0).setSelect(true);
            mLeftData.addAll(resultList);
        }
        mLeftAdapter.notifyDataSetChanged();
        if (resultList.size() > 0) {
            itemBean = resultList.get(0);
        }
        setupChildList();
    }

    @Override
    public void SelectPosition(SelectClassifyBean.DataBean.CategoryListBean itemBean, int position) {
        // Callback from the right adapter; the reported category and position become the "last"
        // values handed to the adapter on the next left tap.
        getLeftsData(itemBean, position);
    }
}
