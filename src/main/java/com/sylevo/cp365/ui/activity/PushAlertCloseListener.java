/*
 * Serves both buttons of a push alert's dialog. It only logs the uri under
 * AppointmentRegistrationActivity's tag, because the dialog closes itself and no request is
 * needed.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Confirm and cancel of a push alert's dialog, which closes itself; the message it tells of was
 * marked read when it arrived.
 */
class PushAlertCloseListener implements DialogInterface.OnClickListener {
    private final String uri;

    PushAlertCloseListener(AppointmentRegistrationActivity activity, String uri) {
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i(AppointmentRegistrationActivity.TAG, "push alert closed: " + uri);
    }
}
