/*
 * Gson fills message from the reply; AppClient reads it when a request fails.
 */
package com.sylevo.cp365.caibodata;

/**
 * A reply that carries only a message; refusals come in this shape too.
 */
public class CommonData {
    public String message;
}
