/*
 * Links the adapter's recruit-status image field to its view found in the source view, and clears
 * it again in unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtMyCollectAdapter_ViewBinding implements Unbinder {
    private MtMyCollectAdapter target;

    public MtMyCollectAdapter_ViewBinding(MtMyCollectAdapter target, View source) {
        this.target = target;

        target.mImgTalentRecruitStatus = Utils.findRequiredViewAsType(source, R.id.img_talent_recruit_status, "field 'mImgTalentRecruitStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        MtMyCollectAdapter target = this.target;
        // The target is nulled before the field is cleared, so a repeated unbind call fails at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgTalentRecruitStatus = null;
    }
}
