// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;

public class Engine extends org.andengine.engine.Engine {
	public Engine(EngineOptions pEngineOptions) {
		super(pEngineOptions);
	}

	public void onLoadComplete(Scene pScene) {
		setScene(pScene);
	}
}
