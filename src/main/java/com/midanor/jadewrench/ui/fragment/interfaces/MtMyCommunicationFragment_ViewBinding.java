/*
 * Binds the fragment's list and refresh layout fields from the inflated view, and clears them
 * again on unbind.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyCommunicationFragment_ViewBinding implements Unbinder {
    private MtMyCommunicationFragment target;

    /**
     * Looks up each view by id and type, failing at bind time if one is missing.
     */
    public MtMyCommunicationFragment_ViewBinding(MtMyCommunicationFragment target, View source) {
        this.target = target;

        target.mRvResumeInvite = Utils.findRequiredViewAsType(source, R.id.rv_resume_invite, "field 'mRvResumeInvite'", RecyclerView.class);
        target.mMrlResumeInvite = Utils.findRequiredViewAsType(source, R.id.mrl_resume_invite, "field 'mMrlResumeInvite'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MtMyCommunicationFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvResumeInvite = null;
        target.mMrlResumeInvite = null;
    }
}
