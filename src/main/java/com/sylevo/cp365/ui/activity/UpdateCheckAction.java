/*
 * Marks the update check as done whatever its outcome. When an update is needed, it joins the
 * content lines into one body, each followed by a newline, and passes the body to
 * showUpdateDialog. For example, ["a", "b"] gives "a\nb\n".
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.UpdateData;

import rx.functions.Action1;

/**
 * Result of the update check: a newer version is shown in the version dialog, its lines as the body.
 */
class UpdateCheckAction implements Action1<UpdateData> {
    private final AppointmentRegistrationActivity activity;

    UpdateCheckAction(AppointmentRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(UpdateData data) {
        // Set before isNeedUpdate is tested, so a reply with no update also counts as checked.
        activity.hasUpdateChecked = true;
        if (data.isNeedUpdate()) {
            StringBuilder builder = new StringBuilder();
            for (String line : data.getContent()) {
                builder.append(line).append('\n');
            }
            AppointmentRegistrationActivity.showUpdateDialog(activity, data, builder);
        }
    }
}
