// Stand-in for DataEye's coin tracking: each call is logged (see DCLog).
package com.dataeye;

public class DCCoin {
    public static void setCoinNum(int coinNum, String coinType) {
        DCLog.call("DCCoin.setCoinNum", coinNum, coinType);
    }

    public static void gain(String gainPoint, String coinType, int gainCount, int currentTotalCount) {
        DCLog.call("DCCoin.gain", gainPoint, coinType, gainCount, currentTotalCount);
    }

    public static void lost(String lostPoint, String coinType, int lostCount, int currentTotalCount) {
        DCLog.call("DCCoin.lost", lostPoint, coinType, lostCount, currentTotalCount);
    }

    public static void gainInLevel(String gainPoint, String coinType, int gainCount, int currentTotalCount,
            String levelId) {
        DCLog.call("DCCoin.gainInLevel", gainPoint, coinType, gainCount, currentTotalCount, levelId);
    }

    public static void lostInLevel(String lostPoint, String coinType, int lostCount, int currentTotalCount,
            String levelId) {
        DCLog.call("DCCoin.lostInLevel", lostPoint, coinType, lostCount, currentTotalCount, levelId);
    }
}
