/*
 * Takes the reply to an order submit and passes its orderId and orderFlag to requestOrderDetail,
 * which starts the next step; this action shows nothing itself.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.SubmitOrderData;

import rx.functions.Action1;

/**
 * The submitted order: its detail is fetched next.
 */
class SubmitOrderAction implements Action1<SubmitOrderData> {
    private final AppointmentRegistrationActivity activity;

    SubmitOrderAction(AppointmentRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(SubmitOrderData data) {
        AppointmentRegistrationActivity.requestOrderDetail(activity, data.orderId, data.orderFlag);
    }
}
