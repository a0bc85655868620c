// Stand-in for the Cocos2d-x engine's activity; the engine itself is not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the engine's own onCreate, this attaches no renderer.
        setContentView(onCreateGLSurfaceView());
    }

    public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
