/*
 * Shows one material quotation entry at a time, taken from a list the caller supplies, in a
 * centered dialog. The user types a price and can upload a photo, and each accepted entry is
 * written back into that same list before the dialog steps to the next one. setDetailData must run
 * before the dialog is shown. onCreateView then binds the views, and initView fills them from the
 * entry at position. The price field is filtered as the user types and checked by isTrueData, then
 * combined with imagePath into a new bean; moving between entries dismisses and re-shows this same
 * fragment, so the OnRefreshListener hears about each step.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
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

import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.MaterialTempQuotationBean;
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

//材料报价表表单详情填写
public class MaterialQuotationCategoryDialogFragment extends DialogFragment {
    /**
     * Holds the bindings made in onCreateView and released in onDestroyView; the bound view fields
     * are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_material_show_name)
    TextView mTxtMaterialShowName;
    @BindView(R.id.img_material_show)
    ImageView mImgMaterialShow;
    @BindView(R.id.edit_material_price)
    EditText mEditMaterialPrice;
    @BindView(R.id.txt_material_unit)
    TextView mTxtMaterialUnit;
    @BindView(R.id.txt_material_brand)
    TextView mTxtMaterialBrand;
    @BindView(R.id.txt_material_num)
    TextView mTxtMaterialNum;
    @BindView(R.id.txt_material_model)
    TextView mTxtMaterialModel;
    @BindView(R.id.txt_material_name)
    TextView mTxtMaterialName;
    @BindView(R.id.btn_material_next)
    Button mBtnMaterialNext;
    /**
     * setDetailData assigns the caller's list itself, so the beans replaced in onViewClicked are
     * the caller's own entries, which it reads back when notified through OnRefreshListener.
     */
    List<MaterialTempQuotationBean.DataBean> mShowBeans = new ArrayList<>();//保存的详情数据
    /**
     * Index into mShowBeans of the entry on screen, from 0 to size-1; setDetailData sets it and
     * the arrows and the next button move it by one.
     */
    private int position = 0;//当前显示数据的位置
    /**
     * Server path of the current entry's image: seeded from the bean in setPositionData, replaced
     * by a successful upload, written into the new bean on save, then cleared.
     */
    private String imagePath = "";//图片地址

    //加载等待页
    Dialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to be called before the dialog's content is added, which is why
        // it comes first here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);                //去除对话框的title
        getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);   //设置dialog的显示与隐藏动画
        View rootVIew = inflater.inflate(R.layout.dialog_material_quotation_category, container);
        //初始化UI
        unbinder = ButterKnife.bind(this, rootVIew);
        // Recreated by the framework (a rotation or a new process), the dialog has no entries, as
        // setDetailData was not called on it, so it closes.
        if (mShowBeans.isEmpty()) {
            dismiss();
            return rootVIew;
        }
        initView();
        return rootVIew;
    }

    /**
     * Runs inside onCreateView, so the bound views exist, and only once setDetailData has given
     * the entries; an out-of-range position makes mShowBeans.get(position) throw.
     */
    private void initView() {
        // The progress dialog exists only after initView, and upLoadProductImage shows it, so an
        // upload needs initView to have run.
        mProgressDialog = new MyProgressDialog(getContext(), R.style.ProgressDialogStyle);
        // Lets a long model text scroll inside its TextView instead of being cut off.
        mTxtMaterialModel.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Runs before the watcher is added, so the first stored price is shown unfiltered; later
        // setPositionData calls on this view go through the watcher.
        setPositionData();

        mEditMaterialPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: "12.345" has its point at index 2, so 6 - 1 - 2 = 3 digits follow it; 3
                // > 2, so the text is cut to subSequence(0, 5), giving "12.34".
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        // 最多保留两位小数
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        // setText inside onTextChanged calls this watcher again with the shortened
                        // text, which passes every check, so the re-entry stops after one round.
                        mEditMaterialPrice.setText(charSequence);
                        mEditMaterialPrice.setSelection(charSequence.length());
                    }
                }
                // Only a text that is exactly "." once trimmed gets a leading zero: it becomes
                // "0." with the cursor after the point.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    mEditMaterialPrice.setText(charSequence);
                    mEditMaterialPrice.setSelection(2);
                }
                // A leading zero may only be followed by a point: "05" is cut back to "0", while
                // "0.5" stays.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        mEditMaterialPrice.setText(charSequence.subSequence(0, 1));
                        mEditMaterialPrice.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * 根据选取的position显示详情数据
     */
    private void setPositionData() {
        // Throws if position is outside mShowBeans; setDetailData's position and the bounds checks
        // in onViewClicked must keep it in range.
        MaterialTempQuotationBean.DataBean dataBean = mShowBeans.get(position);
        // Seeds imagePath from the bean, so saving without a new upload keeps the existing image.
        imagePath = TextUtils.isEmpty(dataBean.getImageTempPath()) ? "" : dataBean.getImageTempPath();
        if (!TextUtils.isEmpty(dataBean.getImageTempPath())) {
            // The stored path is relative, so the shown address is built by prefixing the static
            // host; the application context is used for the load.
            GlideImageLoader.loadImage(getActivity().getApplicationContext(), mImgMaterialShow, "https://www.static-host.example/static-web/" + mShowBeans.get(position).getImageTempPath());
        }
        mTxtMaterialShowName.setText(dataBean.getCategoryName3());
        mTxtMaterialName.setText(dataBean.getCategoryName3());
        // Example: unit "m" gives "元/m", the price per unit.
        mTxtMaterialUnit.setText("元/" + dataBean.getUnit());
        mTxtMaterialBrand.setText(dataBean.getBrand());
        mTxtMaterialModel.setText(dataBean.getModel());
        mEditMaterialPrice.setText(dataBean.getPrice());
        // Example: a quantity of 12 with unit "m" shows "12m"; a zero quantity leaves the field
        // blank rather than showing "0m".
        if (dataBean.getQty() != 0) {
            mTxtMaterialNum.setText(dataBean.getQty() + dataBean.getUnit());
        } else {
            mTxtMaterialNum.setText("");
        }
        // onViewClicked uses the same last-entry test to choose between closing and advancing, so
        // the label matches what the button will do.
        if (position == mShowBeans.size() - 1) {
            mBtnMaterialNext.setText("确定");
        } else {
            mBtnMaterialNext.setText("下一步");
        }
    }

    /**
     * 设置详情询价的数据
     *
     * @param beans    数据列表
     * @param position 要显示数据的position
     */
    public void setDetailData(List<MaterialTempQuotationBean.DataBean> beans, int position) {
        // Must be called before show, because onCreateView closes the dialog when the list is
        // still empty.
        mShowBeans = beans;
        this.position = position;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Example: a screen width of 1080 gives 1080 * 4 / 5 = 864; multiplying first keeps
        // integer division from turning 4/5 into 0.
        lp.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext()) * 4 / 5;
        window.setAttributes(lp);
        //使背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches their click listeners; a second unbind throws, so it
        // must pair with exactly one bind in onCreateView.
        unbinder.unbind();
    }

    /**
     * The binding class forwards clicks from these five views here, and each case matches one of
     * their ids.
     */
    @OnClick({R.id.img_material_edit_exit, R.id.img_material_show, R.id.btn_material_next, R.id.img_quotation_left, R.id.img_quotation_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_material_edit_exit://退出
                dismiss();
                break;
            case R.id.img_material_show://添加图片
                setProductImg();
                break;
            case R.id.img_quotation_left://上一条数据
                // At the first entry the left arrow does nothing; moving back does not save the
                // price typed for the current entry.
                if (position > 0) {
                    position--;
                    // Dismissing and showing the same instance rebuilds its view, so onCreateView
                    // runs initView again for the new position; the dismiss also calls the
                    // OnRefreshListener.
                    dismiss();
                    show(getFragmentManager(), "showDetail");
                    setPositionData();
                }
                break;
            case R.id.img_quotation_right://下一条数据
                // The current item is replaced with a new DataBean that takes the typed price and
                // imagePath. Every other field is copied from the old bean, and an item with no new
                // upload keeps its existing image path.
                if (isTrueData()) {
                    mShowBeans.set(position, new MaterialTempQuotationBean.DataBean(mShowBeans.get(position).getId(), mShowBeans.get(position).getCategoryId3(),
                            mShowBeans.get(position).getCategoryName3(), imagePath, mShowBeans.get(position).getBrand(), mShowBeans.get(position).getModel(), mShowBeans.get(position).getQty(), mShowBeans.get(position).getUnit(), mEditMaterialPrice.getText().toString().trim()));
                    // Cleared so the next entry starts without this upload; setPositionData then
                    // seeds it again from the next bean.
                    imagePath = "";
                    // On the last entry the right arrow saves and closes, but unlike the next
                    // button it does not hide the soft keyboard.
                    if (position == mShowBeans.size() - 1) {
                        dismiss();
                    } else {
                        position++;
                        dismiss();
                        show(getFragmentManager(), "showDetail");
                        setPositionData();
                    }
                }
                break;
            case R.id.btn_material_next://下一步(确认完成)
                // Performs the same save and step as the right arrow; on the last entry it also
                // hides the soft keyboard before closing.
                if (isTrueData()) {
                    mShowBeans.set(position, new MaterialTempQuotationBean.DataBean(mShowBeans.get(position).getId(), mShowBeans.get(position).getCategoryId3(),
                            mShowBeans.get(position).getCategoryName3(), imagePath, mShowBeans.get(position).getBrand(), mShowBeans.get(position).getModel(), mShowBeans.get(position).getQty(), mShowBeans.get(position).getUnit(), mEditMaterialPrice.getText().toString().trim()));
                    imagePath = "";
                    if (position == mShowBeans.size() - 1) {
                        KeyboardUtils.hideSoftInput(getContext(), mEditMaterialPrice);
                        dismiss();
                    } else {
                        position++;
                        dismiss();
                        show(getFragmentManager(), "showDetail");
                        setPositionData();
                    }
                }
                break;
        }
    }

    /**
     * 判断输入的数据是否正确
     *
     * @return boolean
     */
    private boolean isTrueData() {
        // An entry passes only if it is non-empty, parses as a double and is not zero; each
        // failure shows a toast and keeps the dialog on the same entry.
        if (TextUtils.isEmpty(mEditMaterialPrice.getText().toString().trim())) {
            ToastUtils.show(getContext(), "请输入报价");
            return false;
        } else {
            // A non-numeric entry such as "." gets the same prompt as an empty one.
            double price;
            try {
                price = Double.parseDouble(mEditMaterialPrice.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.show(getContext(), "请输入报价");
                return false;
            }
            // Example: "0." (what the watcher makes of ".") and "0.00" both parse to 0.0 and are
            // refused here.
            if (price == 0) {
                ToastUtils.show(getContext(), "报价不为0");
                return false;
            }
        }
        return true;
    }

    /**
     * Request code given to the gallery and matched again in its success callback.
     */
    private static final int SELECT_HEAD_IMG = 100;

    /**
     * 设置产品图片
     */
    private void setProductImg() {
        // Opens a single-choice picker; only the first item of resultList is used, and it goes
        // straight to the upload.
        GalleryFinal.openGallerySingle(SELECT_HEAD_IMG, GlideLoaderConfig.getInstance(getContext()), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                switch (reqeustCode) {
                    case SELECT_HEAD_IMG:
                        upLoadProductImage(new File(resultList.get(0).getPhotoPath()));
                        break;
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getActivity(), errorMsg);
            }
        });
    }

    public void upLoadProductImage(File file) {
        Map<String, String> uploadMap = new ArrayMap<>();
        // Sent as a form field in the multipart request beside the file.
        uploadMap.put("uploadType", "collectionPurchase");
        // Shown before the request and dismissed in both callbacks.
        mProgressDialog.show();
        NetworkUtils.getUploadFileApi().upload(NetworkUtils.fileToMultipartBody(file, uploadMap)).enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                // The progress dialog is dismissed after body() is read. A null body counts as a
                // failure.
                int code = response.body() != null ? response.body().getHttpCode() : 0;
                mProgressDialog.dismiss();
                if (code == 200) {
                    // Only the first returned path is kept; the next save writes it into the bean,
                    // and the preview below uses the same path with the static host prefix.
                    imagePath = response.body().getImage().get(0);
                    //改装后的图片显示地址
                    String productImg = "https://www.static-host.example/static-web/" + response.body().getImage().get(0);
                    GlideImageLoader.loadImage(getActivity(), mImgMaterialShow, productImg);
                } else {
                    // Shows the server's message when a body came back, otherwise the HTTP status
                    // message.
                    ToastUtils.show(getContext(), response.body() != null ? response.body().getMsg() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                mProgressDialog.dismiss();
                ToastUtils.show(getContext(), "请求超时，上传失败");
            }
        });
    }

    /**
     * Set by the host and may stay null, in which case a dismiss notifies nobody.
     */
    OnRefreshListener onRefreshListener;

    //添加监听数据修改的接口
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * The callback carries no data; the host reads the updated entries from the list it gave to
     * setDetailData.
     */
    public interface OnRefreshListener {
        void setRefreshData();
    }

    /**
     * Tells the listener on every dismiss; a dialog recreated by the framework has none and closes
     * without it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onRefreshListener != null) {
            onRefreshListener.setRefreshData();
        }
        // The listener runs before the framework's own dismiss handling.
        super.onDismiss(dialog);
    }
}
