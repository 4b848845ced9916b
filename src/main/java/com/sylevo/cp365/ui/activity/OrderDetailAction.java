/*
 * Handles the detail of an order just submitted. It closes the progress dialog, shows an alert
 * built from the order id given at construction plus the detail's serviceTimeStart and orderPrice,
 * and then resets the form through AppointmentRegistrationActivity.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.OrderDetailData;

import rx.functions.Action1;

/**
 * Detail of the order just submitted: shows it and resets the displayed form.
 */
class OrderDetailAction implements Action1<OrderDetailData> {
    private final AppointmentRegistrationActivity activity;
    /**
     * Kept from construction because the detail fields used here do not include the order id.
     */
    private final String orderId;

    OrderDetailAction(AppointmentRegistrationActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void call(OrderDetailData data) {
        activity.closeDialog();
        activity.showAlert("\u8ba2\u5355\u53f7\uff1a" + orderId + "\n\u5c31\u8bca\u65f6\u95f4\uff1a" + data.serviceTimeStart
                + "\n\u8ba2\u5355\u91d1\u989d\uff1a" + data.orderPrice, "\u9884\u7ea6\u6210\u529f");
        AppointmentRegistrationActivity.resetDisplayedForm(activity);
    }
}
