package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the role data.
 */
class AppointmentRegistrationActivity$20 extends ErrorAction {
    AppointmentRegistrationActivity$20(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
