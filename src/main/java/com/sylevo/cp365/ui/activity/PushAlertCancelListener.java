package com.sylevo.cp365.ui.activity;

/**
 * Cancel of a push alert's dialog: closes it as confirm does.
 */
class PushAlertCancelListener extends PushAlertConfirmListener {
    PushAlertCancelListener(AppointmentRegistrationActivity activity, String uri) {
        super(activity, uri);
    }
}
