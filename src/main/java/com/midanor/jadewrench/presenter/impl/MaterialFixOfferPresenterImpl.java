/*
 * Uploads a batch of local image paths through MaterialInputModel and reports the outcome to
 * IMaterialFixOfferView. A progress dialog is shown before the upload and dismissed in the
 * callback. A non-empty list of returned strings goes to showImageData, while an empty list clears
 * the user's image selection.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.MaterialInputModel;
import com.midanor.jadewrench.ui.activity.interfaces.IMaterialFixOfferView;
import com.midanor.jadewrench.utils.network.Model2;

import java.util.ArrayList;
import java.util.List;

public class MaterialFixOfferPresenterImpl extends BasePresenter2<IMaterialFixOfferView> {

    private MaterialInputModel mModel;
    private Context mContext;

    public MaterialFixOfferPresenterImpl(Context context, IMaterialFixOfferView view, int requestCode) {
        super(context, view);
        // requestCode is handed to the model as is; this presenter never reads it again.
        mModel = new MaterialInputModel(context,requestCode);
        mContext = context;
    }
    //多张图片的上传
    public void uploadImages(ArrayList<String> mSelectedImages) {
        if (getView() !=null) {
            getView().showProgressDialog();
        }
        mModel.uploadImages(mSelectedImages,mContext,new Model2.Callback<List<String>>() {
            @Override
            public void onCallback(final List<String> result) {
                // The upload answers asynchronously, so the dialog and results are only handled
                // while getView still returns a view.
                if (getView()!=null){
                    getView().dismissProgressDialog();
                    // Any returned entry, even just one, is shown; zero entries takes the clearing
                    // branch instead.
                    if (result.size()>0){
                        getView().showImageData(result);
                    }else {
                        getView().clearSelectImage();
                    }
                }
            }
        });
    }
}
