/*
 * Builds the account-and-security screen from its layout and sets its title. It wires two taps:
 * the item row opens AccDelectActivity and closes this screen, and the exit image closes this
 * screen only.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midanor.jadewrench.R;

public class AccountsSecurityActivity extends Activity {
    public static final int USER_PROTOCOL = 1;
    public static final int MALL_PROTOCAL = 2;
    public static final int INTIMATE_PROTOCAL = 3;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accounts_security_activity);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("账户与安全");

        RelativeLayout item_click = findViewById(R.id.item_click);
        ImageView img_login_exit = findViewById(R.id.img_login_exit);

        item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish right after starting the next screen takes this one off the back
                // stack, so pressing back there skips past it.
                startActivity(new Intent(AccountsSecurityActivity.this,AccDelectActivity.class));
                finish();
            }

        });

        img_login_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
