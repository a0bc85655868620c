/*
 * Declares static methods implemented in native code, through which the Java SDK handlers in this
 * package push results back to the game engine. Most take an integer result code and a message,
 * and one returns a string.
 */
package com.dorvalix.jjns.adl;

public class JniCallback {
    public static native void nativeInitResultCallback(int code, String msg);

    public static native void nativeLoginResultCallback(int code, String msg);

    public static native void nativePayCallback(int code, String msg);

    public static native String nativeGameUserLoginCallback(String userName, String token);

    public static native void nativeUserCenterCallback(int code, String msg);

    public static native void nativeLogoutCallback(int code, String msg);

    public static native void nativeEnterUICallback(int code, String msg);

    public static native void nativeUPoingChargeCallback(int code, String msg);

    public static native void nativeFloatMenuCallback(int code, String msg);

    public static native void nativeExitCallback(int code, String msg);
}
