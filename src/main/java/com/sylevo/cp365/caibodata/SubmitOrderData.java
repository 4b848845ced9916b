/*
 * The reply of submitOrder: the new order's id and a flag, both as text.
 */
package com.sylevo.cp365.caibodata;

public class SubmitOrderData {
    public String orderId;
    public String orderFlag;
}
