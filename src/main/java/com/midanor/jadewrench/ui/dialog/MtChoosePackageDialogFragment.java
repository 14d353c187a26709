/*
 * Lets the user tick any number of package content types from a server list and hands back the
 * ticked names joined by commas. onCreateView binds the views with ButterKnife, attaches the
 * adapter to mData and posts to url at once, so setBuildingType only takes effect if it is called
 * before the view is created. The reply refills mData in place, and each checkbox writes its state
 * into its bean, so the tick state lives in the data list rather than in the views. On confirm,
 * those beans are read to build the result, and onDestroyView releases the bindings.
 */
package com.midanor.jadewrench.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.blankj.utilcode.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MtChoosePackageBean;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Picks the package contents of a tender being published: several may be ticked, and confirming
 * hands them on joined by commas. The list comes from the design package contents unless
 * setBuildingType names another list (the self-built house one).
 */
public class MtChoosePackageDialogFragment extends DialogFragment {

    /**
     * The only request code here; onResponse ignores replies that carry any other code.
     */
    public static final int GET_MT_PACKAGE_CONTENT_TYPE = 1;

    @BindView(R.id.rv_package_choose)
    RecyclerView mRvPackageChoose;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * The default list address, which setBuildingType replaces.
     */
    private String url = "https://www.service.example/app-web/mt/public/designPackageContentType";
    private PackageAdapter mAdapter;
    /**
     * The adapter holds this same list, which is why the reply clears and refills it in place
     * instead of assigning a new one.
     */
    private List<MtChoosePackageBean.DataBean> mData = new ArrayList<>();
    private OnItemClickCallback mOnItemClickCallback;

    public interface OnItemClickCallback {
        void onClick(String content);
    }

    /**
     * Despite its name, this registers the receiver of the comma-joined content string.
     */
    public void setChooseResumeListener(OnItemClickCallback callback) {
        mOnItemClickCallback = callback;
    }

    /**
     * The address of the package content list to offer.
     */
    public void setBuildingType(String url) {
        // Read only in onCreateView, so a call made after the view exists changes nothing until
        // the view is created again.
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_mt_choose_package, container);
        // Must come before the adapter setup, because mRvPackageChoose is null until the binding
        // assigns it.
        unbinder = ButterKnife.bind(this, view);
        mAdapter = new PackageAdapter(R.layout.item_right_menu_selected_engineer_new, mData);
        mRvPackageChoose.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvPackageChoose.setAdapter(mAdapter);
        // The loading flag is false, and this listener's start and stop callbacks do nothing, so
        // no progress is shown.
        JsonRequest.doPost(getContext().getClass(), url, GET_MT_PACKAGE_CONTENT_TYPE, new HashMap<String, String>(), new MyOnCompleteListener(), false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Unlike the other dialogs, the background is not set again here; the transparent drawable
        // from onCreateView stays in place.
        params.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, so view code must not run once the view is
        // destroyed.
        unbinder.unbind();
    }

    /**
     * The generated binding routes both buttons here, telling them apart by view id.
     */
    @OnClick({R.id.img_mt_confirm, R.id.img_mt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_mt_confirm:
                // The ticked names, e.g. "施工图,效果图"; nothing ticked gives "".
                StringBuilder content = new StringBuilder();
                for (MtChoosePackageBean.DataBean bean : mData) {
                    if (bean.isCheck()) {
                        content.append(content.length() > 0 ? "," : "").append(bean.getTypeName());
                    }
                }
                // The dialog closes before the callback runs; cancel closes it without calling
                // back at all.
                dismiss();
                if (mOnItemClickCallback != null) {
                    mOnItemClickCallback.onClick(content.toString());
                }
                break;
            case R.id.img_mt_cancel:
                dismiss();
                break;
        }
    }

    private class PackageAdapter extends BaseQuickAdapter<MtChoosePackageBean.DataBean, BaseViewHolder> {

        public PackageAdapter(int layoutResId, List<MtChoosePackageBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MtChoosePackageBean.DataBean bean) {
            final CheckBox checkBox = helper.getView(R.id.cb_item_right);
            checkBox.setText(bean.getTypeName());
            // The checkbox is restored from the bean on every bind, so a recycled row cannot keep
            // the tick of a row it showed earlier.
            checkBox.setChecked(bean.isCheck());
            // The row layout carries a close icon that this list does not use.
            helper.setVisible(R.id.img_item_close, false);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time this listener runs, the click has already toggled the box, so
                    // isChecked gives the new state to store.
                    bean.setCheck(checkBox.isChecked());
                }
            });
        }
    }

    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onGetDataStart(boolean showLoading) {
        }

        @Override
        public void onGetDataStop(boolean hideLoading) {
        }

        @Override
        public void onResponse(JSONObject response, int requestCode) {
            // A non-200 reply or a failed request leaves the list as it was, with no message.
            if (requestCode == GET_MT_PACKAGE_CONTENT_TYPE && response.optInt("httpCode") == 200) {
                MtChoosePackageBean bean = new Gson().fromJson(response.toString(), MtChoosePackageBean.class);
                mData.clear();
                mData.addAll(bean.getData());
                // The adapter shares mData, so a refresh of the whole list is enough to show the
                // new rows.
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int requestCode) {
        }
    }
}
