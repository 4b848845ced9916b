/*
 * Handles the confirm button of the version dialog by passing the update's url in an ACTION_VIEW
 * intent to whatever app handles it; the app downloads nothing itself.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sylevo.cp365.caibodata.UpdateData;

/**
 * Confirm of the version dialog: opens the update's download address.
 */
class UpdateDownloadListener implements DialogInterface.OnClickListener {
    private final AppointmentRegistrationActivity activity;
    private final UpdateData data;

    UpdateDownloadListener(AppointmentRegistrationActivity activity, UpdateData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no installed app can handle the address, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
    }
}
