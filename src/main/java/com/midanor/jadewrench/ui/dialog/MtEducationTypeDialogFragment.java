/*
 * Shows a dialog pinned to the bottom of the screen and as wide as the screen. It lists education
 * levels fetched from the server and reports the tapped level to an optional callback.
 * onCreateView binds the views, starts the request and attaches the adapter. MyOnCompleteListener
 * replaces the adapter's rows when the server answers with httpCode 200. Tapping a row dismisses
 * the dialog before the callback runs, while the cancel text only dismisses it.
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
import com.midanor.jadewrench.model.bean.MtEducationTypeBean;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//学历
public class MtEducationTypeDialogFragment extends DialogFragment {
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
    private List<MtEducationTypeBean.DataBean> mData = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    private OnItemClickCallback mOnItemClickCallback;
    /**
     * Request id passed to doPost and matched again in onResponse.
     */
    public static final int GET_MT_EDUCATION_TYPE = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No title bar and a transparent background, so only the inflated layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_new, container);
        unbinder = ButterKnife.bind(this, layout);
        // Created before getData because the request's start callback shows it.
        mProgressDialog = new ProgressDialog(getContext());
        getData();
        initView();
        return layout;
    }

    //获取学历列表
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The form always posts type 2, and sends no other parameter.
        map.put("type", "2");
        JsonRequest.doPost(getContext().getClass(), "https://app.example/app-web/mt/public/educationType", GET_MT_EDUCATION_TYPE, map, new MyOnCompleteListener(), true);
    }

    /**
     * Optional; with no listener, tapping a row only closes the dialog.
     */
    public void setTypeDataListener(MtEducationTypeDialogFragment.OnItemClickCallback listener) {
        mOnItemClickCallback = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Bound to the cancel text only; it closes the dialog without calling the callback.
     */
    @OnClick(R.id.txt_type_cancel)
    public void onViewClicked() {
        dismiss();
    }

    private void initView() {
        mTxtTypeTitle.setText("学历");
        // The adapter starts on the empty mData list and is filled when the response arrives.
        mAdapter = new ListAdapter(R.layout.item_list_more_window2, mData);
        mRvType.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvType.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 保证在任何屏幕方向下都在底部
        params.gravity = Gravity.BOTTOM;
        // Uses the full screen width, with no side margin.
        params.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {
        @Override
        public void onGetDataStart(boolean isShowDialog) {
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean isStopDialog) {
            if (isStopDialog && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onResponse(JSONObject response, int method) {
            // Only the education request id is handled here; any other id is ignored.
            switch (method) {
                case GET_MT_EDUCATION_TYPE:
                    if (response.optInt("httpCode") == 200) {
                        MtEducationTypeBean mtEducationTypeBean = new Gson().fromJson(response.toString(), MtEducationTypeBean.class);
                        // setNewData swaps in the parsed list and redraws the rows; a reply with
                        // any code other than 200 leaves the list as it was.
                        mAdapter.setNewData(mtEducationTypeBean.getData());
                    }
                    break;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int method) {
        }
    }

    public interface OnItemClickCallback {
        /**
         * Gets the tapped row's view and its bean after the dialog has been dismissed.
         */
        void onClick(View view, MtEducationTypeBean.DataBean bean);
    }

    private class ListAdapter extends BaseQuickAdapter<MtEducationTypeBean.DataBean, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<MtEducationTypeBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MtEducationTypeBean.DataBean s) {
            // The last row hides its divider line; for example, with 5 items that is the row at
            // position 4.
            if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
                baseViewHolder.getView(R.id.line).setVisibility(View.GONE);
            }
            baseViewHolder.setText(R.id.tv_item_more, s.getEducationName());
            baseViewHolder.getView(R.id.tv_item_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissed before the callback, so the callback runs while the dialog is
                    // already closing.
                    dismiss();
                    if (mOnItemClickCallback != null) {
                        mOnItemClickCallback.onClick(view,s);
                    }
                }
            });
        }
    }
}
