// Stand-in for DataEye's event tracking: each call is logged (see DCLog).
package com.dataeye;

public class DCEvent {
    public static void onEvent(String eventId) {
        DCLog.call("DCEvent.onEvent", eventId);
    }
}
