/*
 * Shown after a bid has been submitted, with two ways to move on. The detail button finishes this
 * screen and opens the user's purchase bid list when "intentType" is 1, and the rent bid list
 * otherwise. The home button goes back to NewMaterialHomeActivity. No requests are made here, so
 * onResponse does nothing.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;

import org.json.JSONObject;

public class MachineBidSuccessActivity extends BaseCommonActivity {

    private int intentType = 0;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_machine_bid_success;
    }

    @Override
    public void initData() {
        setTitle("投标成功");
        intentType = getIntent().getIntExtra("intentType", 0);
    }


    @OnClick({R.id.btn_material_detail, R.id.btn_material_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_material_detail:
                // Any other value, including the default 0 used when the extra is missing, leads
                // to the rent bid list.
                if (intentType == 1) {
                    finish();
                    startActivity(new Intent(this, MachineMyBuyBidListActivity.class));
                } else {
                    finish();
                    startActivity(new Intent(this, MachineMyRentBidListActivity.class));
                }
                break;
            case R.id.btn_material_home:
                Intent intent = new Intent(this, NewMaterialHomeActivity.class);
                // If a home instance already exists in the task, FLAG_ACTIVITY_CLEAR_TOP closes
                // the activities above it instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestId) {

    }
}
