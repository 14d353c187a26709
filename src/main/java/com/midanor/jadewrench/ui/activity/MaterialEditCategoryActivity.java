/*
 * Lets the user fill in each item of a provisional-quantity list and returns the list to the
 * caller as JSON. initData parses the inputJson extra into mShowBeans, which the adapter displays.
 * Tapping an item opens a dialog fragment that edits that same list and then has the adapter
 * redraw. Confirm checks that every item has a brand and returns the list with isInputEdit true.
 * Back or the left arrow returns it with isInputEdit false, so the caller receives the list either
 * way.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialEditCategoryAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowBean;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowListBean;
import com.midanor.jadewrench.ui.dialog.MaterialEditCategoryDialogFragment;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 挂牌填写
 */
public class MaterialEditCategoryActivity extends BaseCommonActivity implements MaterialEditCategoryAdapter.OnItemListener {

    @BindView(R.id.rv_edit_category)
    RecyclerView rvEditCategory;

    MaterialEditCategoryAdapter mEditAdapter;

    private String showJson = "";

    /**
     * Shared list: the adapter shows it, the edit dialog receives it with a position, and
     * getPageData serializes it.
     */
    List<MaterialCategoryShowBean> mShowBeans = new ArrayList<>();
    private String inputJson = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_edit_category;
    }

    @Override
    public void initData() {
        inputJson = getIntent().getStringExtra("inputJson");
        setTitle("暂定量采购列表");
        setRecyclerView();
    }

    private void setRecyclerView() {
        // Without inputJson the list stays empty, and confirm then returns an empty list.
        if (!TextUtils.isEmpty(inputJson)) {
            Gson mGson = new Gson();
            MaterialCategoryShowListBean listBean = mGson.fromJson(inputJson, MaterialCategoryShowListBean.class);
            mShowBeans.addAll(listBean.getData());
        }
        mEditAdapter = new MaterialEditCategoryAdapter(R.layout.item_material_edit_category, mShowBeans, this);

        rvEditCategory.setLayoutManager(new LinearLayoutManager(this));
        rvEditCategory.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        rvEditCategory.setAdapter(mEditAdapter);
    }

    @OnClick({R.id.iv_left, R.id.btn_material_edit_category_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_material_edit_category_confirm) {
            // Only confirm validates; the back path returns the list unchecked.
            if (isTrueData()) {
                getPageData(true);
            }
        } else if (id == R.id.iv_left) {
            onBackPressed();
        }
    }

    /**
     * Wraps the current list in a new MaterialCategoryShowListBean, so the result has the same
     * shape as the inputJson it came from. It always sets RESULT_OK and finishes.
     */
    private void getPageData(boolean isInputEdit) {
        MaterialCategoryShowListBean postBean = new MaterialCategoryShowListBean();
        postBean.setData(mShowBeans);
        Gson mGson = new Gson();
        String json = mGson.toJson(postBean);

        Intent intent = new Intent();
        intent.putExtra("inputJson", json);
        intent.putExtra("isInputEdit", isInputEdit);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Stops at the first item whose brand is null or empty, names its category in a toast, and
     * returns false. Only brand is checked, and an empty list passes.
     */
    private boolean isTrueData() {
        for (MaterialCategoryShowBean bean : mShowBeans) {
            if(TextUtils.isEmpty(bean.getBrand())){
                ToastUtils.show(getApplicationContext(), "产品" + bean.getCategoryName() + "未填写信息");
                return false;
            }
        }
        return true;
    }

    /**
     * Passes the whole list and the position to the dialog. Its refresh callback carries no data
     * and only redraws the adapter, so the list handed over here is the only path by which edits
     * reach this screen.
     */
    @Override
    public void setItemEdit(int position) {
        final MaterialEditCategoryDialogFragment firmOfferDialogFragment = new MaterialEditCategoryDialogFragment();
        firmOfferDialogFragment.setOnRefreshListener(new MaterialEditCategoryDialogFragment.OnRefreshListener() {
            @Override
            public void setRefreshData() {


                mEditAdapter.notifyDataSetChanged();
            }
        });
        firmOfferDialogFragment.setDetailData(mShowBeans, position);

        firmOfferDialogFragment.show(getSupportFragmentManager(), "showDetail");
    }

    /**
     * Replaces the system back action with returning the list with isInputEdit false; super is
     * never called.
     */
    @Override
    public void onBackPressed() {
        getIntent().getBooleanExtra("isEdited", false);

        getPageData(false);
    }

    /**
     * No requests are made here, so there is no reply to handle.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int requestType) {

    }
}
