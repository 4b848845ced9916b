package com.sylevo.cp365.ui.activity;

import android.util.Log;

import com.sylevo.cp365.caibodata.CommonData;

import rx.functions.Action1;

/**
 * Result of marking a pushed message read.
 */
class AppointmentRegistrationActivity$4 implements Action1<CommonData> {
    AppointmentRegistrationActivity$4(AppointmentRegistrationActivity activity) {
    }

    @Override
    public void call(CommonData data) {
        Log.i(AppointmentRegistrationActivity.TAG, "readMessage: " + data.message);
    }
}
