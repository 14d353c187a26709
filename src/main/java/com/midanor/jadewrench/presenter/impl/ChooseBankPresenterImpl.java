/*
 * Loads and changes the user's bank cards: the card list, a verification setting, setting a
 * default card and unbinding a card. Each call runs its request on an IO thread and delivers the
 * result on the main thread. The result goes to the view only if the view is still attached, and
 * failures are left to NetworkSubscriber.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ChooseBankModel;
import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.SettingBean;
import com.midanor.jadewrench.ui.activity.interfaces.IChooseBankView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseBankPresenterImpl extends BasePresenter2<IChooseBankView> {
    private ChooseBankModel mModel;
    public ChooseBankPresenterImpl(Context context, IChooseBankView view) {
        super(context, view);
        mModel=new ChooseBankModel(context);
    }

    public void getPageData() {
        mModel.getPageData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<ChooseBankBean>() {
                    @Override
                    public void onSuccess(ChooseBankBean bean) {
                        if (getView() != null) {
                            List<ChooseBankBean.DataBean> data = bean.getData();
                            // A null or empty card list never reaches the view, so the view keeps
                            // whatever it was showing.
                            if (data != null && data.size() > 0) {
                                getView().loadData(data);
                            }
                        }

                    }

                }));
    }

    public void getVerifyData() {
        mModel.getVerifyData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<SettingBean>() {
                    @Override
                    public void onSuccess(SettingBean bean) {
                        if (getView() != null) {
                            getView().getVerifyData(bean);
                        }

                    }

                }));
    }

    // 设为默认卡
    public void setDefaultBankCard(ChooseBankBean.DataBean data,int pos) {
        // Only the card id goes to the server; the card and its position are passed back to the
        // view so it can update that row after success.
        mModel.setDefaultBankCard(data.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean bean) {
                        if (getView() != null) {
                            ToastUtils.show(getContext(),"设置成功");
                            getView().refreshDefaultBankCard(data,pos);
                        }

                    }

                }));
    }

    public void unBindBankCard(String bankCardId, int position) {
        mModel.unBindBankCard(bankCardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean bean) {
                        if (getView() != null) {
                            // Only the list position returned to the view identifies which row to
                            // remove; the card id is used only in the request.
                            getView().refreshUnBindBankCard(position);
                        }

                    }

                }));
    }
}
