/*
 * Logs the server's message after a pushed message is marked read, under
 * AppointmentRegistrationActivity's tag; nothing on screen changes.
 */
package com.sylevo.cp365.ui.activity;

import android.util.Log;

import com.sylevo.cp365.caibodata.CommonData;

import rx.functions.Action1;

/**
 * Result of marking a pushed message read.
 */
class ReadMessageAction implements Action1<CommonData> {
    ReadMessageAction(AppointmentRegistrationActivity activity) {
    }

    @Override
    public void call(CommonData data) {
        Log.i(AppointmentRegistrationActivity.TAG, "readMessage: " + data.message);
    }
}
