/*
 * Subclasses the engine's GL view without adding behaviour; the constructor only hands the context
 * to the parent.
 */
package com.dorvalix.jjns.adl;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The game's GL view, made by zslm.onCreateGLSurfaceView with the activity as its context.
 */
public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
    public LuaGLSurfaceView(Context context) {
        super(context);
    }
}
