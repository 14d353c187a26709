/*
 * Binds the fragment's annotated view fields and routes clicks on the area, recommend and screen
 * views to onViewClicked, keeping those views so unbind can detach them. The constructor needs the
 * fragment's inflated view, since each required lookup throws if its id is missing. unbind
 * reverses the binding and may run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtTalentTaskListFragment_ViewBinding implements Unbinder {
    private MtTalentTaskListFragment target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View talentChooseAreaView;
    private View talentRecommendView;
    private View talentScreenView;

    public MtTalentTaskListFragment_ViewBinding(final MtTalentTaskListFragment target, View source) {
        this.target = target;

        target.mTxtTalentArea =  Utils.findRequiredViewAsType( source, R.id.txt_talent_area, "field 'mTxtTalentArea'", TextView.class );
        // One lookup serves as both the mRlTalentChooseArea field and a click source, hence
        // findRequiredView followed by castView.
        View view=Utils.findRequiredView( source, R.id.rl_talent_choose_area, "field 'mRlTalentChooseArea' and method 'onViewClicked'" );
        target.mRlTalentChooseArea =Utils.castView( view,R.id.rl_talent_choose_area, "field 'mRlTalentChooseArea'", RelativeLayout.class );
        talentChooseAreaView=view;
        // DebouncingOnClickListener collapses rapid repeated taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.mRvListTalent =Utils.findRequiredViewAsType( source, R.id.rv_list_talent, "field 'mRvListTalent'", RecyclerView.class );
        target.mMrlViewTalent =Utils.findRequiredViewAsType( source, R.id.mrl_view_talent, "field 'mMrlViewTalent'", TwinklingRefreshLayout.class );

        // Bound only for its click; no field on the fragment holds this view.
        view=Utils.findRequiredView( source, R.id.txt_talent_recommend, "method 'onViewClicked'" );
        talentRecommendView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view=Utils.findRequiredView( source, R.id.txt_talent_screen, "method 'onViewClicked'" );
        talentScreenView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MtTalentTaskListFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After these fields are nulled, the fragment must not touch them until it is bound again.
        target.mTxtTalentArea = null;
        target.mRlTalentChooseArea = null;
        target.mRvListTalent = null;
        target.mMrlViewTalent = null;
        talentChooseAreaView.setOnClickListener(null);
        talentChooseAreaView=null;

        talentRecommendView.setOnClickListener(null);
        talentRecommendView=null;

        talentScreenView.setOnClickListener(null);
        talentScreenView=null;
    }
}
