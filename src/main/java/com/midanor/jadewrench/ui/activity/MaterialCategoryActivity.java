/*
 * Lets the user pick material products for a provisional-quantity purchase. A ListView shows the
 * child categories fetched for the incoming parentId, and tapping a row requests that row's own
 * children and expands it. Picking an item appends it to a RecyclerView of selections, which may
 * be seeded from an incoming inputJson. The right button sends the selections as JSON to an edit
 * screen, whose result is either passed straight back to this screen's caller or replaces the
 * selections. Going back returns the selections to the caller.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialCategoryShowAdapter;
import com.midanor.jadewrench.adapter.MaterialCategoryTwoAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowBean;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowListBean;
import com.midanor.jadewrench.model.bean.MaterialCategoryThreeBean;
import com.midanor.jadewrench.model.bean.MaterialCategoryTwoBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MaterialCategoryActivity extends BaseCommonActivity
        implements MaterialCategoryTwoAdapter.OnItemListener,
        MaterialCategoryShowAdapter.OnItemListener{
    /**
     * Request codes are passed to JsonRequest and echoed back to onResponse, which uses them to
     * tell the top-level load apart from a row's child load.
     */
    public static final int GET_CATEGORY_CHILD_LIST = 1;
    public static final int GET_CATEGORY_CHILD_LIST2 = 2;
    @BindView(R.id.tv_title_release)
    TextView tvTitleRelease;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_material_temp)
    RecyclerView rvMaterialTemp;
    @BindView(R.id.rv_material_category)
    ListView rvMaterialCategory;
    private String parentId = "";
    MaterialCategoryTwoAdapter mTwoAdapter;
    List<MaterialCategoryTwoBean.DataBean> mTwoBeans = new ArrayList<>();
    /**
     * Holds the index of the row whose children were last requested. The response to the second
     * request writes into this row, so the index must be set before getData2 is called.
     */
    private int parentPosition = 0;
    /**
     * Holds the selected products and is shared with the show adapter. Every change to it is
     * followed by notifyDataSetChanged.
     */
    List<MaterialCategoryShowBean> mShowBeans = new ArrayList<>();
    MaterialCategoryShowAdapter mShowAdapter;
    /**
     * Holds the selections serialized as a MaterialCategoryShowListBean. An empty or null value
     * means there is nothing to restore.
     */
    private String inputJson = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_category;
    }

    @Override
    public void initData() {
        tvTitleRelease.setText("暂定量-添加产品");
        parentId = getIntent().getStringExtra("parentId");
        inputJson = getIntent().getStringExtra("inputJson");
        setListView();
        getData();
    }
    private void setListView() {
        mTwoAdapter = new MaterialCategoryTwoAdapter(getApplicationContext(),
                R.layout.item_material_category_two, mTwoBeans, this);
        rvMaterialCategory.setAdapter(mTwoAdapter);
        // Earlier selections are restored before the adapter is created, so the first layout
        // already shows them.
        if (!TextUtils.isEmpty(inputJson)) {
            MaterialCategoryShowListBean listBean = new Gson()
                    .fromJson(inputJson, MaterialCategoryShowListBean.class);
            mShowBeans.addAll(listBean.getData());
        }
        mShowAdapter = new MaterialCategoryShowAdapter(R.layout.item_material_category_show,
                mShowBeans, this);
        rvMaterialTemp.setLayoutManager(new LinearLayoutManager(this));
        rvMaterialTemp.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext()
                , DividerItemDecoration.VERTICAL));
        rvMaterialTemp.setAdapter(mShowAdapter);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("parentId", parentId);
        // Runs once from initData. The response is appended to mTwoBeans, so calling this again
        // would add the same rows a second time.
        JsonRequest.doPost(getClass(), "https://www.materials.example/app-web/cp/category/childList",
                GET_CATEGORY_CHILD_LIST, map, MaterialCategoryActivity.this,
                true);
    }
    private void getData2(String ParentId) {
        Map<String, String> map = new HashMap<>();
        map.put("parentId", ParentId);
        JsonRequest.doPost(getClass(), "https://www.materials.example/app-web/cp/category/childList",
                GET_CATEGORY_CHILD_LIST2, map,
                MaterialCategoryActivity.this, false);
    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        switch (requestCode) {
            case GET_CATEGORY_CHILD_LIST:
                // A response with any other httpCode is dropped, and the list stays as it was.
                if (object.optInt("httpCode") == 200) {
                    MaterialCategoryTwoBean twoBean = new Gson()
                            .fromJson(object.toString(), MaterialCategoryTwoBean.class);
                    mTwoBeans.addAll(twoBean.getData());
                    mTwoAdapter.notifyDataSetChanged();
                }
                break;
            case GET_CATEGORY_CHILD_LIST2:
                if (object.optInt("httpCode") == 200) {
                    MaterialCategoryThreeBean threeBean = new Gson()
                            .fromJson(object.toString(), MaterialCategoryThreeBean.class);
                    // Marks the row as expanded and attaches the fetched level to it. For example,
                    // tapping row 2 stores parentPosition 2, and the response then fills
                    // mTwoBeans.get(2).
                    mTwoBeans.get(parentPosition).setShow(true);
                    mTwoBeans.get(parentPosition).setThreeBeans(threeBean);
                    mTwoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Called by an adapter when a product is picked. Nothing checks whether the id is already
     * listed, so picking the same product twice adds two entries.
     */
    @Override
    public void showItemData(String id, String name) {
        mShowBeans.add(new MaterialCategoryShowBean(id, name));
        mShowAdapter.notifyDataSetChanged();
    }

    @Override
    public void getItemData(String parentId, int position) {
        parentPosition = position;
        getData2(parentId);
    }

    /**
     * position indexes mShowBeans directly, so it must be a current position in the adapter.
     */
    @Override
    public void removeData(int position) {
        mShowBeans.remove(position);
        mShowAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // With no selections, the user only sees a toast and stays on this screen.
                if (mShowBeans.size() != 0) {
                    MaterialCategoryShowListBean listBean = new MaterialCategoryShowListBean();
                    listBean.setData(mShowBeans);
                    inputJson = new Gson().toJson(listBean);
                    Intent intent = new Intent(MaterialCategoryActivity.this,
                            MaterialEditCategoryActivity.class);
                    intent.putExtra("inputJson", inputJson);
                    // The edit screen learns whether the input was already edited from a stored
                    // preference, not from this activity's own intent.
                    intent.putExtra("isEdited",  PreferencesUtils.getBoolean(
                            getApplicationContext(), "tempInputEdit"));
                    // Request code 1 is the one matched in onActivityResult.
                    startActivityForResult(intent, 1);
                } else {
                    ToastUtils.show(getApplicationContext(), "请添加产品");
                }
                break;
        }
    }
    private void getBackData() {
        MaterialCategoryShowListBean listBean = new MaterialCategoryShowListBean();
        listBean.setData(mShowBeans);
        inputJson = new Gson().toJson(listBean);
        // isInputEdit false tells the caller that this result comes from the picker rather than
        // from the edit screen.
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("inputJson", inputJson)
                .putExtra("isInputEdit", false));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // A result flagged isInputEdit is forwarded unchanged to this activity's caller, and
            // the local list is left alone.
            if (data.getBooleanExtra("isInputEdit", false)) {
                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                // Otherwise the edit screen's returned list replaces the current selections. An
                // empty string leaves them unchanged.
                inputJson = data.getStringExtra("inputJson");
                if (!TextUtils.isEmpty(inputJson)) {
                    MaterialCategoryShowListBean listBean = new Gson()
                            .fromJson(inputJson, MaterialCategoryShowListBean.class);
                    mShowBeans.clear();
                    mShowBeans.addAll(listBean.getData());
                    mShowAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with isEdited true, backing out finishes without returning
        // any selections.
        if (!getIntent().getBooleanExtra("isEdited", false)) {
            getBackData();
        }
        finish();
    }
}
