/*
 * Binds each device record in an editable list to a row with a name field, an image upload grid
 * and a delete button. Edits are written back into mDatas, the list given to the constructor, and
 * the whole list is then passed to SaveDataListener.saveInputData. addData appends a blank record
 * only after isTrueData accepts the row before it, which needs a name and at least one uploaded
 * image path. removeData deletes a row once the user confirms in a tip dialog.
 */
package com.midanor.jadewrench.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.DeviceListBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MtResumeDeviceAdapter extends BaseQuickAdapter<DeviceListBean, BaseViewHolder> {
    /**
     * This field is reassigned on every bind, so it holds only the name field of the row bound
     * most recently.
     */
    private EditText mDeviceName;
    /**
     * This is the same list reference passed to super. Edits, inserts and removals all go through
     * it, indexed by holder position.
     */
    List<DeviceListBean> mDatas = new ArrayList<>();

    SaveDataListener saveDataListener;

    FragmentManager supportFragmentManager;

    public interface SaveDataListener {
        void saveInputData(List<DeviceListBean> data);
    }

    public MtResumeDeviceAdapter(int layoutResId, @Nullable List<DeviceListBean> data, SaveDataListener saveDataListener, FragmentManager supportFragmentManager) {
        super(layoutResId, data);
        this.mDatas = data;
        this.saveDataListener = saveDataListener;
        this.supportFragmentManager = supportFragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceListBean item) {
        // The first row never shows a delete button, so it cannot be deleted from its own row.
        holder.setVisible(R.id.ib_delete, holder.getAdapterPosition() == 0 ? false : true);

        mDeviceName = holder.getView(R.id.edit_device_name);
        mDeviceName.setText(item.getDeviceName());
        mDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is written back too, so clearing the field clears the name in the data.
                if (s != null){
                    // The holder's current position is read when the text changes, so the write
                    // lands on the record the row shows now.
                    mDatas.get(holder.getPosition()).setDeviceName(s.toString().trim());
                    saveDataListener.saveInputData(mDatas);
                }

            }
        });

        UploadImageRecycleViewNew upImgRecycle = holder.getView(R.id.rv_device);
        // The stored JSON strings for server and local image paths are handed back to the grid for
        // display.
        upImgRecycle.setImgData(item.getImagesPath(), item.getLocalImagesPath());

        upImgRecycle.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> images, ArrayList<String> imagesLocal) {
                // A list of two paths is stored as one JSON array string, and an empty list
                // becomes "[]", which isTrueData rejects.
                mDatas.get(holder.getPosition()).setImagesPath(new Gson().toJson(images));
                mDatas.get(holder.getPosition()).setLocalImagesPath(new Gson().toJson(imagesLocal));
                saveDataListener.saveInputData(mDatas);
                // Binding the row again lets the grid show the updated image lists.
                notifyItemChanged(holder.getPosition());
            }
        });

        holder.getView(R.id.ib_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showTipDialog("您确定要刪除该设备信息？", supportFragmentManager, new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View widget) {
                        // The position is read at confirm time, after the dialog closes, so it
                        // matches the row's current place.
                        removeData(holder.getPosition());
                    }

                    @Override
                    public void onCancel(View widget) {
                    }
                });
            }
        });

    }

    /**
     * When rows exist, Position - 1 must be an existing row and is validated first. For example,
     * with one row addData(1) checks row 0 and adds a blank record at index 1 only if that row has
     * a name and images. On an empty list the blank record is inserted without validation and
     * without calling saveInputData.
     */
    public void addData(int Position) {
        if (mDatas.size() > 0) {
            if (isTrueData(Position - 1)) {
                mDatas.add(Position, new DeviceListBean("", ""));
                saveDataListener.saveInputData(mDatas);
                notifyItemInserted(Position);
                // Only the new row is bound again here, not the rows after it.
                notifyItemChanged(Position);
            }
        } else {
            mDatas.add(Position, new DeviceListBean("", ""));
            notifyItemInserted(Position);
            notifyItemChanged(Position);
        }
    }

    /**
     * 判断数据是否为空 不能为空
     */
    private boolean isTrueData(int position) {
        // The name is checked before the images, so a record missing both shows only the name
        // toast.
        if (TextUtils.isEmpty(mDatas.get(position).getDeviceName())) {
            ToastUtils.show(BaseApplication.getContext(), "请输入设备名称,型号");
            return false;
        }

        // Only the server path JSON is checked; an empty string or an empty JSON array fails.
        if (TextUtils.isEmpty(mDatas.get(position).getImagesPath()) || "[]".equals(mDatas.get(position).getImagesPath())) {
            ToastUtils.show(BaseApplication.getContext(), "请上传设备图片");
            return false;
        }

        return true;

    }

    /**
     * After removal, notifyDataSetChanged binds every row again, so delete-button visibility and
     * the positions read in callbacks follow the new order.
     */
    public void removeData(int Position) {
        mDatas.remove(Position);
        notifyItemRemoved(Position);

        notifyDataSetChanged();


    }
}
