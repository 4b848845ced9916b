package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the update check.
 */
class UpdateCheckErrorAction extends ErrorAction {
    UpdateCheckErrorAction(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
