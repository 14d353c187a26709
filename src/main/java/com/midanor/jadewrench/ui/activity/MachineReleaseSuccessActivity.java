/*
 * Confirmation screen shown after a release. initData reads intentType, which onViewClicked later
 * uses to choose which of the user's release lists to open; the home button returns to the home
 * screen instead.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;

import org.json.JSONObject;

public class MachineReleaseSuccessActivity extends BaseCommonActivity {

    /**
     * Stays 0 when the launching intent has no intentType extra; only the value 1 selects the buy
     * list, and every other value opens the rent list.
     */
    private int intentType = 0;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_release_success;
    }

    @Override
    public void initData() {
        setTitle("发布成功");
        intentType = getIntent().getIntExtra("intentType", 0);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {

    }

    @OnClick({R.id.btn_material_detail, R.id.btn_material_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_material_home:
                // 跳转首页
                Intent intent = new Intent(MachineReleaseSuccessActivity.this, NewMaterialHomeActivity.class);
                // With CLEAR_TOP, if NewMaterialHomeActivity is already in the task, it is brought
                // forward and the activities above it, this one included, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.btn_material_detail:
                // 跳转查看
                finish();
                if (intentType == 1) {
                    startActivity(new Intent(MachineReleaseSuccessActivity.this, MachineMyBuyReleaseActivity.class));
                } else {
                    startActivity(new Intent(MachineReleaseSuccessActivity.this, MachineMyRentReleaseActivity.class));
                }
                break;
        }
    }
}
