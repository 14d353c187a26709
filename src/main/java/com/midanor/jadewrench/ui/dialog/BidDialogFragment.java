/*
 * Shows a centred detail dialog for a purchasable feature package. One of the set...Data methods
 * copies an icon, name, description, yearly price and one-off price out of a bean, and
 * onCreateView then renders those values once into views bound through ButterKnife. The fields are
 * read only while the view is created, so a setter must run before the dialog is shown, or the
 * empty and zero defaults appear. Each buy button acts only when the agreement check box is
 * ticked; it then closes the dialog and calls the registered OnBuyFunctionListener. The protocol
 * link opens the agreement page in NewProtocolActivity.
 */
package com.midanor.jadewrench.ui.dialog;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MachineBuyCheckBidBean;
import com.midanor.jadewrench.model.bean.MachineBuyCheckBidListBean;
import com.midanor.jadewrench.model.bean.MachineRentCheckBidBean;
import com.midanor.jadewrench.model.bean.MaterialBidDetailBean;
import com.midanor.jadewrench.model.bean.MaterialFixPurchaseBidBean;
import com.midanor.jadewrench.model.bean.MaterialTempBidDetailBean;
import com.midanor.jadewrench.model.bean.RecoveryBuyBidDetailBean;
import com.midanor.jadewrench.model.bean.RecoveryBuyBidListBean;
import com.midanor.jadewrench.model.bean.RecoverySaleBidDetailBean;
import com.midanor.jadewrench.model.bean.RecoverySaleBidListBean;
import com.midanor.jadewrench.ui.activity.NewProtocolActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.utils.ToastUtils;

public class BidDialogFragment extends DialogFragment {


    @BindView(R.id.img_fc_detail_icon)
    ImageView imgFcDetailIcon;
    @BindView(R.id.txt_fc_detail_name)
    TextView txtFcDetailName;
    @BindView(R.id.txt_fc_detail_introduce)
    TextView txtFcDetailIntroduce;
    @BindView(R.id.txt_fc_detail_buy)
    TextView txtFcDetailBuy;
    @BindView(R.id.txt_fc_detail_single)
    TextView txtFcDetailSingle;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding a second time throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    /**
     * Display values filled by a set...Data method; these defaults stay visible if none is called
     * before the view is created.
     */
    private String icon = "";
    private String name = "";
    private String introduce = "";
    private int price = 0;
    private int singleBuy = 0;
    /**
     * Must be set through setOnFunctionListener before either buy button is tapped, because
     * onViewClicked calls it directly.
     */
    OnBuyFunctionListener onBuyFunctionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bid_detail, container);
        // Binding has to happen before initView, which writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The icon value is appended to a fixed base URL, so it is expected to be a relative path;
        // an empty icon requests the base URL itself.
        GlideImageLoader.loadImage(getActivity().getApplicationContext(), imgFcDetailIcon, "https://www.app.example/static-web/" + icon);
        txtFcDetailName.setText(name);
        txtFcDetailIntroduce.setText(introduce);
        // Labels are built from the integer prices; for example, price 300 and singleBuy 50 give
        // "购买(300元/年)" and "需支付50元".
        txtFcDetailBuy.setText("购买(" + price + "元/年)");
        txtFcDetailSingle.setText("需支付" + singleBuy + "元");
    }

    /**
     * The one-off amount comes from the publish price; the (int) cast drops any fractional part,
     * so 99.5 would show as 99.
     */
    public void setPurFixedDetailData(MaterialFixPurchaseBidBean.DataBean dataBean) {

        icon = dataBean.getIcon();
        name = dataBean.getFunctionName();
        introduce = dataBean.getIntroduce();
        price = (int) dataBean.getPrice();
        singleBuy = (int) dataBean.getPublishPrice();
    }


    /**
     * Reads everything from the nested user-module-function bean and uses its bid price, not a
     * publish price, as the one-off amount.
     */
    public void setDetailData(MaterialBidDetailBean.DataBean dataBean) {
        this.icon = dataBean.getUserModuleFunctionBean().getIcon();
        this.name = dataBean.getUserModuleFunctionBean().getFunctionName();
        this.introduce = dataBean.getUserModuleFunctionBean().getIntroduce();
        this.price = (int) dataBean.getUserModuleFunctionBean().getPrice();
        this.singleBuy = (int) dataBean.getUserModuleFunctionBean().getBidPrice();
    }

    /**
     * Same as setDetailData, except that the one-off amount comes from the publish price.
     */
    public void setTempDetailData(MaterialTempBidDetailBean.DataBean dataBean) {
        this.icon = dataBean.getUserModuleFunctionBean().getIcon();
        this.name = dataBean.getUserModuleFunctionBean().getFunctionName();
        this.introduce = dataBean.getUserModuleFunctionBean().getIntroduce();
        this.price = (int) dataBean.getUserModuleFunctionBean().getPrice();
        this.singleBuy = (int) dataBean.getUserModuleFunctionBean().getPublishPrice();
    }

    /**
     * Uses the bid price as the one-off amount, like setDetailData.
     */
    public void setSaleDetailData(RecoverySaleBidDetailBean.DataBean dataBean) { // 出售
        this.icon = dataBean.getUserModuleFunctionBean().getIcon();
        this.name = dataBean.getUserModuleFunctionBean().getFunctionName();
        this.introduce = dataBean.getUserModuleFunctionBean().getIntroduce();
        this.price = (int) dataBean.getUserModuleFunctionBean().getPrice();
        this.singleBuy = (int) dataBean.getUserModuleFunctionBean().getBidPrice();
    }

    public void setBuyDetailData(RecoveryBuyBidDetailBean.DataBean dataBean) { // 购买
        this.icon = dataBean.getUserModuleFunctionBean().getIcon();
        this.name = dataBean.getUserModuleFunctionBean().getFunctionName();
        this.introduce = dataBean.getUserModuleFunctionBean().getIntroduce();
        this.price = (int) dataBean.getUserModuleFunctionBean().getPrice();
        this.singleBuy = (int) dataBean.getUserModuleFunctionBean().getBidPrice();
    }

    /**
     * The list-item variants read the fields straight from the item bean rather than from a nested
     * one, with the publish price as the one-off amount.
     */
    public void setSaleBidDetailData(RecoverySaleBidListBean.DataBean recoverySaleBidListBean) {
        this.icon = recoverySaleBidListBean.getIcon();
        this.name = recoverySaleBidListBean.getFunctionName();
        this.introduce = recoverySaleBidListBean.getIntroduce();
        this.price = (int) recoverySaleBidListBean.getPrice();
        this.singleBuy = (int) recoverySaleBidListBean.getPublishPrice();
    }

    public void setBuyBidDetailData(RecoveryBuyBidListBean.DataBean dataBean) {
        this.icon = dataBean.getIcon();
        this.name = dataBean.getFunctionName();
        this.introduce = dataBean.getIntroduce();
        this.price = (int) dataBean.getPrice();
        this.singleBuy = (int) dataBean.getPublishPrice();
    }


    public void setBuyCheckBidDetailData(MachineBuyCheckBidListBean.DataBean dataBean) {
        this.icon = dataBean.getIcon();
        this.name = dataBean.getFunctionName();
        this.introduce = dataBean.getIntroduce();
        this.price = (int) dataBean.getPrice();
        this.singleBuy = (int) dataBean.getPublishPrice();
    }

    /**
     * The machine variants read the nested bean and take the publish price as the one-off amount.
     */
    public void setMachineBidData(MachineBuyCheckBidBean.DataBean dataBean) {
        this.icon = dataBean.getUserModuleFunctionBean().getIcon();
        this.name = dataBean.getUserModuleFunctionBean().getFunctionName();
        this.introduce = dataBean.getUserModuleFunctionBean().getIntroduce();
        this.price = (int) dataBean.getUserModuleFunctionBean().getPrice();
        this.singleBuy = (int) dataBean.getUserModuleFunctionBean().getPublishPrice();
    }

    public void setMachineRentBidData(MachineRentCheckBidBean.DataBean dataBean) {
        this.icon = dataBean.getUserModuleFunctionBean().getIcon();
        this.name = dataBean.getUserModuleFunctionBean().getFunctionName();
        this.introduce = dataBean.getUserModuleFunctionBean().getIntroduce();
        this.price = (int) dataBean.getUserModuleFunctionBean().getPrice();
        this.singleBuy = (int) dataBean.getUserModuleFunctionBean().getPublishPrice();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so window size and position can be applied
        // here.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is four fifths of the screen, multiplied before dividing in integer arithmetic: a
        // 1080 px screen gives 4320 / 5 = 864.
        lp.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext()) * 4 / 5;
        dialogWindow.setAttributes(lp);
        // A transparent window background means only the inflated layout is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the binding throws IllegalStateException if unbind runs twice.
        unbinder.unbind();
    }

    @OnClick({R.id.img_fc_detail_close, R.id.txt_fc_detail_buy, R.id.txt_fc_detail_single_buy, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fc_detail_close:
                dismiss();
                break;
            case R.id.txt_fc_detail_buy:
                // The agreement box gates the purchase; when it is unticked, a toast asks the user
                // to read and accept the agreement and the dialog stays open.
                if (mCbTickRegister.isChecked()) {
                    // The dialog is dismissed before the listener runs, so the listener's
                    // follow-up starts with the dialog already closing.
                    dismiss();
                    onBuyFunctionListener.buyFunction();
                } else {
                    ToastUtils.show(getActivity().getApplicationContext(), "您还未阅读并同意《星河版块功能包服务协议》");
                }

                break;
            case R.id.txt_fc_detail_single_buy:
                if (mCbTickRegister.isChecked()) {
                    dismiss();
                    onBuyFunctionListener.buySingle();
                } else {
                    ToastUtils.show(getActivity().getApplicationContext(), "您还未阅读并同意《星河版块功能包服务协议》");
                }
                break;
            case R.id.tv_protocol:
                // Opens the agreement page, passing its title and URL as extras named "title" and
                // "url".
                startActivity(new Intent(getActivity(), NewProtocolActivity.class)
                        .putExtra("title", "星河版块功能包服务协议")
                        .putExtra("url", "https://www.app.example/app-web//jsp/function_agreement.html"));
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnFunctionListener(OnBuyFunctionListener onBuyFunctionListener) {
        this.onBuyFunctionListener = onBuyFunctionListener;
    }

    /**
     * Callbacks for the two purchase paths: buyFunction for the yearly package button and
     * buySingle for the one-off payment button.
     */
    public interface OnBuyFunctionListener {
        void buyFunction();

        void buySingle();
    }

    @OnClick
    public void onViewClicked() {
    }
}
