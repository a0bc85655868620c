// Stand-in for the Downjoy sign-in and payment SDK, whose accounts and billing service are not
// rebuilt: local dialogs log a user in by name and take payments. Billing always answers unpaid;
// nothing outside the tests changes that.
package com.downjoy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;

import java.util.UUID;

public class Downjoy {
    private static final String TAG = "Downjoy";
    private static final int SUCCESS = 2000;
    private static final int ERROR = 2001;
    private static final int CANCEL = 2002;

    /** Unpaid: only a test switches this on. */
    private static boolean paid = false;
    private static int orders = 0;

    private LoginInfo loggedIn;
    private LogoutListener logoutListener;

    /** Init completes by a post to the main looper, after the caller has the instance. */
    public static Downjoy getInstance(Context context, String merchantId, String appId,
            String serverSeqNum, String appKey, final InitListener listener) {
        Log.i(TAG, "getInstance(" + merchantId + ", " + appId + ", " + serverSeqNum + ", " + appKey + ")");
        // The merchant ID, app ID, server number and key are only logged here, never checked.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitComplete();
            }
        });
        return new Downjoy();
    }

    public void openLoginDialog(Context context, final CallbackListener<LoginInfo> listener) {
        final EditText name = new EditText(context);
        name.setHint("user name");
        new AlertDialog.Builder(context).setTitle("Login").setView(name).setCancelable(false)
                .setPositiveButton("Login", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String user = name.getText().toString().trim();
                        if (user.isEmpty()) {
                            listener.callback(ERROR, new LoginInfo(null, null, null, "user name is empty"));
                            return;
                        }
                        // Unlike a real account service, the umid is made locally: the name's hash
                        // with the sign bit masked off, so a name always maps to the same umid (a
                        // hash of -5 gives 2147483643), and the token is a fresh random UUID.
                        loggedIn = new LoginInfo(String.valueOf(user.hashCode() & 0x7fffffff), user,
                                UUID.randomUUID().toString(), "ok");
                        listener.callback(SUCCESS, loggedIn);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.callback(CANCEL, new LoginInfo(null, null, null, "login cancelled"));
                    }
                }).show();
    }

    /** The data is the order number on success, else a message. */
    public void openPaymentDialog(Context context, float money, String productName, String body,
            final String transNo, final CallbackListener<String> listener) {
        new AlertDialog.Builder(context).setTitle(productName).setMessage(body + "\n" + money)
                .setCancelable(false)
                .setPositiveButton("Pay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (paid) {
                            // The order number is made locally from a per-process counter and
                            // transNo; for example, the first paid order for transNo T1 gives
                            // DJ1-T1.
                            listener.callback(SUCCESS, "DJ" + (++orders) + "-" + transNo);
                        } else {
                            listener.callback(ERROR, "payment not made");
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.callback(CANCEL, "payment cancelled");
                    }
                }).show();
    }

    public void setLogoutListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public void logout(Context context) {
        if (loggedIn == null) {
            logoutListener.onLogoutError("nobody is logged in");
            return;
        }
        loggedIn = null;
        logoutListener.onLogoutSuccess();
    }

    public void resume(Context context) {
        Log.i(TAG, "resume");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void destroy() {
        loggedIn = null;
        Log.i(TAG, "destroy");
    }
}
