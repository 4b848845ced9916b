package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the update check.
 */
class AppointmentRegistrationActivity$2 extends ErrorAction {
    AppointmentRegistrationActivity$2(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
