// Stand-in for DataEye's agent: each call is logged (see DCLog).
package com.dataeye;

import android.content.Context;

public class DCAgent {
    public static void setDebugMode(boolean debug) {
        DCLog.call("DCAgent.setDebugMode", debug);
    }

    public static void setReportMode(int mode) {
        DCLog.call("DCAgent.setReportMode", mode);
    }

    public static void setVersion(String version) {
        DCLog.call("DCAgent.setVersion", version);
    }

    public static void onResume(Context context) {
        DCLog.call("DCAgent.onResume", context.getClass().getName());
    }

    public static void onPause(Context context) {
        DCLog.call("DCAgent.onPause", context.getClass().getName());
    }

    public static void onKillProcessOrExit() {
        DCLog.call("DCAgent.onKillProcessOrExit");
    }
}
