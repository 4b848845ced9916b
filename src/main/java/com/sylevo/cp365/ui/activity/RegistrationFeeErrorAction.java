/*
 * Hides the fee row when the registration-fee request fails, so no price shows while it is
 * unknown, and then lets ErrorAction report the error.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.view.View;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the registration fee: no fee is shown.
 */
class RegistrationFeeErrorAction extends ErrorAction {
    private final AppointmentRegistrationActivity activity;

    RegistrationFeeErrorAction(AppointmentRegistrationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        activity.rl_gh_fee.setVisibility(View.GONE);
        super.call(throwable);
    }
}
