/*
 * Collects a report reason and posts it together with the module id and the post id, then passes
 * the server's answer to a ReportCallback. newInstance stores the three strings as arguments and
 * onCreate reads them back, so they survive the fragment being recreated. The class is both the
 * click listener and the request listener. Confirm checks the trimmed text before posting; a 200
 * reply calls onSuccess and closes the dialog, any other reply calls onFailure with the server's
 * msg, and a network error gives a fixed message. With no callback set, a reply does nothing and
 * the dialog stays open.
 */
package com.midanor.jadewrench.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.utils.InterfaceValue;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 举报: the user writes the reason for reporting a post and it goes to common/report with the
 * post's module (moduleId) and id (infoId). The answer goes to the ReportCallback; the dialog
 * closes on success.
 */
public class ReportDialog extends DialogFragment implements View.OnClickListener, JsonRequest.OnCompleteListener {
    /**
     * There is only one request, so onResponse does not check its code.
     */
    private static final int REQUEST_REPORT = 1;
    private String mModuleId;
    private String mInfoId;
    private String mTitle;
    private EditText mEtContent;
    private ReportCallback mReportCallback;
    /**
     * Set by the three-argument show, or else taken in onCreate; only its class is used, as the
     * first argument of doPost.
     */
    private Context mContext;

    /**
     * @param moduleId module of the post (1 engineering, 2 construction, 3 recovery, 4 machine, 13 forum comment ...)
     * @param infoId   id of the post
     * @param title    title of the post, shown in the dialog
     */
    public static ReportDialog newInstance(String moduleId, String infoId, String title) {
        ReportDialog dialog = new ReportDialog();
        Bundle args = new Bundle();
        args.putString("moduleId", moduleId);
        args.putString("infoId", infoId);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    public void setReportCallback(ReportCallback reportCallback) {
        this.mReportCallback = reportCallback;
    }

    public void show(FragmentManager manager, String tag, Context context) {
        // Stored before showing so that onCreate finds it and keeps it instead of falling back to
        // getContext.
        this.mContext = context;
        show(manager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to be called in onCreate, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        mModuleId = getArguments().getString("moduleId");
        mInfoId = getArguments().getString("infoId");
        mTitle = getArguments().getString("title");
        if (mContext == null) {
            mContext = getContext();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the DialogFragment itself places the returned view.
        View view = inflater.inflate(R.layout.dialog_report, container, false);
        ((TextView) view.findViewById(R.id.tv_title_report)).setText("举报：" + mTitle);
        mEtContent = view.findViewById(R.id.et_content_report);
        view.findViewById(R.id.btn_cancel_report).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm_report).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_report:
                dismiss();
                break;
            case R.id.btn_confirm_report:
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected with a toast.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(BaseApplication.getContext(), "请填写举报原因");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("moduleId", mModuleId);
                params.put("infoId", mInfoId);
                params.put("content", content);
                // Each confirm tap sends a new request.
                JsonRequest.doPost(mContext.getClass(), InterfaceValue.REQUEST_REPORT, REQUEST_REPORT, params, this, true);
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int which) {
        if (mReportCallback == null) {
            return;
        }
        if (response.optInt("httpCode") == 200) {
            mReportCallback.onSuccess();
            // Uses dismissAllowingStateLoss because the reply can arrive after the activity has
            // saved its state, when a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else {
            // On failure the dialog stays open, so the user can edit the reason and try again.
            mReportCallback.onFailure(response.optString("msg"));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int which) {
        if (mReportCallback != null) {
            mReportCallback.onFailure("网络请求超时，请稍后重试");
        }
    }

    @Override
    public void onGetDataStart(boolean isShow) {

    }

    @Override
    public void onGetDataStop(boolean isShow) {

    }

    /**
     * onFailure shows the message unless the caller handles it itself.
     */
    public abstract static class ReportCallback {
        public abstract void onSuccess();

        /**
         * By default the message is shown as a toast; a subclass can override this to handle it
         * another way.
         */
        public void onFailure(String msg) {
            ToastUtils.show(BaseApplication.getContext(), msg);
        }
    }
}
