/*
 * Walks the user through a list of material category entries one at a time in a centered dialog,
 * filling brand, model, quantity, unit and an optional picture from the entry at the current
 * position. The caller passes the list and a starting index through setDetailData before showing.
 * The next button validates the four fields and replaces the entry in the shared list with a new
 * bean built from the fields and the current image path, then closes on the last entry or moves on
 * to the next. Tapping the picture opens a single-image picker whose file is uploaded, and the
 * server path that comes back is saved with the entry. Each dismiss notifies an optional refresh
 * listener.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialEditCategoryDialogFragment extends DialogFragment {

    /**
     * Request code given to the gallery picker and checked again in its success callback, so only
     * results for this request are uploaded.
     */
    private static final int SELECT_HEAD_IMG = 100;

    Unbinder unbinder;

    @BindView(R.id.txt_material_edit_name)
    TextView txtMaterialEditName;
    @BindView(R.id.img_material_edit_name)
    ImageView imgMaterialEditName;
    @BindView(R.id.edit_material_edit_brand)
    EditText editMaterialEditBrand;
    @BindView(R.id.edit_material_edit_model)
    EditText editMaterialEditModel;
    @BindView(R.id.edit_material_edit_qty)
    EditText editMaterialEditQty;
    @BindView(R.id.edit_material_edit_unit)
    EditText editMaterialEditUnit;
    @BindView(R.id.btn_material_next)
    Button btnMaterialNext;

    Dialog mProgressDialog;
    List<MaterialCategoryShowBean> mShowBeans = new ArrayList<>();
    /**
     * Index into mShowBeans of the entry being edited; only the next button advances it.
     */
    private int position = 0;
    OnRefreshListener onRefreshListener;

    /**
     * Relative server path of the current entry's picture. It is loaded from the entry, replaced
     * by a successful upload, saved into the new bean, and then reset to empty.
     */
    private String imagePath = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // it is done here before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);
        View rootView = inflater.inflate(R.layout.dialog_material_edit_category, container);
        unbinder = ButterKnife.bind(this, rootView);
        // Recreated by the framework (a rotation or a new process), the dialog has no entries, as
        // setDetailData was not called on it, so it closes.
        if (mShowBeans.isEmpty()) {
            dismiss();
            return rootView;
        }
        initView();
        return rootView;
    }

    private void initView() {

        // Shown while an image upload is in flight and closed by either upload callback.
        mProgressDialog = new MyProgressDialog(getContext(), R.style.ProgressDialogStyle);

        setPositionData();

    }

    /**
     * Copies the entry at position into the views. A stored quantity of 0 shows an empty field,
     * which isTrueData then rejects. The button gets the confirm label on the last entry and the
     * next label otherwise; with 3 entries, positions 0 and 1 show next and position 2 shows
     * confirm.
     */
    private void setPositionData() {

        MaterialCategoryShowBean materialCategoryShowBean = mShowBeans.get(position);

        imagePath = materialCategoryShowBean.getImagePath();

        // Loads the picture only when the entry has a path; otherwise the image view keeps
        // whatever it last showed.
        if (!TextUtils.isEmpty(materialCategoryShowBean.getImagePath())) {
            GlideImageLoader.loadImage(getActivity().getApplicationContext(), imgMaterialEditName, "https://www.app.example/static-web/" + mShowBeans.get(position).getImagePath());
        }

        txtMaterialEditName.setText(materialCategoryShowBean.getCategoryName());
        editMaterialEditBrand.setText(materialCategoryShowBean.getBrand());
        editMaterialEditModel.setText(materialCategoryShowBean.getModel());
        editMaterialEditUnit.setText(materialCategoryShowBean.getUnit());

        if (materialCategoryShowBean.getQty() != 0) {
            editMaterialEditQty.setText(materialCategoryShowBean.getQty() + "");
        } else {
            editMaterialEditQty.setText("");
        }

        if (position == mShowBeans.size() - 1) {
            btnMaterialNext.setText("确定");
        } else {
            btnMaterialNext.setText("下一步");
        }

    }

    /**
     * Must be called before the dialog is shown: setPositionData reads mShowBeans.get(position)
     * during onCreateView, so an out-of-range p throws there, and with an empty list the dialog
     * closes. The list is kept by reference, so edits land in the caller's list.
     */
    public void setDetailData(List<MaterialCategoryShowBean> showBeans, int p) {

        mShowBeans = showBeans;
        position = p;

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Sets the width to four fifths of the screen width, multiplying before dividing in
        // integer arithmetic; on a 1080-pixel screen this is 1080 * 4 / 5 = 864.
        params.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext()) * 4 / 5;
        window.setAttributes(params);
        // The transparent window background lets the layout draw its own background instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onCreateView, so they must not be used after this
        // point.
        unbinder.unbind();
    }

    @OnClick({R.id.img_material_edit_exit, R.id.img_material_edit_name, R.id.btn_material_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_material_edit_exit:

                // Reloads the stored entry into the views and resets imagePath before closing, so
                // unsaved typing and uploads are dropped; only the next button writes to the list.
                setPositionData();
                dismiss();

                break;
            case R.id.img_material_edit_name:
                // 选择图片
                setProductImg();
                break;
            case R.id.btn_material_next:

                if (isTrueData()) {
                    // Builds a new bean instead of changing the old one. Category id and name come
                    // from the old entry, and the rest comes from the trimmed fields and
                    // imagePath.
                    mShowBeans.set(position, new MaterialCategoryShowBean(mShowBeans.get(position).getCategoryId(), mShowBeans.get(position).getCategoryName(), imagePath,
                            editMaterialEditBrand.getText().toString().trim(), editMaterialEditModel.getText().toString().trim(), Integer.parseInt(editMaterialEditQty.getText().toString().trim()), editMaterialEditUnit.getText().toString().trim()
                    ));

                    // Cleared so the next entry does not carry the previous picture until
                    // setPositionData loads its own.
                    imagePath = "";

                    if (position == mShowBeans.size() - 1) {
                        dismiss();
                    } else {
                        // Dismissing and showing again fires onDismiss, so the refresh listener
                        // runs after every saved step and not only at the end.
                        position = ++position;
                        dismiss();
                        this.show(getFragmentManager(), "showDetail");
                        setPositionData();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Checks brand, model, quantity and unit in that order after trimming. It stops at the first
     * empty field and shows a toast asking for it, so text made only of spaces counts as empty.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(editMaterialEditBrand.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入品牌");
            return false;
        }

        if (TextUtils.isEmpty(editMaterialEditModel.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入型号规格");
            return false;
        }

        if (TextUtils.isEmpty(editMaterialEditQty.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入数量");
            return false;
        }

        if (TextUtils.isEmpty(editMaterialEditUnit.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入单位");
            return false;
        }

        return true;
    }


    // 上传图片
    private void setProductImg() {

        // On success, the first chosen photo's file is uploaded; on failure, the picker's message
        // is shown.
        GalleryFinal.openGallerySingle(SELECT_HEAD_IMG, GlideLoaderConfig.getInstance(getContext()), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                if (requestCode == SELECT_HEAD_IMG) {
                    upLoadProductImage(new File(list.get(0).getPhotoPath()));
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getActivity(), errorMsg);
            }
        });

    }


    /**
     * Sends the file as a multipart body with an uploadType value and shows the progress dialog
     * until a callback runs. A body code of 200 sets imagePath to the first returned path and
     * displays that picture. Any other code shows the body's message, or the HTTP message when
     * there is no body.
     */
    public void upLoadProductImage(File file) {

        Map<String, String> headerMap = new ArrayMap<>();
        headerMap.put("uploadType", "collectionPurchase");
        mProgressDialog.show();
        Call<ImageBean> imageBeanCall = NetworkUtils.getUploadFileApi().upload(NetworkUtils.fileToMultipartBody(file, headerMap));

        imageBeanCall.enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {

                // Read before dismissing the progress dialog; a null body counts as a failure.
                int code = response.body() != null ? response.body().getHttpCode() : 0;

                mProgressDialog.dismiss();
                if (code == 200) {

                    imagePath = response.body().getImage().get(0);
                    String imgUrl = "https://www.app.example/static-web/" + response.body().getImage().get(0);
                    GlideImageLoader.loadImage(getActivity(), imgMaterialEditName, imgUrl);
                } else {
                    ToastUtils.show(getContext(), response.body() != null ? response.body().getMsg() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // Runs on network or conversion failure; imagePath stays as it was.
                mProgressDialog.dismiss();
                ToastUtils.show(getContext(), "请求超时，上传失败");
            }
        });
    }


    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called on every dismiss, including between steps; a dialog recreated by the framework
        // has no listener and closes without one.
        if (onRefreshListener != null) {
            onRefreshListener.setRefreshData();
        }
        super.onDismiss(dialog);
    }

    /**
     * Implemented by the host so it can reload its data each time this dialog closes.
     */
    public interface OnRefreshListener {
        void setRefreshData();
    }
}
