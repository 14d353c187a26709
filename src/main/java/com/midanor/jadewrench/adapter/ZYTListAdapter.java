/*
 * Renders loan applications as rows showing the loan type, status, creation time, requested and
 * approved amounts, and action buttons that depend on the status. Each bind wires four click
 * handlers: view details (started for a result), cancel (a confirmation dialog, then a cancel
 * request and a reload through ZYTListActivity's presenter), edit (fetch the details, then open
 * the apply screen with them) and reapply (open an empty apply screen). Network calls run on the
 * io scheduler and deliver results on the main thread through NetworkSubscriber. The details and
 * cancel handlers cast the row's context to the hosting activity, and cancel requires it to be a
 * ZYTListActivity.
 */
package com.midanor.jadewrench.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.ZYTDetailBean;
import com.midanor.jadewrench.model.bean.ZYTListBean;
import com.midanor.jadewrench.ui.activity.ZYTApplyActivity;
import com.midanor.jadewrench.ui.activity.ZYTDetailActivity;
import com.midanor.jadewrench.ui.activity.ZYTListActivity;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZYTListAdapter extends BaseQuickAdapter<ZYTListBean.DataBean.ListBean, BaseViewHolder> {
    public ZYTListAdapter(int layoutResId, List<ZYTListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ZYTListBean.DataBean.ListBean listBean) {
        // Only types 1 and 2 set tv_typeName; any other type leaves whatever text the view already
        // holds.
        int type = listBean.getType();
        if (type == 1) {
            baseViewHolder.setText(R.id.tv_typeName, "项目贷");
        } else if (type == 2) {
            baseViewHolder.setText(R.id.tv_typeName, "采购贷");
        }
        // All three buttons are hidden first and then re-shown per status below; without this
        // reset, recycled rows would keep buttons from other items. btn_edit is re-shown only for
        // status 4.
        baseViewHolder.setVisible(R.id.btn_cancel,false);
        baseViewHolder.setVisible(R.id.btn_reApply,false);
        baseViewHolder.setVisible(R.id.btn_edit,false);
        baseViewHolder.setText(R.id.tv_time, listBean.getCreateTime());
        // Status 0 shows the cancel button, 3 shows reapply and 4 shows edit. Statuses 1, 2 and
        // any unknown value show no buttons, and unknown values get the same label as 0.
        switch (listBean.getStatus()) {
            case 0:
                baseViewHolder.setText(R.id.tv_statusName, "审批中");
                baseViewHolder.setVisible(R.id.btn_cancel,true);

                break;
            case 1:
                baseViewHolder.setText(R.id.tv_statusName, "已审批");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_statusName, "已撤贷");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_statusName, "未通过");
                baseViewHolder.setVisible(R.id.btn_reApply,true);
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_statusName, "补充材料");
                baseViewHolder.setVisible(R.id.btn_edit,true);
                break;
            default:
                baseViewHolder.setText(R.id.tv_statusName, "审批中");
                break;
        }
        // The unit suffix is appended to the raw amount string, so an amount of "50" displays as
        // 50万元.
        baseViewHolder.setText(R.id.tv_applyMoney, listBean.getLoansAmount() + "万元");
        // A null or empty actual amount shows the fixed "0.00元" text instead of a suffixed value.
        baseViewHolder.setText(R.id.tv_finallyMoney, TextUtils.isEmpty(listBean.getLoansRealityAmount()) ? "0.00元" : listBean.getLoansRealityAmount() + "万元");
        // Listeners are set on every bind, hidden buttons included, which replaces any listener
        // left from a previous item in a recycled row.
        baseViewHolder.getView(R.id.btn_lookDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started for a result with ZYTListActivity.REQUEST_REFRESH from the row's own
                // activity context, so that activity's onActivityResult sees the return from the
                // detail screen.
                Intent intent = new Intent(BaseApplication.getContext(), ZYTDetailActivity.class);
                intent.putExtra("id", listBean.getId());
                ((Activity) view.getContext()).startActivityForResult(intent,ZYTListActivity.REQUEST_REFRESH);
            }
        });

        baseViewHolder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's context is the list screen, an AppCompatActivity, which provides the
                // fragment manager for the dialog.
                DialogUtils.showTipDialog("您确定要撤销贷款？", ((AppCompatActivity) view.getContext()).getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        // Runs only after the user confirms, and the request carries this item's
                        // id.
                        NetworkUtils.getPersonCenterServiceApi()
                                .cancelApplyZTY(listBean.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NetworkSubscriber(BaseApplication.getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                                    @Override
                                    public void onSuccess(RespondBean respondBean) {
                                        // On success the response message is toasted, and
                                        // loadData(true) is called on the hosting
                                        // ZYTListActivity's presenter to reload the list.
                                        ToastUtils.show(BaseApplication.getContext(), respondBean.getMsg());
                                        ((ZYTListActivity)baseViewHolder.itemView.getContext()).getPresenter().loadData(true);
                                    }
                                }));
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });

            }
        });
        baseViewHolder.getView(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击编辑，先查接口，再携带数据跳转到申贷页

                NetworkUtils.getPersonCenterServiceApi()
                        .zytDetail(listBean.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkSubscriber(BaseApplication.getContext(), new NetworkSubscriber.Callback<ZYTDetailBean>() {
                            @Override
                            public void onSuccess(ZYTDetailBean detailBean) {
                                // The fetched detail's data object goes in as the "data" extra.
                                // NEW_TASK is needed because the application context starts the
                                // activity.
                                Intent intent = new Intent(BaseApplication.getContext(), ZYTApplyActivity.class);
                                intent.putExtra("data", detailBean.getData());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                BaseApplication.getContext().startActivity(intent);
                            }
                        }));

            }
        });

        baseViewHolder.getView(R.id.btn_reApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reapplying opens the apply screen with no extras, unlike edit.
                Intent intent = new Intent(BaseApplication.getContext(), ZYTApplyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }
        });



    }
}
