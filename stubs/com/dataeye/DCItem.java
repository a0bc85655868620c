// Stand-in for DataEye's item tracking: each call is logged (see DCLog).
package com.dataeye;

public class DCItem {
    public static void buy(String itemId, String itemType, int itemCount, int virtualCurrency,
            String virtualCurrencyType, String consumePoint) {
        DCLog.call("DCItem.buy", itemId, itemType, itemCount, virtualCurrency, virtualCurrencyType, consumePoint);
    }

    public static void get(String itemId, String itemType, int itemCount, String getPoint) {
        DCLog.call("DCItem.get", itemId, itemType, itemCount, getPoint);
    }

    public static void consume(String itemId, String itemType, int itemCount, String consumePoint) {
        DCLog.call("DCItem.consume", itemId, itemType, itemCount, consumePoint);
    }

    public static void buyInLevel(String itemId, String itemType, int itemCount, int virtualCurrency,
            String virtualCurrencyType, String consumePoint, String levelId) {
        DCLog.call("DCItem.buyInLevel", itemId, itemType, itemCount, virtualCurrency, virtualCurrencyType,
                consumePoint, levelId);
    }

    public static void getInLevel(String itemId, String itemType, int itemCount, String getPoint, String levelId) {
        DCLog.call("DCItem.getInLevel", itemId, itemType, itemCount, getPoint, levelId);
    }

    public static void consumeInLevel(String itemId, String itemType, int itemCount, String consumePoint,
            String levelId) {
        DCLog.call("DCItem.consumeInLevel", itemId, itemType, itemCount, consumePoint, levelId);
    }
}
