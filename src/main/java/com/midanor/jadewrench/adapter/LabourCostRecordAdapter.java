/*
 * Labour-cost records are bound to rows showing account and creation time. Each row also gets an
 * action label chosen by the shared operate mode.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.LabourCostRecordBean;

import java.util.List;

/**
 * @description: 劳务费记录
 */

public class LabourCostRecordAdapter extends BaseQuickAdapter<LabourCostRecordBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * "0" selects the upload label and any other value the download label. The value must not be
     * null, because convert calls equals on it.
     */
    private String operate;

    public LabourCostRecordAdapter(int layoutResId, List<LabourCostRecordBean.DataBean.ListBean> data, String operate) {
        super(layoutResId, data);
        this.operate = operate;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabourCostRecordBean.DataBean.ListBean item) {
        if (operate.equals("0")) {
            helper.setText(R.id.tv_recode, "上传");
        }else {
            helper.setText(R.id.tv_recode, "下载");
        }

        helper.setText(R.id.tv_name,item.getAccount());
        helper.setText(R.id.tv_time,item.getCreateTime());
    }


    /**
     * The new mode shows only on rows bound after this call. Nothing here triggers a rebind.
     */
    public void setOperate(String operate) {
        this.operate = operate;
    }
}
