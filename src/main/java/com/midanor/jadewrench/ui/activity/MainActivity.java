package com.midanor.jadewrench.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.UpdateBean;
import com.midanor.jadewrench.presenter.impl.UpdatePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ISettingView;
import com.midanor.jadewrench.ui.dialog.UpdateDialog;
import com.midanor.jadewrench.ui.fragment.MessageFragment;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.pts80.framework.utils.ActivityUtils;

import org.json.JSONObject;

/**
 * The app's main screen, opened by AdActivity: bottom tabs for home, function packages, release,
 * messages and mine. It keeps the unread message count (badge on the message tab, read by
 * MessageFragment) and refreshes it when the "message" broadcast of CommonUtils.getCountMessage()
 * arrives; on start it also checks for a newer version.
 */
public class MainActivity extends BaseCommonActivity implements ISettingView {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.main_view)
    BottomNavigationBar mMainView;
    TextBadgeItem messageBadge;

    private UpdatePresenterImpl presenter;
    private long messageCount;
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Login state or messages changed: reload the count, and the message tab if shown.
            presenter.getNoReadMessageCount();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("message");
            if (fragment instanceof MessageFragment && ((MessageFragment) fragment).isShow()) {
                ((MessageFragment) fragment).UpdateMsg();
                ((MessageFragment) fragment).UpdateChat();
            }
        }
    };

    @Override
    public int setLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        ActivityUtils.mainActivity = this;
        messageBadge = new TextBadgeItem().setBackgroundColorResource(R.color.color_ff0000);
        // Tab order fixes the positions used in onTabSelected and by selectTab: 0 is home.
        mMainView.addItem(new BottomNavigationItem(R.drawable.ic_main_home, "首页"))
                .addItem(new BottomNavigationItem(R.drawable.ic_main_function, "功能包"))
                .addItem(new BottomNavigationItem(R.drawable.ic_main_release, "发布"))
                .addItem(new BottomNavigationItem(R.drawable.ic_main_message, "消息").setBadgeItem(messageBadge))
                .addItem(new BottomNavigationItem(R.drawable.ic_main_mine, "我的"))
                .setFirstSelectedPosition(0).initialise();
        messageBadge.hide(false);
        initEvent();
        presenter = new UpdatePresenterImpl(this, this);
        registerReceiver(messageReceiver, new IntentFilter("message"));
        presenter.checkUpdate();
        presenter.getNoReadMessageCount();
    }

    public void initEvent() {
        mMainView.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Each selection replaces the container content, so switching back recreates the tab.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                switch (position) {
                    case 0:
                        transaction.replace(R.id.fl_content, FragmentFactory.newInstance(FragmentFactory.TYPE_HOME), "home").commit();
                        break;
                    case 1:
                        transaction.replace(R.id.fl_content, FragmentFactory.newInstance(FragmentFactory.TYPE_FUNCTION), "function").commit();
                        break;
                    case 2:
                        transaction.replace(R.id.fl_content, FragmentFactory.newInstance(FragmentFactory.TYPE_RELEASE), "release").commit();
                        break;
                    case 3:
                        transaction.replace(R.id.fl_content, FragmentFactory.newInstance(FragmentFactory.TYPE_INFO), "message").commit();
                        break;
                    case 4:
                        transaction.replace(R.id.fl_content, FragmentFactory.newInstance(FragmentFactory.TYPE_MINE), "mine").commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // Fires onTabSelected(0), which puts the home tab into the empty container.
        mMainView.selectTab(0);
    }

    /**
     * Switches the running main screen to the tab at position (0 = home).
     */
    public static void selectTab(int position) {
        if (ActivityUtils.mainActivity instanceof MainActivity) {
            ((MainActivity) ActivityUtils.mainActivity).mMainView.selectTab(position);
        }
    }

    public int getCountForInt() {
        return (int) messageCount;
    }

    @Override
    public void showMessageCount(long messageCount) {
        this.messageCount = messageCount;
        // Shown and hidden without animation: an animated hide still running when the count
        // arrives would hide the badge again after show().
        if (messageCount > 0) {
            messageBadge.setText(messageCount + "");
            messageBadge.show(false);
        } else {
            messageBadge.hide(false);
        }
    }

    /**
     * Offers the newer version's link; when the update is forced, declining closes the app.
     */
    @Override
    public void getVersionUpdate(final UpdateBean updateBean) {
        int versionCode;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (updateBean.getVersionNo() <= versionCode) {
            return;
        }
        UpdateDialog dialog = new UpdateDialog(this, R.style.Mydialog);
        dialog.setTipText("发现新版本");
        dialog.setBtnOkText("立即更新");
        dialog.setBtnCancelText(updateBean.getForceUpdate() == 1 ? "退出" : "以后再说");
        dialog.setAskSelectListener(new UpdateDialog.onAskSelectChange() {
            @Override
            public void selectCancel() {
                if (updateBean.getForceUpdate() == 1) {
                    finish();
                }
            }

            @Override
            public void selectOk() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateBean.getLink())));
            }
        });
        dialog.show();
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {

    }

    @Override
    public void onDestroy() {
        unregisterReceiver(messageReceiver);
        super.onDestroy();
    }
}
