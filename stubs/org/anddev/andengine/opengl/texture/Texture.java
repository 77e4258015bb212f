// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.opengl.texture;

import org.andengine.opengl.texture.ITexture;

/** An atlas of the given size that regions are placed on. */
public class Texture implements ITexture {
	private final int mWidth, mHeight;

	public Texture(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}
}
