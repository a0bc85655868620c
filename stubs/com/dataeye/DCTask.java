// Stand-in for DataEye's task tracking: each call is logged (see DCLog).
package com.dataeye;

public class DCTask {
    public static void begin(String taskId, int taskType) {
        DCLog.call("DCTask.begin", taskId, taskType);
    }

    public static void complete(String taskId) {
        DCLog.call("DCTask.complete", taskId);
    }

    public static void fail(String taskId, String reason) {
        DCLog.call("DCTask.fail", taskId, reason);
    }
}
