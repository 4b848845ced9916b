/*
 * An immutable wrapper around an Intent; BaseActivity receives it in onEventMainThread while a
 * screen is resumed.
 */
package com.sylevo.cp365.service.apn;

import android.content.Intent;

/**
 * A push message to show, posted on EventBus by the push service.
 */
public class ShowAlertEvnet {
    private final Intent intent;

    public ShowAlertEvnet(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
