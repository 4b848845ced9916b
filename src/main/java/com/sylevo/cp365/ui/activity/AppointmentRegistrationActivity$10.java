package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the patient list.
 */
class AppointmentRegistrationActivity$10 extends ErrorAction {
    AppointmentRegistrationActivity$10(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
