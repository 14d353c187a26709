/*
 * Binds bargain listings to rows. The listing type becomes a colored bracketed prefix on the
 * title. The bargain type decides whether the count shows an eye icon and whether the cancel
 * button is visible. The remaining fields fill plain text views. Views are looked up from the
 * holder on each bind, so every branch has to set its state explicitly for recycled rows.
 */
package com.midanor.jadewrench.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.BargainScrapBean;

import java.util.List;

public class BargainScrapAdapter extends BaseQuickAdapter<BargainScrapBean, BaseViewHolder> {

    public BargainScrapAdapter(int layoutResId, List<BargainScrapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BargainScrapBean item) {
        // Starts empty, so an unrecognised type string adds no prefix and the color span below
        // covers zero characters.
        String sellbuy = "";
        switch (item.getType()) {
            case "3":
                sellbuy = "[出租]";
                break;
            case "4":
                sellbuy = "[求租]";
                break;
            case "1":
                sellbuy = "[发布/参与]";
                break;
            case "2":
                sellbuy = "[求购]";
                break;
        }
        // The prefix comes first, so the span range from 0 to the prefix length colors exactly the
        // prefix. For type "2" the four-character prefix is colored and the title after it keeps
        // the default color.
        SpannableString spanString = new SpannableString(sellbuy + item.getTitle());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4FC1E9"));
        // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of the prefix take the same
        // color.
        spanString.setSpan(span, 0, sellbuy.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        TextView txt_bargain_scrap_num = helper.getView(R.id.txt_bargain_scrap_num);
        Button btn_bargain_scrap_check = helper.getView(R.id.btn_bargain_scrap_check);
        Button btn_bargain_scrap_assure = helper.getView(R.id.btn_bargain_scrap_assure);
        Button btn_bargain_scrap_cancel = helper.getView(R.id.btn_bargain_scrap_cancel);
        // Bargain types 1 and 3 show the eye icon; 2 and 4 clear it and hide the cancel button.
        // Types 1 and 3 set the button visible again, so a recycled row shows it.
        switch (item.getBargainType()) {
            case 1:
                // The drawable is loaded through the application context's resources, so no theme
                // from the row's activity is applied to it.
                txt_bargain_scrap_num.setCompoundDrawablesWithIntrinsicBounds(BaseApplication.getContext().getResources()
                        .getDrawable(R.drawable.ic_eye), null, null, null);
                helper.setVisible(R.id.btn_bargain_scrap_cancel, true);
                break;
            case 2:
                // Passing null for all four sides removes any icon a recycled row kept from a type
                // 1 or 3 bind.
                txt_bargain_scrap_num.setCompoundDrawables(null, null, null, null);
                helper.setVisible(R.id.btn_bargain_scrap_cancel, false);
                break;
            case 3:
                txt_bargain_scrap_num.setCompoundDrawablesWithIntrinsicBounds(BaseApplication.getContext().getResources()
                        .getDrawable(R.drawable.ic_eye), null, null, null);
                helper.setVisible(R.id.btn_bargain_scrap_cancel, true);
                break;
            case 4:
                txt_bargain_scrap_num.setCompoundDrawables(null, null, null, null);
                helper.setVisible(R.id.btn_bargain_scrap_cancel, false);
                break;
        }
        helper.setText(R.id.txt_bargain_scrap_title, spanString);
        // The count text is set after the icon switch, and setting text leaves the compound
        // drawable as it is.
        helper.setText(R.id.txt_bargain_scrap_num, item.getNum());
        helper.setText(R.id.txt_bargain_scrap_status, item.getStatus());
        helper.setText(R.id.txt_bargain_scrap_address, item.getAddress());
        helper.setText(R.id.txt_bargain_scrap_date, item.getTime());
        btn_bargain_scrap_check.setOnClickListener(new View.OnClickListener() { //查看按钮
            @Override
            public void onClick(View view) {

            }
        });

    }
}
