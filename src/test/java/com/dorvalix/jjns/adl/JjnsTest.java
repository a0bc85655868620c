/*
 * Runs the zslm activity under Robolectric and drives the Downjoy stub's dialogs by typing a name
 * or clicking a button, then idling the main looper. ShadowJniCallback catches what would go to
 * the native game. Each test checks three outputs: the strings recorded for the game, the jjns
 * static getters and fields, and the lines the Downjoy and DataEye stubs write to the Android log.
 * resetStatics must run first because jjns keeps all this state in static fields.
 */
package com.dorvalix.jjns.adl;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.downjoy.Downjoy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniCallback.class)
public class JjnsTest {
    /**
     * DCAgent's stub logs context.getClass().getName(), so this is how the activity appears in its
     * lines.
     */
    private static final String ZSLM = "com.dorvalix.jjns.adl.zslm";

    /**
     * Static fields outlive a single test, so without this reset a login or recorded call from one
     * test would satisfy the next.
     */
    @Before
    public void resetStatics() {
        ShadowJniCallback.calls.clear();
        jjns._isInitOk = false;
        jjns._down_joy_ins = null;
        jjns._memberId = jjns._username = jjns._token = jjns._downjoy_order = "";
        jjns._mid = null;
        jjns._login_complete = jjns._login_success = false;
        jjns._downjoy_pay_complete = jjns._downjoy_pay_success = false;
    }

    @Test
    public void startShowsGameAndOpensLogin() {
        // The test expects Downjoy's posted init to have run by the end of setup(): it has reached
        // the game once and left the login dialog showing.
        zslm activity = Robolectric.buildActivity(zslm.class).setup().get();

        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of("init 0 init ok"), ShadowJniCallback.calls);
        // The stub logs the four values the activity passes to getInstance, so this pins them
        // exactly.
        assertTrue(log("Downjoy").contains("getInstance(YOUR_MERCHANT_ID, YOUR_APP_ID, 1, YOUR_APP_KEY)"));
        assertEquals(List.of("DCAgent.setDebugMode(false)", "DCAgent.setReportMode(2)",
                "DCAgent.onResume(" + ZSLM + ")"), log("DataEye"));
    }

    /**
     * Answers the login dialog four ways: success, success under another name, an empty name and a
     * cancel. The game must get one login callback per answer, in that order.
     */
    @Test
    public void loginResultsReachGame() {
        Robolectric.buildActivity(zslm.class).setup();
        // Kept to show that a second login reuses the Downjoy instance.
        Downjoy downjoy = jjns._down_joy_ins;

        answerLogin("alice", BUTTON_POSITIVE);
        String alice = jjns.getMemberID();
        String aliceToken = jjns.getToken();
        assertEquals("alice", jjns.getAccount());
        // getDownjoyAccount gives the member id, not the typed name.
        assertEquals(alice, jjns.getDownjoyAccount());
        assertEquals(1, jjns.isLoginDownjoyComplete());
        assertEquals(1, jjns.isLoginDownjoySuccess());

        // Reopening the dialog clears the complete flag until it is answered.
        jjns.login2Downjoy();
        assertEquals(0, jjns.isLoginDownjoyComplete());
        answerLogin("bob", BUTTON_POSITIVE);
        assertSame(downjoy, jjns._down_joy_ins);
        assertEquals("bob", jjns.getAccount());
        // The stub derives the member id from the name's hash and makes a random token on every
        // login, so both change.
        assertNotEquals(alice, jjns.getMemberID());
        assertNotEquals(aliceToken, jjns.getToken());
        assertEquals(jjns.getMemberID(), jjns.getDownjoyAccount());
        assertEquals(1, jjns.isLoginDownjoySuccess());

        jjns.login2Downjoy();
        // An empty name makes the stub answer with its error status. The game shows an alert and
        // marks the login complete but not successful.
        answerLogin("", BUTTON_POSITIVE);
        assertTrue(alert().startsWith("onError:"));
        assertEquals(1, jjns.isLoginDownjoyComplete());
        assertEquals(0, jjns.isLoginDownjoySuccess());

        jjns.login2Downjoy();
        answerLogin("carol", BUTTON_NEGATIVE);
        // A cancel keeps the account from the last success.
        assertEquals("bob", jjns.getAccount());
        // Errors and cancels both reach the game as code -1, told apart only by the message.
        assertEquals(List.of("init 0 init ok", "login 0 ok", "login 0 ok", "login -1 fail", "login -1 cancel"),
                ShadowJniCallback.calls);
    }

    /**
     * The first logout reaches the game as the third call, after init and login. The second finds
     * nobody logged in, so the game shows an alert and forwards nothing.
     */
    @Test
    public void logoutReportsOnlyAfterLogin() {
        Robolectric.buildActivity(zslm.class).setup();
        answerLogin("alice", BUTTON_POSITIVE);

        jjns.logout();
        assertEquals("logout 0 logout ok", ShadowJniCallback.calls.get(2));

        jjns.logout();
        assertTrue(alert().startsWith("onError: "));
        assertEquals(3, ShadowJniCallback.calls.size());
    }

    /**
     * Three payments: the stub's default unpaid state gives an error, then a cancel, then
     * Downjoy.paid is switched on by reflection for one success.
     */
    @Test
    public void paymentResultsReachGame() throws Exception {
        Robolectric.buildActivity(zslm.class).setup();
        answerLogin("alice", BUTTON_POSITIVE);

        jjns.buyProductDownjoy(6f, "gems", "60 gems", "T1");
        answer(BUTTON_POSITIVE);
        assertEquals(1, jjns.isBuyProductCompleteDownJoy());
        assertEquals(0, jjns.isBuyProductSuccessDownJoy());
        assertTrue(alert().startsWith("onError:"));

        jjns.buyProductDownjoy(30f, "card", "month card", "T2");
        // While the payment dialog is open the complete flag stays 0.
        assertEquals(0, jjns.isBuyProductCompleteDownJoy());
        answer(BUTTON_NEGATIVE);
        assertEquals(1, jjns.isBuyProductCompleteDownJoy());

        Field paid = Downjoy.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            jjns.buyProductDownjoy(30f, "card", "month card", "T2");
            answer(BUTTON_POSITIVE);
        } finally {
            // paid is static, so the finally keeps a failed click from leaving later tests paying.
            paid.set(null, false);
        }
        assertEquals(1, jjns.isBuyProductSuccessDownJoy());
        // The stub's order counter is static and never reset, so the number after DJ can't be
        // fixed. The suffix is the transNo passed in.
        assertTrue(jjns.getOrderNoDownJoy().matches("DJ\\d+-T2"));
        // Indexes 2 to 4 skip the init and login calls.
        assertEquals(List.of("pay -1 fail", "pay -1 cancel", "pay 0 ok"), ShadowJniCallback.calls.subList(2, 5));
    }

    /**
     * Stop is expected to log nothing to either SDK. After destroy a fresh activity must build a
     * new Downjoy instance, open a new login dialog and report init again.
     */
    @Test
    public void lifecycleReachesSdks() {
        ActivityController<zslm> controller = Robolectric.buildActivity(zslm.class).setup();
        Downjoy first = jjns._down_joy_ins;
        AlertDialog firstLogin = ShadowAlertDialog.getLatestAlertDialog();
        // Drops setup's log lines so the lists below hold only lifecycle calls.
        ShadowLog.clear();

        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("pause", "resume", "pause", "destroy"), log("Downjoy"));
        assertEquals(List.of("DCAgent.onPause(" + ZSLM + ")", "DCAgent.onResume(" + ZSLM + ")",
                "DCAgent.onPause(" + ZSLM + ")", "DCAgent.onKillProcessOrExit()"), log("DataEye"));
        assertNull(jjns._down_joy_ins);

        Robolectric.buildActivity(zslm.class).setup();
        assertNotNull(jjns._down_joy_ins);
        assertNotSame(first, jjns._down_joy_ins);
        assertNotSame(firstLogin, ShadowAlertDialog.getLatestAlertDialog());
        // calls is not cleared between the two activities, so both inits show.
        assertEquals(List.of("init 0 init ok", "init 0 init ok"), ShadowJniCallback.calls);
    }

    private static void answerLogin(String name, int button) {
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
        answer(button);
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs anything the callbacks posted to the main looper before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * After an error, the newest dialog is the game's alert, not the login or payment dialog.
     */
    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Public so DataEyeSDKTest can reuse it. It keeps only message text, in log order.
     */
    public static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
