/*
 * Replaces the activity's added-service list with a fresh reply while keeping the ticks, matched
 * by service id.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.FrjyAddedServiceData;

import java.util.List;

import rx.functions.Action1;

/**
 * The added services, shown as checkable rows; a service ticked before stays ticked.
 */
class AddedServiceListAction implements Action1<FrjyAddedServiceData> {
    private final AppointmentRegistrationActivity activity;

    AddedServiceListAction(AppointmentRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(FrjyAddedServiceData data) {
        List<FrjyAddedServiceData.DataEntity> list = data.getData();
        // Every ticked old entry ticks each new entry with the same id, checking every old and new
        // pair. Example: old [A ticked, B] and new [A, C] gives A ticked and C unticked, and B
        // drops out of the list.
        for (FrjyAddedServiceData.DataEntity old : activity.serviceList) {
            for (FrjyAddedServiceData.DataEntity entity : list) {
                if (old.isCheck && entity.getAddedServiceId().equals(old.getAddedServiceId())) {
                    entity.isCheck = true;
                }
            }
        }
        activity.serviceList = list;
        // A full refresh is used because the list itself was swapped.
        activity.otherServiceAdapter.notifyDataSetChanged();
    }
}
