/*
 * Connects the game to a login and payment SDK through static methods and static state that all
 * callers share. _init_downjoy must run first: it stores the activity that later calls use, starts
 * login and registers the logout listener. Login and payment results land in static flags and
 * strings, and each handled outcome is also pushed to native code through JniCallback, so the
 * engine can either poll the int getters or wait for the callback. The lifecycle hooks forward
 * resume, pause and destroy to the SDK instance and reset state so that the next login starts
 * over.
 */
package com.dorvalix.jjns.adl;

import android.app.Activity;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.InitListener;
import com.downjoy.LoginInfo;
import com.downjoy.LogoutListener;
import com.downjoy.util.Util;

import org.cocos2dx.lib.Cocos2dxActivity;

public class jjns {
    /**
     * Checked together with a non-null instance before the init handler opens the login dialog;
     * the init report to native code is sent either way.
     */
    public static final boolean _enable_down_joy = true;
    /**
     * Set by _init_downjoy; the methods that open dialogs, log out or run code on the UI thread
     * all go through it, so they need _init_downjoy to have run first.
     */
    static Activity _s_instance = null;

    /**
     * Set on every init completion and cleared only by _onDestroy; it guards the one-time login
     * dialog and init report.
     */
    public static boolean _isInitOk = false;
    /**
     * Created lazily by login2Downjoy and set to null by _onDestroy; null means the next login
     * builds a new instance.
     */
    public static Downjoy _down_joy_ins = null;
    /**
     * merchantID, downjoy_app_id, serverseqNum and downjoy_key are passed as they are to
     * Downjoy.getInstance when login2Downjoy creates the instance, so changing them has no effect
     * until _onDestroy clears that instance.
     */
    public static String merchantID = "YOUR_MERCHANT_ID";
    public static String downjoy_app_id = "YOUR_APP_ID";
    public static String serverseqNum = "1";
    public static String downjoy_key = "YOUR_APP_KEY";
    public static String downjoy_pay_key = "YOUR_PAY_KEY";

    /**
     * Filled from LoginInfo on a successful login and never cleared in this class, so after a
     * later failed or cancelled login they still hold the previous account's values.
     */
    public static String _memberId = "";
    public static String _username = "";
    public static String _token = "";
    /**
     * Completion and success are kept apart so a poller can tell waiting (complete 0) from
     * finished but failed or cancelled (complete 1, success 0).
     */
    public static boolean _login_complete = false;
    public static boolean _login_success = false;
    /**
     * Copy of _memberId returned by getDownjoyAccount; it stays null until the first successful
     * login, whereas _memberId starts empty.
     */
    public static String _mid = null;
    /**
     * Order number from the latest successful payment; a failed or cancelled payment leaves the
     * earlier value in place.
     */
    public static String _downjoy_order = "";
    public static boolean _downjoy_pay_complete = false;
    public static boolean _downjoy_pay_success = false;

    public static void _init_downjoy(Cocos2dxActivity context) {
        _s_instance = context;
        login2Downjoy();
        // setLogoutCall reads _down_joy_ins directly, so it needs login2Downjoy to have set the
        // field already; this holds when _init_downjoy is called on the UI thread, as
        // zslm.onCreate does, because runOnUiThread then runs the Runnable at once.
        setLogoutCall();
    }

    public static String getToken() {
        return _token;
    }

    public static String getMemberID() {
        return _memberId;
    }

    public static String getAccount() {
        return _username;
    }

    /**
     * _onResume and _onPause do nothing before the instance exists or after _onDestroy.
     */
    public static void _onResume() {
        if (_down_joy_ins != null) {
            _down_joy_ins.resume(_s_instance);
        }
    }

    public static void _onPause() {
        if (_down_joy_ins != null) {
            _down_joy_ins.pause();
        }
    }

    /**
     * Nulling the field makes the next login2Downjoy build a fresh instance through getInstance
     * instead of reusing the destroyed one, and clearing _isInitOk lets that instance's init open
     * the login dialog and report init to native code again.
     */
    public static void _onDestroy() {
        if (_down_joy_ins != null) {
            _down_joy_ins.destroy();
            _down_joy_ins = null;
            _isInitOk = false;
        }
    }


    /**
     * These getters return 1 or 0 instead of a boolean; for example, after a cancelled login
     * isLoginDownjoyComplete gives 1 and isLoginDownjoySuccess gives 0.
     */
    public static int isLoginDownjoyComplete() {
        return _login_complete ? 1 : 0;
    }

    public static int isLoginDownjoySuccess() {
        return _login_success ? 1 : 0;
    }

    public static String getDownjoyAccount() {
        return _mid;
    }

    public static int isBuyProductCompleteDownJoy() {
        return _downjoy_pay_complete ? 1 : 0;
    }

    public static int isBuyProductSuccessDownJoy() {
        return _downjoy_pay_success ? 1 : 0;
    }

    public static String getOrderNoDownJoy() {
        return _downjoy_order;
    }


    /**
     * Opens the payment dialog on the UI thread. Its result sets the flags and the order number
     * read above, then reaches native code in the same pattern as the login handler.
     */
    public static void buyProductDownjoy(float money, String productName, String body, String transNo) {
        _s_instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flags are reset inside the Runnable, so a poller still sees the previous
                // payment's flags until the UI thread runs it.
                _downjoy_pay_complete = false;
                _downjoy_pay_success = false;
                _down_joy_ins.openPaymentDialog(_s_instance, money, productName, body, transNo, new CallbackListener<String>() {
                    @Override
                    public void callback(int status, String data) {
                        // Only three status values are handled, each with non-null data; any other
                        // status, or null data, leaves _downjoy_pay_complete false and sends
                        // nothing to native code.
                        if (status == 2000 && data != null) {
                            // The order number is stored before the flags are set, so by the time
                            // a poller sees success it can read getOrderNoDownJoy.
                            _downjoy_order = data;
                            _downjoy_pay_success = true;
                            _downjoy_pay_complete = true;
                            JniCallback.nativePayCallback(0, "ok");
                        } else if (status == 2001 && data != null) {
                            _downjoy_pay_complete = true;
                            Util.alert(_s_instance, "onError:" + data);
                            JniCallback.nativePayCallback(-1, "fail");
                        } else if (status == 2002 && data != null) {
                            _downjoy_pay_complete = true;
                            Util.alert(_s_instance, data);
                            JniCallback.nativePayCallback(-1, "cancel");
                        }
                    }
                });
            }
        });
    }

    public static void login2Downjoy() {
        // Reset on the calling thread before any dialog opens, so polling during the dialog reads
        // 0 for both flags.
        _login_complete = false;
        _login_success = false;
        // With no instance, one is created and the dialog waits for init; with a live instance the
        // dialog opens at once. Both login handlers treat results the same way.
        if (_down_joy_ins == null) {
            _s_instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Created on the UI thread; the field is assigned only after getInstance
                    // returns.
                    _down_joy_ins = Downjoy.getInstance(_s_instance,
                            merchantID, downjoy_app_id, serverseqNum,
                            downjoy_key, new InitListener() {
                                @Override
                                public void onInitComplete() {
                                    // Because of _isInitOk, only the first onInitComplete since
                                    // the last _onDestroy opens the dialog and reports init to
                                    // native code. Later completions only set the flag again.
                                    if (!_isInitOk) {
                                        // If init completes inside getInstance, before the field
                                        // is assigned, this check skips the dialog while _isInitOk
                                        // still becomes true.
                                        if (_enable_down_joy && _down_joy_ins != null) {
                                            _down_joy_ins.openLoginDialog(_s_instance, new CallbackListener<LoginInfo>() {
                                                @Override
                                                public void callback(int status, LoginInfo data) {
                                                    // On success, the id, name and token are stored
                                                    // before the flags, and _mid copies the id; error
                                                    // and cancel only mark completion, alert the message
                                                    // and send -1 with fail or cancel.
                                                    if (status == 2000 && data != null) {
                                                        _memberId = data.getUmid();
                                                        _username = data.getUserName();
                                                        _token = data.getToken();
                                                        _mid = _memberId;
                                                        _login_success = true;
                                                        _login_complete = true;
                                                        JniCallback.nativeLoginResultCallback(0, "ok");
                                                    } else if (status == 2001 && data != null) {
                                                        _login_complete = true;
                                                        Util.alert(_s_instance, "onError:" + data.getMsg());
                                                        JniCallback.nativeLoginResultCallback(-1, "fail");
                                                    } else if (status == 2002 && data != null) {
                                                        _login_complete = true;
                                                        Util.alert(_s_instance, data.getMsg());
                                                        JniCallback.nativeLoginResultCallback(-1, "cancel");
                                                    }
                                                }
                                            });
                                        }
                                        // Sent even when the dialog was not opened.
                                        JniCallback.nativeInitResultCallback(0, "init ok");
                                    }
                                    _isInitOk = true;
                                }
                            });
                }
            });
        } else {
            // Reuses the live instance; this path sends no init report to native code.
            _s_instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _down_joy_ins.openLoginDialog(_s_instance, new CallbackListener<LoginInfo>() {
                        @Override
                        public void callback(int status, LoginInfo data) {
                            if (status == 2000 && data != null) {
                                _memberId = data.getUmid();
                                _username = data.getUserName();
                                _token = data.getToken();
                                _mid = _memberId;
                                _login_success = true;
                                _login_complete = true;
                                JniCallback.nativeLoginResultCallback(0, "ok");
                            } else if (status == 2001 && data != null) {
                                _login_complete = true;
                                Util.alert(_s_instance, "onError:" + data.getMsg());
                                JniCallback.nativeLoginResultCallback(-1, "fail");
                            } else if (status == 2002 && data != null) {
                                _login_complete = true;
                                Util.alert(_s_instance, data.getMsg());
                                JniCallback.nativeLoginResultCallback(-1, "cancel");
                            }
                        }
                    });
                }
            });
        }
    }

    public static void logout() {
        _s_instance.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Uses _down_joy_ins as it is, so the instance must already exist.
                _down_joy_ins.logout(_s_instance);
            }
        });
    }

    public static void setLogoutCall() {
        // A logout success reaches native code; a logout error only shows an alert and sends
        // nothing to native code.
        _down_joy_ins.setLogoutListener(new LogoutListener() {

            @Override
            public void onLogoutSuccess() {
                JniCallback.nativeLogoutCallback(0, "logout ok");
            }

            @Override
            public void onLogoutError(String msg) {
                Util.alert(_s_instance, "onError: " + msg);
            }
        });
    }
}
