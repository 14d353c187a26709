/*
 * Shows the screen displayed after a release succeeds and routes its two buttons. The home button
 * returns to NewMaterialHomeActivity. The detail button closes this screen and opens one of two
 * release lists, chosen by the intentType extra that initData reads.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;

import org.json.JSONObject;

/**
 * 发布成功: after a purchase is published; intentType 1 a fixed-quantity purchase, 2 a
 * provisional one (which of my release lists "查看" opens).
 */
public class MaterialReleaseSuccessActivity extends BaseCommonActivity {

    /**
     * Stays 0 when the extra is absent; any value other than 1 leads to
     * MyMaterialTempReleaseActivity.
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

    /**
     * This screen sends no request, so there is no response to handle.
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {

    }

    @OnClick({R.id.btn_material_detail, R.id.btn_material_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_material_home:
                // 跳转首页
                Intent intent = new Intent(this, NewMaterialHomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing home instance
                // in the task instead of stacking a new copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.btn_material_detail:
                // 跳转查看
                finish();
                if (intentType == 1) {
                    startActivity(new Intent(this, MyMaterialFixReleaseActivity.class));
                } else {
                    startActivity(new Intent(this, MyMaterialTempReleaseActivity.class));
                }
                break;
        }
    }
}
