// Stand-in for DataEye's account tracking: each call is logged (see DCLog).
package com.dataeye;

public class DCAccount {
    public static void login(String accountId, String gameServer) {
        DCLog.call("DCAccount.login", accountId, gameServer);
    }

    public static void logout() {
        DCLog.call("DCAccount.logout");
    }

    public static void setAccountType(int accountType) {
        DCLog.call("DCAccount.setAccountType", accountType);
    }

    public static void setGameServer(String gameServer) {
        DCLog.call("DCAccount.setGameServer", gameServer);
    }

    public static void setLevel(int level) {
        DCLog.call("DCAccount.setLevel", level);
    }

    public static void addTag(String tag, String subTag) {
        DCLog.call("DCAccount.addTag", tag, subTag);
    }

    public static void removeTag(String tag, String subTag) {
        DCLog.call("DCAccount.removeTag", tag, subTag);
    }
}
