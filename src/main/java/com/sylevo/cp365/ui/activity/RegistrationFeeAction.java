/*
 * Shows the fetched registration price, with a fixed suffix, in the fee row and makes the row
 * visible. It stores the same price on orderInfo, so the price shown and the price ordered match.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.caibodata.RegistrationPriceData;

import rx.functions.Action1;

/**
 * The registration fee: shown in the fee row and kept as the order's base price.
 */
class RegistrationFeeAction implements Action1<RegistrationPriceData> {
    private final AppointmentRegistrationActivity activity;

    RegistrationFeeAction(AppointmentRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(RegistrationPriceData data) {
        activity.tv_gh_fee_price.setText(data.price + "\u5143");
        activity.rl_gh_fee.setVisibility(View.VISIBLE);
        activity.orderInfo.setPrice(data.price);
    }
}
