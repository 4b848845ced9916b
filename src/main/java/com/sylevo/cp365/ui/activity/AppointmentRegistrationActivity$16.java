package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the user info.
 */
class AppointmentRegistrationActivity$16 extends ErrorAction {
    AppointmentRegistrationActivity$16(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
