/*
 * Submits a price quote for a purchase request through an RxJava call to the home service, showing
 * a progress dialog while it runs. The reply is read on the main thread. A 200 code tells the view
 * of success, and any other code only shows the server message.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodQuoteTwoModel extends Model<GoodQuoteTwoModel.Callback> {


    /**
     * One dialog is created with the model and reused by every quote call.
     */
    private final MyProgressDialog myProgressDialog;

    public GoodQuoteTwoModel(Context context, Callback callback) {
        super(context, callback);
        myProgressDialog = new MyProgressDialog(context, R.style.ProgressDialogStyle);
    }

    public void quote(String orderRequestId, int price, String name) {
        myProgressDialog.show();
        NetworkUtils.getHomeServiceApi().getQuoteResult(orderRequestId, price, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespondBean>() {
                    @Override
                    public void onCompleted() {
                        myProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the dialog; neither the view nor the user is
                        // told.
                        myProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(RespondBean respondBean) {
                        if (respondBean.getHttpCode() == 200) {
                            callback.showQuoteSuccess();
                        } else {
                            ToastUtils.show(context, respondBean.getMsg());
                        }

                        // The dialog is dismissed here and again in onCompleted, so it closes as
                        // soon as the reply is handled.
                        myProgressDialog.dismiss();
                    }
                });
    }

    /**
     * Left empty because this model's request goes through RxJava, not through the JsonRequest
     * reply path.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {

    }

    public interface Callback extends Model.Callback {
        void showQuoteSuccess();
    }
}
