/*
 * Reads values from the one private SharedPreferences file named by NAME, opening it on each call.
 * getString returns "" for an absent key, and getBoolean returns the caller's default.
 */
package com.sylevo.cp365.util;

import android.content.Context;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class CaiboSetting {
    private static final String NAME = "caibo_setting";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
