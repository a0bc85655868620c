// Part of the stand-in for the Downjoy sign-in and payment SDK (see Downjoy).
package com.downjoy.util;

import android.app.AlertDialog;
import android.content.Context;

public class Util {
    public static void alert(Context context, String text) {
        new AlertDialog.Builder(context).setMessage(text).setPositiveButton("OK", null).show();
    }
}
