/*
 * Renders device rows for a project detail screen: a coloured "name/model" label and, when the
 * device carries an image path string, a horizontal strip of thumbnails driven by a nested
 * MtShowImgAdapter. The FragmentManager given to the constructor is only passed on to each nested
 * adapter.
 */
package com.midanor.jadewrench.adapter;

import android.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.DeviceListBean;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.pts80.framework.ui.DisplayUtil;

import java.util.List;

/**
 * 描述：工程详情中的专用设备adapter
 */

public class SpecialDeviceAdapter extends BaseQuickAdapter<DeviceListBean, BaseViewHolder> {

    /**
     * Handed to every MtShowImgAdapter that convert builds.
     */
    FragmentManager fragmentManager;

    public SpecialDeviceAdapter(int layoutResId, List<DeviceListBean> data,FragmentManager fragmentManager) {

        super(layoutResId, data);
        this.fragmentManager = fragmentManager;

    }

    @Override
    protected void convert(BaseViewHolder helper, final DeviceListBean item) {

        ((TextView)helper.getView(R.id.txt_device_info)).setText(Html.fromHtml("<font color=\"#007c0000\">设备名称/型号："
                + "</font><font color=\"#002d2d2d\">"+item.getDeviceName()+"</font>"));

        // The image row is only set up when imagesPath is non-empty; an empty path clears the
        // adapter a recycled holder had.
        RecyclerView recyclerView = helper.getView(R.id.rv_img_show);

        // Expected to be a JSON array of strings; for example ["a.jpg","b.jpg"] yields a two-item
        // thumbnail list.
        String imagesPath = item.getImagesPath();

        if (!TextUtils.isEmpty(imagesPath)){

            Gson gson = new Gson();

            // Gson throws JsonSyntaxException when the text is not valid JSON, and nothing here
            // catches it.
            List<String> list = gson.fromJson(imagesPath, new TypeToken<List<String>>(){}.getType());

            // A new nested adapter and layout manager are built on every bind, so a recycled row
            // always shows the current item's images. The 74dp value is converted to pixels for
            // the device's density before being passed in.
            MtShowImgAdapter mtShowImgAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show,list,
                    DisplayUtil.dip2px(BaseApplication.getContext(),74f),fragmentManager);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getContext());

            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            // The 10f spacing decoration is added only once, so a recycled view keeps a single one.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceItemRightDecoration(10f));
            }

            recyclerView.setAdapter(mtShowImgAdapter);

        } else {
            recyclerView.setAdapter(null);
        }

    }

}
