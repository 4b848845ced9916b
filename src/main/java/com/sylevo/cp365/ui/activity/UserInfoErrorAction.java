package com.sylevo.cp365.ui.activity;

import android.content.Context;

import com.sylevo.cp365.network.ErrorAction;

/**
 * Error of the user info.
 */
class UserInfoErrorAction extends ErrorAction {
    UserInfoErrorAction(AppointmentRegistrationActivity activity, Context context) {
        super(context);
    }
}
