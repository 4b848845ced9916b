package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the role data.
 */
class RoleDataErrorAction extends ErrorAction {
    RoleDataErrorAction(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
