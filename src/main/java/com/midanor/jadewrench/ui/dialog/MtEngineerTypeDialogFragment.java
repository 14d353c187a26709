/*
 * Shows a list dialog of engineering types that is pinned to the bottom of the screen and spans
 * its full width, fetches the types from the server, and hands the tapped item to a callback the
 * caller sets. onCreateView inflates the shared list layout, binds the views, creates the progress
 * dialog, starts the POST request and builds an adapter over the empty mData. MyOnCompleteListener
 * later shows and hides the progress dialog and replaces the adapter's data with the parsed reply.
 * Tapping an item or cancel dismisses the dialog, and onDestroyView releases the bindings made in
 * onCreateView.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MtEngineerTypeDialogFragment extends DialogFragment {

    /**
     * Request code given to JsonRequest.doPost and checked again in onResponse, so only this
     * request's reply fills the list.
     */
    public static final int GET_MT_ENGINEERING_TYPE = 1;

    @BindView(R.id.txt_type_title)
    TextView mTxtTypeTitle;
    @BindView(R.id.txt_type_cancel)
    TextView mTxtTypeCancel;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private ListAdapter mAdapter;
    /**
     * Starts empty, so the list shows no rows until a successful reply replaces the adapter's
     * data.
     */
    private List<MtEngineerTypeBean.DataBean> mData = new ArrayList<>();
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉背景色阴影
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_new, container);
        unbinder = ButterKnife.bind(this, view);

        mProgressDialog = new ProgressDialog(getContext());
        // getData runs before initView, so onResponse depends on mAdapter existing by the time the
        // reply is delivered.
        getData();
        initView();

        return view;
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map, tagged with the host context's class and the request code,
        // and a new MyOnCompleteListener receives the results.
        JsonRequest.doPost(getContext().getClass(), "https://www.service.example/app-web/mt/public/engineeringType",
                GET_MT_ENGINEERING_TYPE, map, new MyOnCompleteListener(), true);
    }

    /**
     * Receives the tapped text view and its data item after the dialog has already been dismissed.
     */
    public interface OnItemClickCallback {
        void onClick(View view, MtEngineerTypeBean.DataBean data);
    }

    private OnItemClickCallback mOnItemClickCallback;

    /**
     * If no callback is set, tapping an item only dismisses the dialog.
     */
    public void setTypeDataListener(OnItemClickCallback callback) {
        mOnItemClickCallback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.txt_type_cancel)
    public void onViewClicked() {
        dismiss();
    }

    private void initView() {

        // Fixed title text, because this layout is shared with the other type dialogs.
        mTxtTypeTitle.setText("工程类型");

        mAdapter = new ListAdapter(R.layout.item_list_more_window2, mData);
        mRvType.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvType.setAdapter(mAdapter);
    }

    /**
     * Runs each time the dialog starts, once its window exists. It moves the window to the bottom,
     * stretches it to the full screen width and sets the transparent background again.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private class ListAdapter extends BaseQuickAdapter<MtEngineerTypeBean.DataBean, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<MtEngineerTypeBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MtEngineerTypeBean.DataBean dataBean) {

            // Hides the divider on the last row. For 4 items, position 3 equals getItemCount() - 1
            // and loses its line.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.getView(R.id.line).setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_item_more, dataBean.getEngineeringTypeName());
            // The listener goes on the text view rather than the whole row and captures this row's
            // dataBean, so each rebind replaces it with the current item.
            helper.getView(R.id.tv_item_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses first, then passes the item to the callback if one is set.
                    dismiss();
                    if (mOnItemClickCallback != null) {
                        mOnItemClickCallback.onClick(view, dataBean);
                    }
                }
            });
        }
    }

    /**
     * Brackets the request with the progress dialog and loads the parsed list into the adapter.
     */
    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onGetDataStart(boolean showLoading) {
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean hideLoading) {
            // Hides the dialog only when the flag asks for it, and skips the call if the dialog
            // does not exist yet.
            if (hideLoading) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }

        @Override
        public void onResponse(JSONObject response, int requestCode) {
            // Accepts only this request code with an httpCode field of 200. optInt gives 0 when
            // that field is absent, so such a reply is ignored.
            if (requestCode == GET_MT_ENGINEERING_TYPE && response.optInt("httpCode") == 200) {
                // Parses the whole JSON body with Gson, and setNewData swaps the adapter's list
                // for the parsed data list.
                MtEngineerTypeBean typeBean = new Gson().fromJson(response.toString(),
                        MtEngineerTypeBean.class);
                mAdapter.setNewData(typeBean.getData());
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int requestCode) {

        }
    }
}
