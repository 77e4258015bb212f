// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions extends org.andengine.engine.options.EngineOptions {
	private final RenderOptions mRenderOptions = new RenderOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
		// Orientation ignored, null passed on; AndEngine's EngineOptions keeps the orientation
		// given.
		super(pFullscreen, null, pResolutionPolicy, pCamera);
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	public enum ScreenOrientation {
		LANDSCAPE, PORTRAIT
	}

	public static class RenderOptions {
		/** Vertex buffers are a drawing matter; without drawing there is nothing to switch. */
		public void disableExtensionVertexBufferObjects() {
		}
	}
}
