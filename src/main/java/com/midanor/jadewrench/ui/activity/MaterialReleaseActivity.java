/*
 * A menu screen that opens one of four publishing screens depending on which entry was tapped. It
 * registers itself with the app-wide AppManager while it is alive.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.utils.AppManager;

import org.json.JSONObject;

public class MaterialReleaseActivity extends BaseCommonActivity{

    @Override
    public int setLayoutResID() {
        // Registers with AppManager as a side effect of supplying the layout; onDestroy makes the
        // matching finishActivity call.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_releases;
    }

    @Override
    public void initData() {
        setTitle("我要发布");
    }

    /**
     * This screen sends no request, so every reply is ignored.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int what) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @OnClick({R.id.txt_material_release_buy, R.id.txt_material_release_rent, R.id.txt_material_release_purchase1, R.id.txt_material_release_purchase2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //采购
            case R.id.txt_material_release_purchase2:
                startActivity(new Intent(this, MaterialReleaseTempActivity.class));
                break;
            //求购
            case R.id.txt_material_release_buy:
                startActivity(new Intent(this, MachineReleaseBuyActivity.class));
                break;
            //租赁
            case R.id.txt_material_release_rent:
                startActivity(new Intent(this, MachineReleaseRentActivity.class));
                break;
            // purchase1 opens the fixed purchase form, while purchase2 above opens the temporary
            // one.
            case R.id.txt_material_release_purchase1:
                startActivity(new Intent(this, MaterialReleaseFixedActivity.class));
                break;

            default:
                break;
        }
    }
}
