package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the added-service list.
 */
class AddedServiceListErrorAction extends ErrorAction {
    AddedServiceListErrorAction(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
