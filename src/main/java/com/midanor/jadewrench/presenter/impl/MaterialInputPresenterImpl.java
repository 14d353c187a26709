/*
 * Sends the images picked for material input to MaterialInputModel for upload and reports back to
 * IMaterialInputView. The view shows a progress dialog for the length of the request. When the
 * callback arrives, the dialog is dismissed and the view either receives the returned list or is
 * told to clear its selection when that list is empty.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.MaterialInputModel;
import com.midanor.jadewrench.ui.activity.interfaces.IMaterialInputView;
import com.midanor.jadewrench.utils.network.Model2;

import java.util.ArrayList;
import java.util.List;

public class MaterialInputPresenterImpl extends BasePresenter2<IMaterialInputView> {

    private MaterialInputModel mModel;
    Context mContext;

    public MaterialInputPresenterImpl(Context context, IMaterialInputView view, int requestCode) {
        super(context, view);
        // The model is built per presenter with the caller's requestCode; mContext is kept only to
        // pass to uploadImages.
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
                // Skips all UI work when getView returns null by the time the upload finishes, so
                // the dialog is left to the detached view.
                if (getView()!=null){
                    getView().dismissProgressDialog();
                    // A size of 0 is the only case that clears the selection.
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
