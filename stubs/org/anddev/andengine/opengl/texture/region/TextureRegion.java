// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion extends org.andengine.opengl.texture.region.TextureRegion {
	public TextureRegion(float pWidth, float pHeight) {
		super(pWidth, pHeight);
	}
}
