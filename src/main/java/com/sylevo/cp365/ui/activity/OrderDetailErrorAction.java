/*
 * Closes the registration screen's progress dialog when the order-detail request fails, then lets
 * ErrorAction report the failure with the given context.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the order detail: closes the progress dialog.
 */
class OrderDetailErrorAction extends ErrorAction {
    private final AppointmentRegistrationActivity activity;

    OrderDetailErrorAction(AppointmentRegistrationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        activity.closeDialog();
        super.call(throwable);
    }
}
