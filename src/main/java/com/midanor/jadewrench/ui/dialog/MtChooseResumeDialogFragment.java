/*
 * Shows a centred dialog that lists the user's resumes from a server call, lets the user tick one
 * row, and passes the chosen entry to a registered callback when the choose button is pressed.
 * onCreateView creates the progress dialog, starts the request and sets up the adapter over mData.
 * MyOnCompleteListener then fills mData and switches between the choose button and an empty-state
 * panel. From that panel the user can open a resume creation screen, and a successful return
 * reloads the list. The adapter and the click handler share currentPosition as the one ticked row.
 * setType must be called before the view is created.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.midanor.jadewrench.model.bean.MtChooseResumeBean;
import com.midanor.jadewrench.ui.activity.MtMyTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentSpecialDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentTaskDetailActivity;
import com.midanor.jadewrench.ui.activity.MtResumePersonalActivity;
import com.midanor.jadewrench.ui.activity.MtResumeSpecialActivity;
import com.midanor.jadewrench.ui.activity.MtResumeTaskActivity;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MtChooseResumeDialogFragment extends DialogFragment {
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.img_resume_cancel)
    ImageView mImgResumeCancel;
    @BindView(R.id.rv_resume_choose)
    RecyclerView mRvResumeChoose;
    @BindView(R.id.btn_resume_choose)
    Button mBtnResumeChoose;
    @BindView(R.id.ll_empty_resume_type)
    LinearLayout mLlEmptyResumeType;
    @BindView(R.id.txt_empty_choose)
    TextView mTxtEmptyChoose;
    @BindView(R.id.txt_empty_choose2)
    TextView mTxtEmptyChoose2;
    @BindView(R.id.txt_empty_choose3)
    TextView mTxtEmptyChoose3;
    /**
     * Filled by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private ChooseResumeAdapter mAdapter;
    /**
     * Backing list shared with the adapter; when the choose button is pressed, the chosen row is
     * read from it by index.
     */
    private List<MtChooseResumeBean.DataBean> mData = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    private OnItemClickCallback mOnItemClickCallback;
    /**
     * Adapter position of the ticked row, or -1 when no row is ticked; the choose button does
     * nothing while it is -1.
     */
    private int currentPosition = -1;
    /**
     * Used both as the network request id matched in onResponse and as the request code for all
     * three creation screens, so a return from any of them reloads the list.
     */
    public static final int GET_MT_PROJECT_RESUME_LIST = 1;
    /**
     * Read by getData and initView during onCreateView. A value of 1 limits the request to
     * resumeType 1 and turns off the second and third empty-state links.
     */
    private int intentType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog has no title bar and a transparent window background, so only the inflated
        // layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_resume, container);
        unbinder = ButterKnife.bind(this, layout);
        // Created before getData because the request's start callback calls show on it.
        mProgressDialog = new ProgressDialog(getContext());
        getData();
        initView();
        return layout;
    }

    //获取可用简历列表
    private void getData() {
        // When intentType is not 1, the form map is posted empty, with no resume type filter.
        Map<String, String> map = new HashMap<>();
        String url = "https://app.example/app-web/mt/project/myResumeList";
        if (intentType == 1) {
            map.put("resumeType", "1");
        }
        JsonRequest.doPost(getContext().getClass(), url, GET_MT_PROJECT_RESUME_LIST, map, new MyOnCompleteListener(), true);
    }

    /**
     * Optional; without a listener the choose button leaves the dialog open.
     */
    public void setChooseResumeListener(MtChooseResumeDialogFragment.OnItemClickCallback listener) {
        mOnItemClickCallback = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.img_resume_cancel, R.id.btn_resume_choose, R.id.txt_empty_choose, R.id.txt_empty_choose2, R.id.txt_empty_choose3})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_resume_cancel:
                dismiss();
                break;
            case R.id.btn_resume_choose:
                // Needs both a listener and a ticked row. The dialog is dismissed first, then the
                // callback gets the bean at currentPosition; for example, with row 2 ticked it
                // receives mData.get(2).
                if (mOnItemClickCallback != null && currentPosition != -1) {
                    dismiss();
                    mOnItemClickCallback.onClick(mData.get(currentPosition));
                }
                break;
            case R.id.txt_empty_choose:
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult with the same request code.
                intent = new Intent(getActivity(), MtResumePersonalActivity.class);
                intent.putExtra("isResult", true);
                startActivityForResult(intent, GET_MT_PROJECT_RESUME_LIST);
                break;
            case R.id.txt_empty_choose2:
                // When intentType is 1, this link and the next one do nothing.
                if (intentType != 1) {
                    intent = new Intent(getActivity(), MtResumeSpecialActivity.class);
                    intent.putExtra("isResult", true);
                    startActivityForResult(intent, GET_MT_PROJECT_RESUME_LIST);
                }
                break;
            case R.id.txt_empty_choose3:
                if (intentType != 1) {
                    intent = new Intent(getActivity(), MtResumeTaskActivity.class);
                    intent.putExtra("isResult", true);
                    startActivityForResult(intent, GET_MT_PROJECT_RESUME_LIST);
                }
                break;
        }
    }

    private void initView() {
        mTxtResumeTitle.setText("选择简历");
        mAdapter = new ChooseResumeAdapter(R.layout.item_choose_resume, mData);
        mRvResumeChoose.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is inflated against the RecyclerView without being attached, and the
        // adapter shows it whenever mData has no rows.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data_for_resume, mRvResumeChoose, false);
        mAdapter.setEmptyView(inflate);
        mRvResumeChoose.setAdapter(mAdapter);
        // The second and third links get a white background only when they are active; when
        // intentType is 1 they keep the layout's own background.
        if (intentType != 1) {
            mTxtEmptyChoose2.setBackgroundResource(R.color.white);
            mTxtEmptyChoose3.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Integer math multiplies before it divides, so a 1080 px screen gives 1080 * 4 / 5 = 864
        // px, four fifths of the width.
        params.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext()) * 4 / 5;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Receives the bean of the ticked row after the dialog has been dismissed.
     */
    public interface OnItemClickCallback {
        void onClick(MtChooseResumeBean.DataBean bean);
    }

    private class ChooseResumeAdapter extends BaseQuickAdapter<MtChooseResumeBean.DataBean, BaseViewHolder> {

        public ChooseResumeAdapter(int layoutResId, List<MtChooseResumeBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MtChooseResumeBean.DataBean item) {
            //简历类型，1：个人；2：作业班组；3：施工队；4：技术人员
            switch (item.getResumeType()) {
                // Any type value other than 1 to 4 leaves the type label as it was.
                case "1":
                    baseViewHolder.setText(R.id.txt_resume_type, "个人");
                    break;
                case "3":
                    baseViewHolder.setText(R.id.txt_resume_type, "施工队");
                    break;
                case "2":
                    baseViewHolder.setText(R.id.txt_resume_type, "作业班组");
                    break;
                case "4":
                    baseViewHolder.setText(R.id.txt_resume_type, "技术人员");
                    break;
            }
            baseViewHolder.setText(R.id.txt_resume_name, item.getResumeName());
            CheckBox mCbResume = baseViewHolder.getView(R.id.cb_resume_select);
            // The box starts from the bean's isSelect flag. A tap changes only the view, so when
            // the row is bound again it goes back to that flag.
            mCbResume.setSelected(item.isSelect());
            baseViewHolder.getView(R.id.cb_resume_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping a different row ticks its box and rebinds the old row with payload 0
                    // so that row redraws from its bean. For example, with row 0 ticked, tapping
                    // row 2 refreshes row 0 and sets currentPosition to 2. Tapping the ticked row
                    // again changes nothing.
                    if (currentPosition != baseViewHolder.getAdapterPosition()) {
                        mCbResume.setSelected(true);
                        if (currentPosition != -1) {
                            notifyItemChanged(currentPosition, 0);
                        }
                    }
                    currentPosition = baseViewHolder.getAdapterPosition();
                }
            });
            baseViewHolder.getView(R.id.img_resume_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Types 1, 2 and 3 open their detail screens with isShow false. Type 2 goes to
                    // the task detail screen and type 3 to the special detail screen; any other
                    // type does nothing.
                    switch (item.getResumeType()) {
                        case "1":
                            startActivity(new Intent(getActivity(), MtMyTalentPersonalDetailActivity.class)
                                    .putExtra("id", item.getId())
                                    .putExtra("isShow", false));
                            break;
                        case "2":
                            startActivity(new Intent(getActivity(), MtMyTalentTaskDetailActivity.class)
                                    .putExtra("id", item.getId())
                                    .putExtra("isShow", false));
                            break;
                        case "3":
                            startActivity(new Intent(getActivity(), MtMyTalentSpecialDetailActivity.class)
                                    .putExtra("id", item.getId())
                                    .putExtra("isShow", false));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Receives the callbacks for requests started by getData, keyed by the method id passed to
     * doPost.
     */
    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {
        @Override
        public void onGetDataStart(boolean isShowDialog) {
            // Shows the progress dialog whatever the flag says.
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean isStopDialog) {
            // Dismisses only when the flag asks for it, and checks that the dialog exists.
            if (isStopDialog && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onResponse(JSONObject response, int method) {
            switch (method) {
                case GET_MT_PROJECT_RESUME_LIST:
                    // Only a body with httpCode 200 updates the list; any other code leaves the
                    // current rows in place.
                    if (response.optInt("httpCode") == 200) {
                        MtChooseResumeBean mtChooseResumeBean = new Gson().fromJson(response.toString(), MtChooseResumeBean.class);
                        // Clears the backing list, then appends the new items, so a refresh after
                        // onActivityResult replaces rather than duplicates rows. currentPosition
                        // is reset so no row from the previous list stays ticked.
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        mData.addAll(mtChooseResumeBean.getData());
                        currentPosition = -1;
                        mAdapter.notifyDataSetChanged();
                        // Views are changed only while the dialog is visible. A non-empty list
                        // shows the choose button and hides the empty-state panel, and an empty
                        // list does the reverse.
                        if (isVisible()) {
                            mBtnResumeChoose.setVisibility(mtChooseResumeBean.getData().size() > 0 ? View.VISIBLE : View.GONE);
                            mLlEmptyResumeType.setVisibility(mtChooseResumeBean.getData().size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int method) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads the list; a cancelled creation screen leaves it as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GET_MT_PROJECT_RESUME_LIST:
                    getData();
                    break;
            }

        }
    }

    /**
     * Must be called before the dialog's view is created, because the type is read during
     * onCreateView.
     */
    public void setType(int type) {
        intentType = type;
    }
}
