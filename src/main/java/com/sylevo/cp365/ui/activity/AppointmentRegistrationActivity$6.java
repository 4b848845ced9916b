package com.sylevo.cp365.ui.activity;

/**
 * Cancel of a push alert's dialog: closes it as confirm does.
 */
class AppointmentRegistrationActivity$6 extends AppointmentRegistrationActivity$5 {
    AppointmentRegistrationActivity$6(AppointmentRegistrationActivity activity, String uri) {
        super(activity, uri);
    }
}
