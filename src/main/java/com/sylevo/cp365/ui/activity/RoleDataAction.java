/*
 * Looks for the role whose roleType equals the screen's role type and fills the three doctor-type
 * tabs with its first three profession names. It keeps the whole proList on the activity. The
 * first profession's id becomes professionCode only when no code is set yet, so a code already
 * chosen survives.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;

import com.sylevo.cp365.caibodata.RoleData;

import rx.functions.Action1;

/**
 * The roles: the one of this screen's role type gives the professions of the doctor-type tabs
 * (up to three), and the first one's code when none is set.
 */
class RoleDataAction implements Action1<RoleData> {
    private final AppointmentRegistrationActivity activity;

    RoleDataAction(AppointmentRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(RoleData data) {
        for (RoleData.RoleListEntity role : data.getData()) {
            // Every matching role is applied in turn. With duplicates the last one sets the tabs
            // and proListEntities, while professionCode comes from the first.
            if (role.roleType.equals(AppointmentRegistrationActivity.getRoleType(activity))) {
                activity.proListEntities = role.proList;
                // A matching role must have at least one profession. Tabs beyond the list's size
                // keep their text, so a list of two leaves the third tab as it was.
                activity.normalBtnType.setText(role.proList.get(0).getProfessionName());
                if (role.proList.size() > 1) {
                    activity.expertBtnType.setText(role.proList.get(1).getProfessionName());
                }
                if (role.proList.size() > 2) {
                    activity.specialBtnType.setText(role.proList.get(2).getProfessionName());
                }
                if (TextUtils.isEmpty(activity.professionCode)) {
                    activity.professionCode = role.proList.get(0).getProfessionId();
                }
            }
        }
    }
}
