/*
 * Shows a filed appeal read-only. initData reads complaintId, targetType and isRecovery from the
 * intent, sets up a horizontal image strip and posts for the details. The activity itself is the
 * request listener: onResponse parses the body into NewAppealCheckBean, and setDetailData fills in
 * the reason, the content and the images.
 */
package com.midanor.jadewrench.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonShowImgAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.NewAppealCheckBean;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewAppealCheckActivity extends BaseCommonActivity {

    /**
     * Sent with the request and handed back as mWhat in onResponse.
     */
    public static final int GET_CP_BASE_COMPLAINT_INFO = 1;

    @BindView(R.id.txt_appeal_reason)
    TextView mTxtAppealReason;
    @BindView(R.id.txt_appeal_content)
    TextView mTxtAppealContent;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;

    private CommonShowImgAdapter mAdapter;
    /**
     * Shared with the adapter; setDetailData appends to it in place and then notifies the adapter.
     */
    private List<NetworkImageBean> mImgData = new ArrayList<>();

    private String complaintId = "";
    private boolean isRecovery = false;
    //参数
    private int targetType = 1;


    @Override
    public int setLayoutResID() {
        return R.layout.activity_appeal_check_new;
    }

    @Override
    public void initData() {
        targetType = getIntent().getIntExtra("targetType", 1);
        complaintId = getIntent().getStringExtra("complaintId");
        isRecovery = getIntent().getBooleanExtra("isRecovery", false);
        setTitle("申诉详情");
        // The strip and its adapter are set up before the request, so they exist when the response
        // arrives.
        initImgRecycleView();
        getData();
    }

    private void getData() {
        Map map = new HashMap<String, String>();
        map.put("complaintId", complaintId);
        // The cp endpoint is used only when isRecovery is false and targetType is neither 5 nor 6.
        // For example, targetType 2 without recovery goes to cp, while isRecovery true goes to um
        // whatever the type.
        if (!isRecovery && targetType != 5 && targetType != 6) {
            JsonRequest.doPost(getClass(),
                    "https://www.service.example/app-web/cp/base/complaintInfo",
                    GET_CP_BASE_COMPLAINT_INFO,
                    map,
                    this,
                    true);
        } else {
            JsonRequest.doPost(getClass(),
                    "https://www.service.example/app-web/um/base/complaintInfo",
                    GET_CP_BASE_COMPLAINT_INFO,
                    map,
                    this,
                    true);
        }
    }

    private void initImgRecycleView() {
        // The platform FragmentManager is handed to the adapter.
        mAdapter = new CommonShowImgAdapter(R.layout.item_grid_img_show, mImgData, getFragmentManager());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvImgPhoto.setLayoutManager(layoutManager);
        mRvImgPhoto.addItemDecoration(new SpaceItemRightDecoration(10f));
        mRvImgPhoto.setAdapter(mAdapter);
    }


    @Override
    public void onResponse(JSONObject result, int mWhat) {
        switch (mWhat) {
            case GET_CP_BASE_COMPLAINT_INFO:
                // Only an httpCode of 200 fills in the screen.
                if (result.optInt("httpCode") == 200) {
                    // The whole body is parsed, and the detail fields come from its data part.
                    NewAppealCheckBean newAppealCheckBean = new Gson().fromJson(result.toString(), NewAppealCheckBean.class);
                    setDetailData(newAppealCheckBean.getData());
                }
                break;
        }
    }

    private void setDetailData(NewAppealCheckBean.DataBean data) {
        mTxtAppealReason.setText(data.getReason());
        mTxtAppealContent.setText(data.getContent());
        // imagePaths is a JSON string array. Each path gets the static base prefix and is appended
        // to mImgData, and the adapter is refreshed once at the end.
        if (!TextUtils.isEmpty(data.getImagePaths())) {
            List<String> imgs = new Gson().fromJson(data.getImagePaths(), new TypeToken<List<String>>() {
            }.getType());
            for (String str : imgs) {
                NetworkImageBean imgBean = new NetworkImageBean();
                imgBean.setUrl("https://www.service.example/static-web/" + str);
                mImgData.add(imgBean);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

}
