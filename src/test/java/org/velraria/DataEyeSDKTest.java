package org.velraria;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataEyeSDKTest {
    @Test
    public void callsReachDataEyeWithArgumentsInOrder() {
        DataEyeSDK.buyItem("sword", "weapon", 2, 100, "gold", "shop");
        DataEyeSDK.getItem("potion", "drink", 3, "chest");
        DataEyeSDK.setCoinNum(500, "gold");
        DataEyeSDK.gainCoin("quest", "gold", 50, 550);
        DataEyeSDK.paymentSuccessInLevel("O1", "iap6", 6.5, "CNY", "gems", "L3");
        DataEyeSDK.onEvent("open_shop");

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataEye")) {
            lines.add(item.msg);
        }
        assertEquals(List.of("DCItem.buy(sword, weapon, 2, 100, gold, shop)",
                "DCItem.get(potion, drink, 3, chest)",
                "DCCoin.setCoinNum(500, gold)",
                "DCCoin.gain(quest, gold, 50, 550)",
                "DCVirtualCurrency.paymentSuccessInLevel(O1, iap6, 6.5, CNY, gems, L3)",
                "DCEvent.onEvent(open_shop)"), lines);
    }
}
