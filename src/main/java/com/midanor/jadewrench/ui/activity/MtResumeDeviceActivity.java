/*
 * Lets the user edit a list of devices, seeded from the JSON in the launching intent's
 * "deviceJson" extra, and returns the edited list as JSON under the same key. initData parses that
 * extra twice: once into the adapter's display list and once into mTempData. It then builds the
 * RecyclerView with an add-row footer. The adapter reports edits through saveInputData, which
 * replaces the contents of mTempData. Pressing next validates the last device and, if it passes,
 * sets RESULT_OK with mTempData serialized and finishes.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtResumeDeviceAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.DeviceListBean;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//个人简历模块，编辑设备
public class MtResumeDeviceActivity extends BaseCommonActivity implements MtResumeDeviceAdapter.SaveDataListener {
    @BindView(R.id.rv_mt_resume_device)
    RecyclerView mRvMtResumeDevice;
    // 用户初次填写的信息，保存到集合，原就有值的刷新的，无值的做添加数据
    List<DeviceListBean> mListData = new ArrayList<>();
    /**
     * Only this list is validated and returned. It starts empty when no JSON was passed, so next
     * is refused until saveInputData fills it.
     */
    private List<DeviceListBean> mTempData = new ArrayList<>();
    MtResumeDeviceAdapter mMtResumeDeviceAdapter;
    int position = 0;
    private String deviceJson = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_resume_device;
    }

    @Override
    public void initData() {
        setTitle("编辑设备");
        deviceJson = getIntent().getStringExtra("deviceJson");

        if (!TextUtils.isEmpty(deviceJson)) {
            // Two parses give two independent lists of independent beans, so edits to displayed
            // beans do not show up in mTempData except through saveInputData.
            mListData = new Gson().fromJson(deviceJson, new TypeToken<List<DeviceListBean>>() {
            }.getType());
            mTempData = new Gson().fromJson(deviceJson, new TypeToken<List<DeviceListBean>>() {
            }.getType());
        } else {
            // Without input, one device row with both fields empty is shown for the user to fill
            // in, and mTempData stays empty.
            mListData.add(new DeviceListBean("", ""));
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Unlike the performance screen, no type value is passed to this adapter; mListData is its
        // backing list.
        mMtResumeDeviceAdapter = new MtResumeDeviceAdapter(R.layout.item_mt_resume_device, mListData, this, getSupportFragmentManager());
        mRvMtResumeDevice.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        View view = View.inflate(this, R.layout.item_mt_resume_device_footer, null);
        Button btnAdd = view.findViewById(R.id.btn_device_add);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current row count as the argument, e.g. 1 for the single blank
                // starting row.
                mMtResumeDeviceAdapter.addData(mListData.size());
            }
        });
        mMtResumeDeviceAdapter.addFooterView(view);
        mRvMtResumeDevice.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMtResumeDevice.setAdapter(mMtResumeDeviceAdapter);
        mRvMtResumeDevice.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick(R.id.btn_device_next)
    public void onViewClicked() {
        // Empty means no input JSON and no rows from saveInputData yet. The guard also keeps
        // isTrueData from reading index -1.
        if (mTempData.size() > 0) {
            if (isTrueData()) {
                // Returned under the same "deviceJson" key that initData reads, so the result can
                // be fed back in.
                setResult(RESULT_OK, new Intent().putExtra("deviceJson", new Gson().toJson(mTempData)));
                finish();
            }
        } else {
            ToastUtils.show(BaseApplication.getContext(), "您还未填写设备信息");
        }
    }

    /**
     * Only the last row is checked, for a name and an image path (an empty JSON array counts as
     * none); the caller ensures the list is not empty.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(mTempData.get(mTempData.size() - 1).getDeviceName())) {
            ToastUtils.show(BaseApplication.getContext(), "请输入设备名称,型号");
            return false;
        } else if (TextUtils.isEmpty(mTempData.get(mTempData.size() - 1).getImagesPath()) || "[]".equals(mTempData.get(mTempData.size() - 1).getImagesPath())) {
            ToastUtils.show(BaseApplication.getContext(), "请上传设备图片");
            return false;
        }else return true;
    }

    @Override
    public void onResponse(JSONObject response, int id) {

    }

    @Override
    public void saveInputData(List<DeviceListBean> datas) {
        // Copies into the existing list rather than reassigning it. Later adds or removals on the
        // passed list are not reflected, but the beans are shared.
        mTempData.clear();
        mTempData.addAll(datas);
    }
}
