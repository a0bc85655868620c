/*
 * Replaces JniCallback's four native result methods when a test lists this class in @Config
 * shadows. Each call becomes one string in a shared list that tests compare against.
 */
package com.dorvalix.jjns.adl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Records what the native game would receive, as "kind code msg". */
@Implements(JniCallback.class)
public class ShadowJniCallback {
    /**
     * Static and shared by every test, in call order. JjnsTest empties it before each test.
     */
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void nativeInitResultCallback(int code, String msg) {
        calls.add("init " + code + " " + msg);
    }

    @Implementation
    protected static void nativeLoginResultCallback(int code, String msg) {
        calls.add("login " + code + " " + msg);
    }

    @Implementation
    protected static void nativePayCallback(int code, String msg) {
        calls.add("pay " + code + " " + msg);
    }

    @Implementation
    protected static void nativeLogoutCallback(int code, String msg) {
        calls.add("logout " + code + " " + msg);
    }
}
