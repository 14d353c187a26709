/*
 * Runs the network calls for the withdrawal screen: withdrawal parameters, the cash balance, the
 * default bound bank card, and the withdrawal submission itself. Each call comes from
 * WithdrawalsModel as an observable that is subscribed on an io thread and observed on the Android
 * main thread. A NetworkSubscriber then runs the onSuccess handler, which updates the view. The
 * view is checked for null before use. A successful submission shows a toast and then calls
 * getBalance again, so the displayed balance is fetched anew.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.WithdrawalsModel;
import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.WithDrawBean;
import com.midanor.jadewrench.ui.activity.interfaces.IWithdrawView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现
 */
public class WithdrawPresenterImpl extends BasePresenter2<IWithdrawView> {

    private WithdrawalsModel mModel;

    public WithdrawPresenterImpl(Context context, IWithdrawView view) {
        super(context, view);
        mModel = new WithdrawalsModel(context);
    }

    /**
     * 获取提现参数
     */
    public void getWithdrawParam() {
        mModel.getWithdrawParam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<WithDrawBean>() {
                    @Override
                    public void onSuccess(WithDrawBean data) {
                        if (getView() != null) {
                            // The whole response bean is passed to the view unchanged.
                            getView().loadWithdrawParam(data);
                        }
                    }
                }));
    }

    /**
     * 获取余额
     */
    public void getBalance() {
        mModel.getBalance().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<MyAssetBean>() {
                    @Override
                    public void onSuccess(MyAssetBean data) {
                        if (getView() != null) {
                            // Only the cash field of the asset data reaches the view.
                            getView().loadBalance(data.getData().getCash());
                        }
                    }
                }));
    }

    /**
     * 获取绑定的银行卡列表，显示其中的默认卡
     */
    public void getBindBankCard() {
        mModel.getBindBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<ChooseBankBean>() {
                    @Override
                    public void onSuccess(ChooseBankBean data) {
                        if (getView() != null) {
                            List<ChooseBankBean.DataBean> beans = data.getData();
                            // A null or empty card list, or a list with no default card, leaves
                            // the view untouched. Otherwise the first card flagged as default is
                            // loaded and the loop stops.
                            if (beans != null && beans.size() > 0) {
                                for (ChooseBankBean.DataBean bean : beans) {
                                    if (bean.isIsDefault()) {
                                        getView().loadBankCardData(bean);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 提交提现请求
     *
     * @param cardId     银行卡id
     * @param cash       提现金额
     * @param passWord   用户电签密码
     */
    public void submit(String cardId, String cash, String passWord) {
        mModel.submit(cardId, cash, passWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean data) {
                        // The toast and the balance refresh run only while the view still exists.
                        // getBalance is requested again because a withdrawal changes the cash
                        // amount.
                        if (getView() != null) {
                            ToastUtils.show(getContext(), "提现成功");
                            getBalance();
                        }
                    }
                }));
    }
}
