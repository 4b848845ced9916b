/*
 * A static pass-through to the library; the returned flag is the library's own success result.
 */
package com.sylevo.cp365.shortcutbadger.util;

import android.content.Context;

/**
 * Shows the unread count on the launcher icon, through me.leolin's ShortcutBadger.
 */
public class ShortcutBadger {
    public static boolean applyCount(Context context, int badgeCount) {
        return me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, badgeCount);
    }
}
