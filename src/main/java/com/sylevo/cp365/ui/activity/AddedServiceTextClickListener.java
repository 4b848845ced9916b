/*
 * Toggles one added service when its text is tapped, and redraws only that row.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.caibodata.FrjyAddedServiceData;

/**
 * A tap on an added service's text toggles its row; the row's tag is its position. The row's
 * context is the activity (a widget's may be wrapped for tinting).
 */
class AddedServiceTextClickListener implements View.OnClickListener {
    private final AppointmentRegistrationActivity.OtherServiceListAdapter adapter;

    AddedServiceTextClickListener(AppointmentRegistrationActivity.OtherServiceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        View row = (View) view.getParent();
        // The adapter must have tagged the row with an Integer position, or this cast fails.
        int position = (Integer) row.getTag();
        FrjyAddedServiceData.DataEntity entity = ((AppointmentRegistrationActivity) row.getContext()).serviceList.get(position);
        // Flipping isCheck and then notifying this single item makes the row's checkbox redraw
        // with the new state.
        entity.isCheck = !entity.isCheck;
        adapter.notifyItemChanged(position);
    }
}
