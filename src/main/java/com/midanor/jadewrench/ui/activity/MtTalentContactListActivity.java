/*
 * Shows the user's saved contact entries fetched from the server and lets the user pick, edit,
 * add, delete or set a default one. Every server call goes through JsonRequest.doPost with one of
 * three request codes, and onResponse dispatches on that code. A delete or set-default reply
 * triggers a fresh list fetch when data is "1". The adapter reports row actions back through
 * OnContactOperateListener. Picking an entry, or a successful save from the add or edit screen,
 * finishes this screen with RESULT_OK and the entry as JSON in "dataBean"; the right-hand text
 * finishes it with result code 100.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtTalentContactListAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtAddressListBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MtTalentContactListActivity extends BaseCommonActivity implements MtTalentContactListAdapter.OnContactOperateListener {


    /**
     * These request codes are local to this activity. The delete reply uses UP_ADDRESS because it
     * posts to the same address endpoint as saving.
     */
    public static final int GET_MT_PROJECT_RECRUITMENT_ADDRESS = 1;
    public static final int GET_MT_PROJECT_RECRUITMENT_UP_ADDRESS = 2;
    public static final int GET_MT_PROJECT_RECRUITMENT_DEFAULT = 3;
    @BindView(R.id.txt_right)
    TextView mTxtRight;
    @BindView(R.id.rv_mt_talent_contact)
    RecyclerView mRvMtTalentContact;
    private MtTalentContactListAdapter mtTalentContactListAdapter;
    private List<MtAddressListBean.DataBean> mMtTalentContactList = new ArrayList<>();
    /**
     * Id passed in by the launcher and handed to the adapter. The id parameters of onDefault and
     * onContactDelete shadow it.
     */
    private String id = "";
    private boolean isDelete = false;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_talent_contact_list;
    }

    @Override
    public void initData() {
        setTitle("选择联系方式");
        id = getIntent().getStringExtra("id");
        mTxtRight.setVisibility(View.VISIBLE);
        mTxtRight.setText("取消");
        // The list request goes out before the adapter is built. onResponse dereferences
        // mtTalentContactListAdapter, so the list reply must arrive after initData has finished.
        getAddressData();
        mtTalentContactListAdapter = new MtTalentContactListAdapter(R.layout.item_talent_contact, mMtTalentContactList, this, id);
        mRvMtTalentContact.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRvMtTalentContact.addItemDecoration(new SpaceItemDecoration(10.0F));
        mRvMtTalentContact.setAdapter(mtTalentContactListAdapter);
    }

    private void getAddressData() {
        // The list request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(this.getClass(),
                "https://www.workhub.example/app-web/mt/projectRecruitment/getAddress",
                GET_MT_PROJECT_RECRUITMENT_ADDRESS,
                map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_RECRUITMENT_ADDRESS:
                if (response.optInt("httpCode") == 200) {
                    MtAddressListBean mtAddressListBean = new Gson().fromJson(response.toString(), MtAddressListBean.class);
                    // Clears the activity's list and notifies the adapter before addData appends
                    // the fetched entries.
                    mMtTalentContactList.clear();
                    mtTalentContactListAdapter.notifyDataSetChanged();
                    mtTalentContactListAdapter.addData(mtAddressListBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_RECRUITMENT_UP_ADDRESS:
                if (response.optInt("httpCode") == 200) {
                    // Success needs both httpCode 200 and data "1". A 200 with any other data
                    // shows a generic failure toast; any other code shows the server's msg.
                    if ("1".equals(response.optString("data"))) {
                        getAddressData();
                    } else {
                        ToastUtils.show(getApplicationContext(), "失败");
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_RECRUITMENT_DEFAULT:
                if (response.optInt("httpCode") == 200) {
                    if ("1".equals(response.optString("data"))) {
                        isDelete = true;
                        getAddressData();
                    } else {
                        ToastUtils.show(getApplicationContext(), "失败");
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    @OnClick({R.id.txt_right, R.id.btn_talent_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_talent_next:
                // Request code 1 ties the reply to onActivityResult, which forwards a saved entry
                // straight to this screen's caller.
                startActivityForResult(new Intent(this, MtTalentAddContactActivity.class), 1);
                break;
            case R.id.txt_right:
                // Result code 100 differs from RESULT_CANCELED, which a plain back press yields,
                // so the caller can tell the two apart.
                setResult(100);
                finish();
                break;
        }
    }

    @Override
    public void onContactEdit(int position) {
        // The chosen row goes over as JSON in "addressBean", which puts the add screen into edit
        // mode.
        startActivityForResult(new Intent(this, MtTalentAddContactActivity.class).putExtra("addressBean", new Gson().toJson(mMtTalentContactList.get(position))), 1);
    }

    @Override
    public void onChoose(MtAddressListBean.DataBean dataBean) {
        // Uses the same extra name and JSON form as the add screen's result, so the caller reads
        // both paths the same way.
        setResult(RESULT_OK, new Intent().putExtra("dataBean", new Gson().toJson(dataBean)));
        finish();
    }

    @Override
    public void onDefault(String id) {
        // Nothing is sent until the user confirms. Cancelling does nothing.
        DialogUtils.showTipDialog("您确定要设置该联系方式为默认？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDefaultData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getDefaultData(String id) {
        Map<String, String> map = new HashMap<>();
        // Only the row id is posted. The reply is handled under
        // GET_MT_PROJECT_RECRUITMENT_DEFAULT.
        map.put("id",id);
        JsonRequest.doPost(getClass(),
                "https://www.workhub.example/app-web/mt/projectRecruitment/setDefault",
                GET_MT_PROJECT_RECRUITMENT_DEFAULT,
                map,
                this,
                true);
    }

    @Override
    public void onContactDelete(String id) {
        DialogUtils.showTipDialog("您确定要删除该联系方式？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getDeleteData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getDeleteData(String id) {
        Map<String, String> map = new HashMap<>();
        // Deletion reuses the save endpoint with tradeStatus "3" and the row id, next to the "1"
        // and "2" that the add screen sends.
        map.put("tradeStatus", "3");
        map.put("id", id);
        JsonRequest.doPost(getClass(),
                "https://www.workhub.example/app-web/mt/projectRecruitment/address",
                GET_MT_PROJECT_RECRUITMENT_UP_ADDRESS,
                map,
                this,
                true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add or edit screen is passed on. The list is not refetched
        // because this screen closes at once with the saved entry.
        if (resultCode == RESULT_OK && requestCode == 1){
            setResult(RESULT_OK,data);
            finish();
        }
    }
}
