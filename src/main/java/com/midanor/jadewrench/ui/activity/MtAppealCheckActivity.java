/*
 * Shows one submitted appeal without allowing edits. initData reads complaintId, sets up the image
 * strip and posts a single info request; the reply arrives at onResponse, since this activity is
 * the request listener. setDetailData fills the reason and content texts and turns the stored
 * imagePaths JSON into display URLs for CommonShowImgAdapter, which shares mImgData.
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

/**
 * Read-only view of one tender appeal: reason, content and images fetched by complaintId.
 */
public class MtAppealCheckActivity extends BaseCommonActivity {

    /**
     * Request code returned as mWhat in onResponse.
     */
    public static final int GET_MT_APPEAL_COMPLAINT_INFO = 1;

    @BindView(R.id.txt_appeal_reason)
    TextView mTxtAppealReason;
    @BindView(R.id.txt_appeal_content)
    TextView mTxtAppealContent;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;

    private CommonShowImgAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so adding to this list and then notifying is enough to
     * update the strip.
     */
    private List<NetworkImageBean> mImgData = new ArrayList<>();

    /**
     * Set from the intent; a missing extra leaves it null.
     */
    private String complaintId = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_appeal_check_new;
    }

    @Override
    public void initData() {
        complaintId = getIntent().getStringExtra("complaintId");
        setTitle("申诉详情");
        // The adapter must exist before getData, because the reply fills its list.
        initImgRecycleView();
        getData();
    }

    private void getData() {
        // complaintId is the only parameter sent.
        Map map = new HashMap<String, String>();
        map.put("complaintId", complaintId);
        JsonRequest.doPost(getClass(),
                "https://www.app-host.example/app-web/mt/appeal/complaintInfo",
                GET_MT_APPEAL_COMPLAINT_INFO,
                map,
                this,
                true);
    }

    private void initImgRecycleView() {
        mAdapter = new CommonShowImgAdapter(R.layout.item_grid_img_show, mImgData, getFragmentManager());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvImgPhoto.setLayoutManager(layoutManager);
        // Horizontal strip of images with right-side spacing.
        mRvImgPhoto.addItemDecoration(new SpaceItemRightDecoration(10f));
        mRvImgPhoto.setAdapter(mAdapter);
    }


    /**
     * Only the info request is handled; any other code passes through the switch without effect.
     */
    @Override
    public void onResponse(JSONObject result, int mWhat) {
        switch (mWhat) {
            case GET_MT_APPEAL_COMPLAINT_INFO:
                // On a non-200 httpCode nothing is shown and no message is given.
                if (result.optInt("httpCode") == 200) {
                    // The whole response is parsed, and the bean's data part holds the appeal
                    // fields.
                    NewAppealCheckBean newAppealCheckBean = new Gson().fromJson(result.toString(), NewAppealCheckBean.class);
                    setDetailData(newAppealCheckBean.getData());
                }
                break;
        }
    }

    /**
     * Expects a non-null data object, read straight from the parsed bean.
     */
    private void setDetailData(NewAppealCheckBean.DataBean data) {
        mTxtAppealReason.setText(data.getReason());
        mTxtAppealContent.setText(data.getContent());
        // imagePaths is a JSON array string of relative paths; an empty or null value leaves the
        // strip empty.
        if (!TextUtils.isEmpty(data.getImagePaths())) {
            // For example, imagePaths ["a.jpg"] yields one item whose URL is the static host
            // prefix followed by a.jpg.
            List<String> imgs = new Gson().fromJson(data.getImagePaths(), new TypeToken<List<String>>() {
            }.getType());
            for (String str : imgs) {
                NetworkImageBean imgBean = new NetworkImageBean();
                // Each relative path is prefixed with the static host to build its display URL.
                imgBean.setUrl("https://www.app-host.example/static-web/" + str);
                // Appends to the existing list, so each call adds the images again.
                mImgData.add(imgBean);
            }
            // A full refresh is used because any number of items may have been added.
            mAdapter.notifyDataSetChanged();
        }
    }

}
