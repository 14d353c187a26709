/*
 * Binds the list activity's search box, area label, two RecyclerViews, refresh layout and drawer
 * to its fields. Clicks on the area chooser and two text views go through debouncing listeners to
 * onViewClicked(View). The three click targets are stored here so that unbind(), which may be
 * called only once, can detach their listeners after nulling the activity's fields.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;

public class MtTalentRecruitListActivity_ViewBinding implements Unbinder {
    private MtTalentRecruitListActivity target;

    private View viewRlTalentChooseArea;
    private View viewTxtTalentRecommend;
    private View viewTxtTalentScreen;

    public MtTalentRecruitListActivity_ViewBinding(MtTalentRecruitListActivity target) {
        // Searches from the decor view, so the activity's content view must be set before this
        // runs, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public MtTalentRecruitListActivity_ViewBinding(final MtTalentRecruitListActivity target, View source) {
        this.target = target;

        View view;
        // The search box is bound as the project's IconCenterEditText; if the layout uses another
        // class at edit_search, the type check fails here.
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
        target.mTxtTalentArea = Utils.findRequiredViewAsType(source, R.id.txt_talent_area, "field 'mTxtTalentArea'", TextView.class);
        // The area chooser is both a field and a click target, so one lookup feeds the cast, the
        // stored reference and the listener.
        view = Utils.findRequiredView(source, R.id.rl_talent_choose_area, "field 'mRlTalentChooseArea' and method 'onViewClicked'");
        target.mRlTalentChooseArea = Utils.castView(view, R.id.rl_talent_choose_area, "field 'mRlTalentChooseArea'", RelativeLayout.class);
        viewRlTalentChooseArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mMrlViewTalent must be a TwinklingRefreshLayout and mDlView a DrawerLayout, or
        // subclasses of them, for the typed lookups to pass.
        target.mRvListTalent = Utils.findRequiredViewAsType(source, R.id.rv_list_talent, "field 'mRvListTalent'", RecyclerView.class);
        target.mMrlViewTalent = Utils.findRequiredViewAsType(source, R.id.mrl_view_talent, "field 'mMrlViewTalent'", TwinklingRefreshLayout.class);
        target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
        target.mRvMenuTalent = Utils.findRequiredViewAsType(source, R.id.rv_menu_talent, "field 'mRvMenuTalent'", RecyclerView.class);
        // These two text views get no field on the activity; the references stored here are the
        // only way unbind() can reach them.
        view = Utils.findRequiredView(source, R.id.txt_talent_recommend, "method 'onViewClicked'");
        viewTxtTalentRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_talent_screen, "method 'onViewClicked'");
        viewTxtTalentScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MtTalentRecruitListActivity target = this.target;
        // A second unbind() throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditSearch = null;
        target.mTxtTalentArea = null;
        target.mRlTalentChooseArea = null;
        target.mRvListTalent = null;
        target.mMrlViewTalent = null;
        target.mDlView = null;
        target.mRvMenuTalent = null;

        // Clearing each listener drops the anonymous listener's hold on the activity before the
        // stored views are released.
        viewRlTalentChooseArea.setOnClickListener(null);
        viewRlTalentChooseArea = null;
        viewTxtTalentRecommend.setOnClickListener(null);
        viewTxtTalentRecommend = null;
        viewTxtTalentScreen.setOnClickListener(null);
        viewTxtTalentScreen = null;
    }
}
