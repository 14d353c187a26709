/*
 * Gives screens a fixed start-up order and a few shared helpers: a back button wired to finish, a
 * title setter that also fills the layout's own title bar, and a one-call permission request.
 * Subclasses supply the layout and the three init steps, and the views bound by ButterKnife are
 * ready by the time initViews runs.
 */
package com.midanor.jadewrench.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.yanzhenjie.permission.AndPermission;

/**
 * Base of the plain screens. onCreate sets the layout from setLayoutResID, binds the views, then
 * calls initViews, initData and initEvent in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because findViewById and ButterKnife.bind below look up
        // views in it.
        setContentView(setLayoutResID());
        // Before binding, so a screen's own @OnClick on iv_left replaces this.
        View back = findViewById(R.id.iv_left);
        // Layouts without iv_left get no back handler.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ButterKnife.bind(this);
        // Only initViews receives savedInstanceState; initData and initEvent run after it, so they
        // can use the views it set up.
        initViews(savedInstanceState);
        initData();
        initEvent();
    }

    public abstract int setLayoutResID();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initEvent();

    /**
     * Also shows the title in the layout's title bar (tv_title), when it has one.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // When the layout has no tv_title, only the window title changes.
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Asks for one permission. The answer goes to this screen's @PermissionYes(requestCode) or
     * @PermissionNo(requestCode) method.
     */
    public void requestPermission(int requestCode, String permission) {
        // Each call asks for a single permission, so different request codes are what tell the
        // answers apart.
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permission)
                .callback(this)
                .start();
    }
}
