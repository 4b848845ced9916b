/*
 * Makes log tags by putting "cp365_" in front of a class's simple name.
 */
package com.sylevo.cp365.util;

public class LogUtils {
    public static String makeLogTag(Class cls) {
        return "cp365_" + cls.getSimpleName();
    }
}
