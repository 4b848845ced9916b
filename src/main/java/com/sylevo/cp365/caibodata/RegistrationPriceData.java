/*
 * The reply of getRegistrationPrice; the price is text, not a number.
 */
package com.sylevo.cp365.caibodata;

public class RegistrationPriceData {
    public String price;
}
