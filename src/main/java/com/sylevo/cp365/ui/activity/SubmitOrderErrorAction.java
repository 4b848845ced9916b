package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the order submission; a refused order shows the server's message.
 */
class SubmitOrderErrorAction extends ErrorAction {
    SubmitOrderErrorAction(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
