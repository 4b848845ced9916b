/*
 * Watches a text field of AppointmentRegistrationActivity and, after any change, empties the
 * labels that depend on it. A new hospital therefore never stays paired with an old department,
 * doctor or disease.
 */
package com.sylevo.cp365.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A changed hospital clears the department, doctor and disease labels.
 */
class HospitalTextWatcher implements TextWatcher {
    /**
     * Package-visible, so DepartmentTextWatcher can clear views of the same activity.
     */
    final AppointmentRegistrationActivity activity;

    HospitalTextWatcher(AppointmentRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The labels are cleared on every change, even when the new text is empty or equal to the
        // old one.
        activity.departmentTvSet.setText("");
        activity.tv_doctor_name.setText("");
        activity.tvDiseaseName.setText("");
    }
}
