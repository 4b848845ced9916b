/*
 * Tests any object for emptiness through its trimmed toString().
 */
package com.sylevo.cp365.util;

public class StringUtil {
    /**
     * True for null and for text that is blank once trimmed.
     */
    public static boolean isEmpty(Object object) {
        // For example, null and "  " are empty, while " a " is not.
        return object == null || object.toString().trim().length() == 0;
    }
}
