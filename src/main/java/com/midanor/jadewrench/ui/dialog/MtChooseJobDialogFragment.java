/*
 * Shows a bottom-anchored list of the user's job postings fetched from the server and passes the
 * tapped one to a callback. onCreateView wires the cancel button, creates the progress dialog and
 * builds the adapter through initView, and only then sends the request, so the reply always finds
 * mAdapter ready. MyOnCompleteListener shows and hides the progress dialog around the request and
 * puts the parsed list into the adapter; any code other than 200 shows the server's msg instead.
 * onStart then pins the window to the bottom at full screen width.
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

import com.android.volley.VolleyError;
import com.blankj.utilcode.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MtChooseJobBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bottom list of the user's open job postings; tapping one closes the dialog and hands it to the
 * listener (MtTalentPersonalDetailActivity then sends the work invite for that job).
 */
public class MtChooseJobDialogFragment extends DialogFragment {
    /**
     * Found in onCreateView; initView needs both before it can set the title and adapter.
     */
    TextView mTxtTypeTitle;
    RecyclerView mRvType;

    private ListAdapter mAdapter;
    /**
     * Empty until the first reply arrives; the adapter starts out on this list, so the dialog
     * first shows no rows.
     */
    private List<MtChooseJobBean.DataBean> mData = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    /**
     * May stay null, in which case a tap only closes the dialog.
     */
    private OnItemClickCallback mOnItemClickCallback;
    /**
     * Passed to doPost and checked in onResponse, so a reply with another code is ignored.
     */
    public static final int GET_MT_MY_RECRUITMENT_LIST = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to happen before the dialog gets its content, which a DialogFragment sets after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_new, container);
        mTxtTypeTitle = layout.findViewById(R.id.txt_type_title);
        mRvType = layout.findViewById(R.id.rv_type);
        layout.findViewById(R.id.txt_type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Created before getData so that the start callback of the request has a dialog to show.
        mProgressDialog = new ProgressDialog(getContext());
        // initView must run before getData so that mAdapter exists when the reply calls setNewData
        // on it.
        initView();
        getData();
        return layout;
    }

    //获取我发布的招工列表
    private void getData() {
        Map<String, String> map = new HashMap<>();
        // No parameters are sent; the last argument, true, is the loading flag handed back to the
        // listener's start and stop callbacks.
        JsonRequest.doPost(getContext().getClass(), "https://app.example/app-web/mt/projectRecruitment/myRecruitmentList", GET_MT_MY_RECRUITMENT_LIST, map, new MyOnCompleteListener(), true);
    }

    /**
     * Register before the user taps a row; a listener set later still works, because rows read the
     * field at tap time.
     */
    public void setChooseResumeListener(MtChooseJobDialogFragment.OnItemClickCallback listener) {
        mOnItemClickCallback = listener;
    }

    private void initView() {
        mTxtTypeTitle.setText("选择邀请的职位");
        mAdapter = new ListAdapter(R.layout.item_list_more_window2, mData);
        mRvType.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvType.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Layout params are set in onStart because the dialog window has been created by then.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The width is the full screen width, so the list spans edge to edge at the bottom.
        params.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnItemClickCallback {
        void onClick(MtChooseJobBean.DataBean item);
    }

    private class ListAdapter extends BaseQuickAdapter<MtChooseJobBean.DataBean, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<MtChooseJobBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final MtChooseJobBean.DataBean item) {
            // The row text is the project name and the position joined by two spaces, e.g. "A" and
            // "B" give "A  B".
            baseViewHolder.setText(R.id.tv_item_more, item.getProjectName() + "  " + item.getJobPosition());
            // A new listener is set on each bind, so a recycled row view always reports the item
            // it currently shows.
            baseViewHolder.getView(R.id.tv_item_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes first and then hands over the item, so the callback runs with the
                    // dialog already dismissed.
                    dismiss();
                    if (mOnItemClickCallback != null) {
                        mOnItemClickCallback.onClick(item);
                    }
                }
            });
        }
    }

    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {
        @Override
        public void onGetDataStart(boolean isShowDialog) {
            // Shown regardless of the flag, while onGetDataStop hides it only when its own flag is
            // true.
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
            if (method == GET_MT_MY_RECRUITMENT_LIST) {
                // Only code 200 replaces the rows; other replies leave the list as it was.
                if (response.optInt("httpCode") == 200) {
                    // The whole reply is parsed with Gson, and its data list becomes the adapter's
                    // rows.
                    MtChooseJobBean bean = new Gson().fromJson(response.toString(), MtChooseJobBean.class);
                    mAdapter.setNewData(bean.getData());
                } else {
                    // The toast shows the server's msg, or an empty text if the reply has none.
                    ToastUtils.show(getContext(), response.optString("msg"));
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int method) {
        }
    }
}
