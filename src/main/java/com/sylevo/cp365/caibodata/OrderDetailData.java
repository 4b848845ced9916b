/*
 * The reply of getOrderDetail; every value, the price included, arrives as a string.
 */
package com.sylevo.cp365.caibodata;

public class OrderDetailData {
    public String orderId;
    public String orderPrice;
    public String serviceTimeStart;
}
