// Stand-in for DataEye's payment tracking: each call is logged (see DCLog).
package com.dataeye;

public class DCVirtualCurrency {
    public static void paymentSuccess(String orderId, String iapId, double currencyAmount, String currencyType,
            String virtualCurrencyType) {
        DCLog.call("DCVirtualCurrency.paymentSuccess", orderId, iapId, currencyAmount, currencyType, virtualCurrencyType);
    }

    public static void paymentSuccessInLevel(String orderId, String iapId, double currencyAmount,
            String currencyType, String virtualCurrencyType, String levelId) {
        DCLog.call("DCVirtualCurrency.paymentSuccessInLevel", orderId, iapId, currencyAmount, currencyType,
                virtualCurrencyType, levelId);
    }
}
