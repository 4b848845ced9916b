/*
 * Holds the process-wide application object and the logged-in account. Other code reaches both
 * through the static getInstance, which is only set in onCreate, so it returns null before the
 * application is created. refreshAccount asks the server for the current account and swaps it in
 * when the reply arrives.
 */
package com.sylevo.cp365;

import android.app.Application;

import com.sylevo.cp365.caibodata.UserInfoData;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.network.ErrorAction;

import rx.functions.Action1;

public class CaiboApp extends Application {
    private static CaiboApp instance;
    /**
     * The logged-in user; null when logged out.
     */
    private UserInfoData account;

    public static CaiboApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public UserInfoData getAccount() {
        return account;
    }

    public void setAccount(UserInfoData account) {
        this.account = account;
    }

    /**
     * Reloads the logged-in user's info from the server.
     */
    public void refreshAccount() {
        // Does nothing when logged out, since there is no userId to ask for.
        if (account != null) {
            AppClient client = AppClient.getInstance();
            client.execute(client.getUserInfo(account.userId), this, new Action1<UserInfoData>() {
                @Override
                public void call(UserInfoData data) {
                    account = data;
                }
            }, new ErrorAction(this));
        }
    }
}
