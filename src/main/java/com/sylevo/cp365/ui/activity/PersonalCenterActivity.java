/*
 * Shows the account that CaiboApp holds as the user name and mobile on two lines of a padded
 * TextView; with no account the view stays blank.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.caibodata.UserInfoData;

/**
 * The logged-in user's details.
 */
public class PersonalCenterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView details = new TextView(this);
        // setPadding takes pixels, so the 32 is not scaled by screen density.
        details.setPadding(32, 32, 32, 32);
        UserInfoData account = CaiboApp.getInstance().getAccount();
        if (account != null) {
            details.setText(account.userName + "\n" + account.mobile);
        }
        setContentView(details);
    }
}
