// Stand-in for DataEye's level tracking: each call is logged (see com.dataeye.DCLog).
package com.dataeye.plugin;

import com.dataeye.DCLog;

public class DCLevels {
    public static void begin(String levelId) {
        DCLog.call("DCLevels.begin", levelId);
    }

    public static void complete(String levelId) {
        DCLog.call("DCLevels.complete", levelId);
    }

    public static void fail(String levelId, String reason) {
        DCLog.call("DCLevels.fail", levelId, reason);
    }
}
