/*
 * An alert with a single confirm button.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.sylevo.cp365.R;

/**
 * Tells of a newer version; its confirm button calls listener.
 */
public class VersionUpdateDialog extends AlertDialog {
    public VersionUpdateDialog(Context context, DialogInterface.OnClickListener listener, String title, String body) {
        super(context);
        setTitle(title);
        setMessage(body);
        // Only the positive button exists, labelled from common_confirm. Leaving the dialog any
        // other way, such as with Back, never calls listener.
        setButton(BUTTON_POSITIVE, context.getString(R.string.common_confirm), listener);
    }
}
