/*
 * The base activity that holds each screen's shared helpers. Requests go through bindObservable
 * into one CompositeSubscription that onDestroy unsubscribes, so those requests deliver nothing
 * after the screen ends. The progress dialog is a single slot that showDialog refills and
 * closeDialog empties. onResume and onPause tie EventBus registration to the time the screen is in
 * front.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.sylevo.cp365.CaiboApp;
import com.sylevo.cp365.R;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.service.apn.ShowAlertEvnet;

import de.greenrobot.event.EventBus;
import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * What every screen shares: the API client, requests that end with the screen, the progress
 * dialog, toasts and alerts, the login state, and push alerts for the screen in front.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * The screen in front.
     */
    protected static Activity currActivity;
    /**
     * Taken at construction, after the Application has run onCreate, so AppClient can read its
     * host.
     */
    protected AppClient mAppClient = AppClient.getInstance();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ProgressDialog progressDialog;

    /**
     * Runs the request off the main thread and hands its result to onNext on it; unsubscribed when
     * the screen is destroyed.
     */
    protected <T> void bindObservable(Observable<T> observable, Action1<? super T> onNext,
            Action1<Throwable> onError) {
        // Once subscriptions has been unsubscribed in onDestroy, any later add is unsubscribed at
        // once, so a late request delivers nothing.
        subscriptions.add(mAppClient.execute(observable, this, onNext, onError));
    }

    public void showDialog(String message) {
        // Closing first keeps at most one progress dialog open.
        closeDialog();
        progressDialog = ProgressDialog.show(this, null, message);
    }

    public void closeDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public boolean isLogin() {
        return CaiboApp.getInstance().getAccount() != null;
    }

    public String getCurrentUserId() {
        // Requires a logged-in account; when isLogin() is false, getAccount() is null and this
        // throws.
        return CaiboApp.getInstance().getAccount().userId;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showAlert(String message, String title) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.common_confirm, null).show();
    }

    /**
     * A push alert for the screen in front; screens that show pushes override it.
     */
    public void onEventMainThread(ShowAlertEvnet event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        currActivity = this;
        // Registered only while resumed, so pushes reach the screen in front, and onPause's
        // unregister matches each register.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending deliveries before the window goes, and closeDialog keeps the progress
        // dialog from outliving the activity.
        subscriptions.unsubscribe();
        closeDialog();
        super.onDestroy();
    }
}
