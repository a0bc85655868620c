// Part of the stand-in for the DataEye analytics SDK, which is not rebuilt: where it would report
// to its service, each call here is written as one line, "Class.method(arg, ...)", to the Android
// log under the tag "DataEye".
package com.dataeye;

import android.text.TextUtils;
import android.util.Log;

public final class DCLog {
    public static final String TAG = "DataEye";

    public static void call(String name, Object... args) {
        Log.i(TAG, name + "(" + TextUtils.join(", ", args) + ")");
    }
}
