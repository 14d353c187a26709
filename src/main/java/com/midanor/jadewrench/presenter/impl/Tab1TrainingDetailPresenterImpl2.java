/*
 * Requests a list for a maId from Tab1TrainingDetailModel2 and relays the answer. The model calls
 * showInspectionData, which passes the Tab1TrainingDetailBean2 list to the view unchanged. The
 * presenter registers itself as the model's callback when constructed.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.Tab1TrainingDetailModel2;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean2;
import com.midanor.jadewrench.presenter.Tab1TrainingDetailPresenter2;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab1TrainingDetail2;

import java.util.List;

public class Tab1TrainingDetailPresenterImpl2 extends BasePresenter<ITab1TrainingDetail2> implements Tab1TrainingDetailPresenter2, Tab1TrainingDetailModel2.Callback {

    private final Tab1TrainingDetailModel2 model;

    public Tab1TrainingDetailPresenterImpl2(Context context, ITab1TrainingDetail2 iTab1TrainingDetail2View) {
        super(context, iTab1TrainingDetail2View);
        model = new Tab1TrainingDetailModel2(context, this);
    }

    /**
     * Despite the name getListData, the result comes back through showInspectionData rather than a
     * list callback.
     */
    @Override
    public void getListData(String maId) {
        model.getListData(maId);
    }

    @Override
    public void showInspectionData(List<Tab1TrainingDetailBean2.DataBean> inspectionData) {
        mView.showInspectionData(inspectionData);
    }
}
