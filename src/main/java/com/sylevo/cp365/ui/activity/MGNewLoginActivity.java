/*
 * Logs in with the mobile and password typed into the login layout when the button is tapped. If
 * either field is empty it shows a toast and sends nothing. Otherwise it calls login: the returned
 * UserInfoData becomes the app-wide account through CaiboApp and the screen finishes, while a
 * failure goes to ErrorAction and the screen stays open.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.R;
import com.sylevo.cp365.caibodata.UserInfoData;
import com.sylevo.cp365.network.ErrorAction;

import rx.functions.Action1;

/**
 * Login with mobile and password; the account is kept by CaiboApp and the screen closes.
 */
public class MGNewLoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText etMobile;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etMobile = (EditText) findViewById(R.id.login_mobile);
        etPassword = (EditText) findViewById(R.id.login_password);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the mobile is trimmed, so a mobile of only spaces counts as empty. The password is
        // sent exactly as typed.
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
            showToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u548c\u5bc6\u7801");
            return;
        }
        bindObservable(mAppClient.login(mobile, password), new Action1<UserInfoData>() {
            @Override
            public void call(UserInfoData data) {
                // The account is stored before finish(), so a screen shown afterwards, such as
                // PersonalCenterActivity, can read it.
                CaiboApp.getInstance().setAccount(data);
                finish();
            }
        }, new ErrorAction(this));
    }
}
