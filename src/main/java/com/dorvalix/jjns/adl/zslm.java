/*
 * Main game activity: it loads the native library, keeps the screen on, and forwards each
 * lifecycle step to jjns and to the DataEye agent. jjns._init_downjoy gets this activity in
 * onCreate, on the UI thread, after super.onCreate.
 */
package com.dorvalix.jjns.adl;

import android.os.Bundle;
import android.view.WindowManager;

import com.dataeye.DCAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class zslm extends Cocos2dxActivity {
    static {
        // A static block loads the library when the class is initialized, before onCreate runs.
        System.loadLibrary("cocos2dlua");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so the window has it from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        jjns._init_downjoy(this);
        DCAgent.setDebugMode(false);
        DCAgent.setReportMode(2);
    }

    public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
        // The engine asks for its GL view here, and this activity supplies LuaGLSurfaceView.
        return new LuaGLSurfaceView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        jjns._onResume();
        DCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        jjns._onPause();
        DCAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // jjns clears its instance here, so a new activity gets a fresh SDK instance on its next
        // login.
        jjns._onDestroy();
        DCAgent.onKillProcessOrExit();
    }
}
