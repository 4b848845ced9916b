package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the patient list.
 */
class PatientListErrorAction extends ErrorAction {
    PatientListErrorAction(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
