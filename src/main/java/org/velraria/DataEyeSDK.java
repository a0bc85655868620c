/*
 * Static relay from game code to the DataEye analytics classes: each method forwards its arguments
 * unchanged, in the same order, to one static call on DCAccount, DCLevels, DCTask, DCItem, DCCoin,
 * DCVirtualCurrency, DCEvent or DCAgent. No method keeps state, checks input or switches threads,
 * so null or out-of-range values reach DataEye as they are.
 */
package org.velraria;

import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.dataeye.DCEvent;
import com.dataeye.DCItem;
import com.dataeye.DCTask;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;

public class DataEyeSDK {
    /**
     * This method and the setters and tag methods below it all go to DCAccount; playerLogout takes
     * no ids.
     */
    public static void playerLogin(String playerID, String ServerID)
    {
        DCAccount.login(playerID,ServerID);
    }

    public static void playerLogout()
    {
        DCAccount.logout();
    }

    public static void setAccountType(int accountType)
    {
        DCAccount.setAccountType(accountType);
    }
    public static void setGameServer(String serverName)
    {
        DCAccount.setGameServer(serverName);
    }

    public static void setLevel(int level)
    {
        DCAccount.setLevel(level);
    }

    /**
     * addTag and removeTag take the same tag and subTag pair.
     */
    public static void addTag(String tag, String subTag)
    {
        DCAccount.addTag(tag,subTag);
    }

    public static void removeTag(String tag, String subTag)
    {
        DCAccount.removeTag(tag,subTag);
    }

    /**
     * Level begin, complete and fail take the same levelId, which the InLevel methods further down
     * also receive as their last argument.
     */
    public static void beginLevel(String levelId)
    {
        DCLevels.begin(levelId);
    }

    public static void completeLevel(String levelId)
    {
        DCLevels.complete(levelId);
    }

    public static void failLevel(String levelId, String reason)
    {
        DCLevels.fail(levelId,reason);
    }

    /**
     * Only begin carries taskType; complete and fail identify the task by taskId alone.
     */
    public static void taskBegin(String taskId, int taskType)

    {
        DCTask.begin(taskId,taskType);
    }

    public static void taskComplete(String taskId)
    {
        DCTask.complete(taskId);
    }

    public static void taskFail(String taskId, String reason)
    {
        DCTask.fail(taskId,reason);
    }

    /**
     * Of the three item methods, only buy carries a virtual currency amount and type; get and
     * consume pass only the count and a point label.
     */
    public static void buyItem(String itemId, String itemType, int itemCount, int virtualCurrency, String virtualCurrencyType, String consumePoint)
    {
        DCItem.buy(itemId,itemType,itemCount,virtualCurrency,virtualCurrencyType,consumePoint);
    }

    public static void getItem(String itemId, String itemType, int itemCount, String getPoint )
    {
        DCItem.get(itemId,itemType,itemCount,getPoint);
    }

    public static void consumeItem(String itemId, String itemType, int itemCount, String consumePoint)
    {
        DCItem.consume(itemId,itemType,itemCount,consumePoint);
    }

    /**
     * setCoinNum sets the count for a coin type. gainCoin and lostCoin pass currentTotalCount
     * unchanged, since nothing here works it out from gainCount or lostCount.
     */
    public static void  setCoinNum(int coinNum, String coinType)
    {
        DCCoin.setCoinNum(coinNum,coinType);
    }

    public static void gainCoin(String gainPoint, String coinType, int gainCount, int currentTotalCount)
    {
        DCCoin.gain(gainPoint,coinType,gainCount,currentTotalCount);
    }

    public static void lostCoin(String lostPoint, String coinType, int lostCount, int currentTotalCount)
    {
        DCCoin.lost(lostPoint,coinType,lostCount,currentTotalCount);
    }


    /**
     * currencyAmount stays a double and goes to DataEye as it is.
     */
    public static void paymentSuccess(String order_id, String iapId, double currencyAmount, String currencyType, String virtualCurrencyType )
    {
        DCVirtualCurrency.paymentSuccess(order_id,iapId,currencyAmount,currencyType,virtualCurrencyType);
    }


    /**
     * Each InLevel method matches its plain counterpart with levelId added as the final argument.
     */
    public static void paymentSuccessInLevel(String orderId, String iapId, double currencyAmount, String currencyType, String virtualCurrencyType, String levelId)
    {
        DCVirtualCurrency.paymentSuccessInLevel(orderId,iapId,currencyAmount,currencyType,virtualCurrencyType,levelId);
    }

    public static void buyItemInLevel(String itemId, String itemType, int itemCount, int virtualCurrency, String virtualCurrencyType, String consumePoint, String levelId)
    {
        DCItem.buyInLevel(itemId,itemType,itemCount,virtualCurrency,virtualCurrencyType,consumePoint,levelId);
    }

    public static void getItemInLevel(String itemId, String itemType, int itemCount, String getPoint , String levelId)
    {
        DCItem.getInLevel(itemId,itemType,itemCount,getPoint,levelId);
    }

    public static void consumeItemInLevel(String itemId, String itemType, int itemCount, String consumePoint, String levelId)
    {
        DCItem.consumeInLevel(itemId,itemType,itemCount,consumePoint,levelId);
    }

    /**
     * gainInLevel and lostInLevel forward to DCCoin, like gainCoin and lostCoin.
     */
    public static void gainInLevel(String gainPoint, String coinType, int gainCount, int currentTotalCount, String levelId)
    {
        DCCoin.gainInLevel(gainPoint,coinType,gainCount,currentTotalCount,levelId);
    }

    public static void lostInLevel(String lostPoint, String coinType, int lostCount, int currentTotalCount, String levelId)
    {
        DCCoin.lostInLevel(lostPoint,coinType,lostCount,currentTotalCount,levelId);
    }

    public static void onEvent(String eventName )
    {
        // Only the event name is sent, with no attributes.
        DCEvent.onEvent(eventName);

    }

    public static void setVersion(String version){

        // Goes to DCAgent, not DCAccount.
        DCAgent.setVersion(version);

    }

}
