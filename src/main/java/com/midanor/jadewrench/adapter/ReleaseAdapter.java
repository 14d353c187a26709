/*
 * Shows the entries for publishing different kinds of content, each with two tip lines and a round
 * image. A tap checks login, then uses the row's adapter position to choose a permission type and
 * a target screen. Positions 0 to 3 open a publish activity once checkReleasePermission passes.
 * Position 4 first shows a two-choice dialog that opens the resume screen with different "title"
 * extras. When permission is denied, the row position decides between a toast and a call to the
 * optional EnterReleasePageListener.
 */
package com.midanor.jadewrench.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ReleaseBean;
import com.midanor.jadewrench.ui.activity.BuildPersonResumeActivity;
import com.midanor.jadewrench.ui.activity.ReleaseConstructionActivity;
import com.midanor.jadewrench.ui.activity.ReleaseDeviceActivity;
import com.midanor.jadewrench.ui.activity.ReleaseEngineeringActivity;
import com.midanor.jadewrench.ui.activity.ReleaseScarpActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReleaseAdapter extends BaseQuickAdapter<ReleaseBean, BaseViewHolder> {

    /**
     * Optional callback for denied permission on positions 0, 2 and 3. It may stay null, and
     * checkReleasePermission checks for that before calling it.
     */
    private EnterReleasePageListener mListener;

    public void setEnterReleasePageListener(EnterReleasePageListener listener) {
        mListener = listener;
    }

    public ReleaseAdapter(int layoutResId, List<ReleaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ReleaseBean item) {

        // A null bean skips binding completely and leaves the holder's previous text, image and
        // click handler in place.
        if (null == item) {
            return;
        }
        baseViewHolder.setText(R.id.tv_tip1_release, item.getTips1());
        baseViewHolder.setText(R.id.tv_tip2_release, item.getTips2());
        ImageLoader.getInstance().displayImage(item.getImg(), (CircleImageView) baseViewHolder.getView(R.id.iv_img_release));

        // The click handler resolves its target from the holder's position at click time, not from
        // the bound item, so the row order in the data decides which screen opens.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When CommonUtils.checkLogin returns false, the click stops here before any
                // permission check or navigation.
                if (!CommonUtils.checkLogin(v.getContext())) {
                    return;
                }

                // Each case passes its own type code to checkReleasePermission together with the
                // position. A position outside 0 to 4, including RecyclerView.NO_POSITION (-1) for
                // a row being removed, matches no case and does nothing.
                switch (baseViewHolder.getAdapterPosition()) {
                    case 0: {
                        //工程发包
                        if (!checkReleasePermission(1, baseViewHolder.getAdapterPosition())) {
                            return;
                        }
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                ReleaseEngineeringActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    }
                    case 1: {
                        //施工求职
                        if (!checkReleasePermission(8, baseViewHolder.getAdapterPosition())) {
                            return;
                        }
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                ReleaseConstructionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    }
                    case 2: {
                        //废旧电物质
                        if (!checkReleasePermission(2, baseViewHolder.getAdapterPosition())) {
                            return;
                        }
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                ReleaseScarpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    }
                    case 3: {
                        //设备租赁
                        if (!checkReleasePermission(4, baseViewHolder.getAdapterPosition())) {
                            return;
                        }
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                ReleaseDeviceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    }
                    case 4: {
                        //建筑劳务
                        if (!checkReleasePermission(9, baseViewHolder.getAdapterPosition())) {
                            return;
                        }
                        // The dialog layout is inflated with no parent and built on the clicked
                        // view's context rather than the application context, since a Dialog
                        // window needs an Activity context.
                        View view = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_sex, null);
                        final Dialog dialog = new Dialog(v.getContext(), R.style.common_dialog);
                        dialog.setContentView(view);
                        dialog.show();
                        final TextView tv_male = view.findViewById(R.id.tv_male);
                        final TextView tv_female = view.findViewById(R.id.tv_famale);

                        // The layout params are read after show() and then written back, so the
                        // dialog sits centred and fills the screen width with height set by its
                        // content.
                        Window dialogWindow = dialog.getWindow();
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                        lp.gravity = Gravity.CENTER;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialogWindow.setAttributes(lp);
                        // One listener serves both choices and branches on the clicked view id.
                        // tv_famale starts the resume screen with title "team" and tv_male with
                        // "presenter". The dialog is dismissed after either start.
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                switch (v.getId()) {
                                    case R.id.tv_famale: {
                                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                                BuildPersonResumeActivity.class).putExtra("title", "team").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                        break;
                                    }
                                    case R.id.tv_male: {
                                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                                BuildPersonResumeActivity.class).putExtra("title", "presenter").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                        break;
                                    }
                                }

                                dialog.dismiss();

                            }
                        };
                        tv_male.setOnClickListener(listener);
                        tv_female.setOnClickListener(listener);

                        break;
                    }
                }

            }
        });

    }

    /**
     * Maps CommonUtils.checkPermission(type) to a yes or no. Only HAS_PERMISSION returns true.
     * Every other result returns false, and for NO_PERMISSION the user is also told why or sent
     * on, depending on adapterPosition.
     */
    private boolean checkReleasePermission(int type, int adapterPosition) {

        switch (CommonUtils.checkPermission(type)) {
            case HAS_PERMISSION:
                return true;
            case NO_PERMISSION:
                // For NO_PERMISSION, positions 1, 4 and 5 show a toast, while 0, 2 and 3 notify
                // mListener with the position. Any other position returns false with no feedback.
                switch (adapterPosition) {
                    case 1:
                    case 4:
                    case 5: {
                        ToastUtils.show(BaseApplication.getContext(), "你不是个人会员");
                        return false;
                    }
                    case 0:
                    case 2:
                    case 3: {
                        if (null != mListener) {
                            mListener.onEnterReleasePage(adapterPosition);
                        }
                        return false;
                    }
                }
        }
        return false;
    }


    /**
     * Implemented by the host to react when a publish entry is denied. It receives the adapter
     * position, which is 0, 2 or 3.
     */
    public interface EnterReleasePageListener {
        void onEnterReleasePage(int position);

    }

}
