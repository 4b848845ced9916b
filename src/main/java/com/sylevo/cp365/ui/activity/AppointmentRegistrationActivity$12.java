package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the added-service list.
 */
class AppointmentRegistrationActivity$12 extends ErrorAction {
    AppointmentRegistrationActivity$12(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
