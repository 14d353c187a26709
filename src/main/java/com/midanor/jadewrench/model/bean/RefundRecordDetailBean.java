/*
 * Gives each refund detail row an item type. The constructor sets it once and there is no setter;
 * getItemType reports it to the multi-type list adapter, which uses it to choose a layout.
 */
package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RefundRecordDetailBean extends RespondBean implements MultiItemEntity{
    //1、申请退款、2、同意退款、3、到账退款、4、退款成功
    public static final int APPLY = 1;
    public static final int AGREE_REFUND= 2;
    public static final int REFUND = 3;
    public static final int REFUND_SUCCESS = 4;

    private int itemType;
    public RefundRecordDetailBean(int itemType){
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
