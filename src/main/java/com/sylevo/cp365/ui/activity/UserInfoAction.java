/*
 * Loads the user's avatar into the activity's image through Picasso, showing main_center_img until
 * the image arrives. It passes the user's mobile to setRegistrationMobile for the order.
 */
package com.sylevo.cp365.ui.activity;

import com.squareup.picasso.Picasso;
import com.sylevo.cp365.R;
import com.sylevo.cp365.caibodata.UserInfoData;

import rx.functions.Action1;

/**
 * The user's info: the avatar, and the mobile that an order is registered under.
 */
class UserInfoAction implements Action1<UserInfoData> {
    private final AppointmentRegistrationActivity activity;

    UserInfoAction(AppointmentRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(UserInfoData data) {
        // Picasso loads asynchronously, so the image can arrive after this method has returned.
        Picasso.with(activity).load(data.avatar).placeholder(R.drawable.main_center_img).into(activity.imgAvator);
        AppointmentRegistrationActivity.setRegistrationMobile(activity, data.mobile);
    }
}
