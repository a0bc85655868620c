/*
 * Calls six DataEyeSDK wrapper methods and checks, through the DataEye stub's log lines, that each
 * reaches the expected tracking method with its arguments unchanged and in order. TextUtils.join
 * prints the numbers, 6.5 included, through their toString.
 */
package org.velraria;

import static org.junit.Assert.assertEquals;

import com.dorvalix.jjns.adl.JjnsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        assertEquals(List.of("DCItem.buy(sword, weapon, 2, 100, gold, shop)",
                "DCItem.get(potion, drink, 3, chest)",
                "DCCoin.setCoinNum(500, gold)",
                "DCCoin.gain(quest, gold, 50, 550)",
                "DCVirtualCurrency.paymentSuccessInLevel(O1, iap6, 6.5, CNY, gems, L3)",
                "DCEvent.onEvent(open_shop)"), JjnsTest.log("DataEye"));
    }
}
