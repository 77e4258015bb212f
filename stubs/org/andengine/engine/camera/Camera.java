// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.engine.camera;

public class Camera {
	private final float mX, mY, mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** Maps a point on a surface of the given size to this camera's scene coordinates. */
	public float[] toScene(float pSurfaceX, float pSurfaceY, float pSurfaceWidth, float pSurfaceHeight) {
		return new float[] { mX + pSurfaceX * mWidth / pSurfaceWidth, mY + pSurfaceY * mHeight / pSurfaceHeight };
	}
}
