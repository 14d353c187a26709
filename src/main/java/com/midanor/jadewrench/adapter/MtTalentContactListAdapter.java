/*
 * Lists saved contacts so one can be picked, and forwards every action to
 * OnContactOperateListener. Tapping the address chooses the contact, the checkbox asks to make it
 * the default, and edit and delete report the row position or the contact id. The id given to the
 * constructor marks the currently chosen contact, which gets a bold border unless it is the
 * default one. A default contact shows a default label and hides its checkbox, so it cannot be set
 * as default again from its own row.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MtAddressListBean;

import java.util.List;

/**
 * @Description:    联系人列表适配器
 */
public class MtTalentContactListAdapter extends BaseQuickAdapter<MtAddressListBean.DataBean,BaseViewHolder> {
    OnContactOperateListener onContactOperateListener;
    /**
     * Id of the currently chosen contact; null or empty means no row is highlighted.
     */
    String id;

    public MtTalentContactListAdapter(int layoutResId, List<MtAddressListBean.DataBean> data
            , OnContactOperateListener onContactOperateListener,String id) {
        super(layoutResId, data);
        this.onContactOperateListener = onContactOperateListener;
        this.id = id;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final MtAddressListBean.DataBean dataBean) {
        CheckBox cb_talent_choose = baseViewHolder.getView(R.id.cb_talent_choose);
        if("1".equals(dataBean.getIsDefault())){
            baseViewHolder.getView(R.id.rl_talent_contact).setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
            baseViewHolder.setVisible(R.id.txt_talent_default,true);
            baseViewHolder.setVisible(R.id.cb_talent_choose,false);
        }else{
            // The normal background is set before the highlight check because row views are
            // recycled and could keep the bold border of a previous row.
            baseViewHolder.getView(R.id.rl_talent_contact).setBackgroundResource(R.drawable.bg_d7d7d7_ffffff_6);
            // The ids are compared as strings, so only a non-empty id that equals this contact's
            // id highlights it.
            if(!TextUtils.isEmpty(id)&&id.equals(dataBean.getId())){
                baseViewHolder.getView(R.id.rl_talent_contact).setBackgroundResource(R.drawable.bg_7c0000_ffffff_6_bold);
            }
            baseViewHolder.setVisible(R.id.txt_talent_default,false);
            baseViewHolder.setVisible(R.id.cb_talent_choose,true);
        }
        baseViewHolder.setText(R.id.txt_talent_name, dataBean.getContactMan());
        baseViewHolder.setText(R.id.txt_talent_contact, dataBean.getContactPhone());
        // The address line is province, city, area and street joined together with no separator.
        baseViewHolder.setText(R.id.txt_talent_address, dataBean.getContactProvinceName()
                + dataBean.getContactCityName() + dataBean.getContactAreaName() + dataBean.getContactAddress());
        baseViewHolder.getView(R.id.txt_talent_address).setOnClickListener(new View.OnClickListener() {//设置选定联系人
            @Override
            public void onClick(View view) {
                onContactOperateListener.onChoose(dataBean);
            }
        });
        cb_talent_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContactOperateListener.onDefault(dataBean.getId());//设为默认地址
            }
        });
        baseViewHolder.getView(R.id.txt_talent_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit reports the holder's position rather than an id, unlike delete and default,
                // so the listener must find the contact by index in its own list.
                onContactOperateListener.onContactEdit(baseViewHolder.getPosition());//编辑地址
            }
        });
        baseViewHolder.getView(R.id.txt_talent_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContactOperateListener.onContactDelete(dataBean.getId());//删除地址
            }
        });
    }

    public interface OnContactOperateListener{//选地址，设默认，改地址，删地址
        void onChoose(MtAddressListBean.DataBean bean);//地址选定事件
        void onDefault(String id);//设默认事件
        void onContactEdit(int position);//编辑事件
        void onContactDelete(String id);//删除事件
    }
}
