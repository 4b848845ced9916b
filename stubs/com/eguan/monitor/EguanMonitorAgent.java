package com.eguan.monitor;

import android.content.Context;

/**
 * A plain stand-in for the Eguan analytics SDK, which can't be had: it records nothing.
 */
public class EguanMonitorAgent {
    private static final EguanMonitorAgent INSTANCE = new EguanMonitorAgent();

    public static EguanMonitorAgent getInstance() {
        return INSTANCE;
    }

    public void onKillProcess(Context context) {
    }
}
