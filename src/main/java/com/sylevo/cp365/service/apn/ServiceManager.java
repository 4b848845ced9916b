/*
 * Sends push receipts without waiting for a result.
 */
package com.sylevo.cp365.service.apn;

import android.content.Context;

import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.network.ErrorAction;

import rx.functions.Actions;

public class ServiceManager {
    private final Context context;

    public ServiceManager(Context context) {
        this.context = context;
    }

    /**
     * Acknowledges the push packet to the push server.
     */
    public void sendReceipt(String packetId, String from) {
        AppClient client = AppClient.getInstance();
        // Success is ignored through Actions.empty(), and a failure is toasted. The returned
        // Subscription is dropped, so nothing can cancel the request.
        client.execute(client.sendReceipt(packetId, from), context, Actions.empty(), new ErrorAction(context));
    }
}
