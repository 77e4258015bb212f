// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.engine.camera;

public class Camera extends org.andengine.engine.camera.Camera {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
