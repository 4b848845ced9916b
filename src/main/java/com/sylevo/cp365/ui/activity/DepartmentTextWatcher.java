/*
 * Reuses HospitalTextWatcher's empty before-change and on-change callbacks, but after a change
 * clears only the doctor and disease labels and leaves the department label that just changed.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;

/**
 * A changed department clears the doctor and disease labels.
 */
class DepartmentTextWatcher extends HospitalTextWatcher {
    DepartmentTextWatcher(AppointmentRegistrationActivity activity) {
        super(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.tv_doctor_name.setText("");
        activity.tvDiseaseName.setText("");
    }
}
