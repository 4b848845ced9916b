/*
 * Copies a checkbox's checked state into the activity's service list, at a position fixed when the
 * listener is made.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.CheckBox;

/**
 * A tap on an added service's checkbox ticks or unticks that service.
 */
class AddedServiceCheckClickListener implements View.OnClickListener {
    /**
     * The position is captured only once, so the listener must be made again whenever the row
     * shows another item.
     */
    private final int position;

    AddedServiceCheckClickListener(AppointmentRegistrationActivity.OtherServiceListAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The activity is reached through the parent row's context.
        AppointmentRegistrationActivity activity = (AppointmentRegistrationActivity) ((View) view.getParent()).getContext();
        activity.serviceList.get(position).isCheck = ((CheckBox) view).isChecked();
    }
}
