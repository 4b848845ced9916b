/*
 * A failure handler that toasts the error text.
 */
package com.sylevo.cp365.network;

import android.content.Context;
import android.widget.Toast;

import rx.functions.Action1;

/**
 * Shows why a request failed: the server's message, or the connection's error.
 */
public class ErrorAction implements Action1<Throwable> {
    private final Context context;

    public ErrorAction(Context context) {
        this.context = context;
    }

    @Override
    public void call(Throwable throwable) {
        // The toast shows only getMessage(), which for post's non-200 replies is the server's
        // message. It needs a Looper thread, and execute's main-thread delivery provides one.
        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
