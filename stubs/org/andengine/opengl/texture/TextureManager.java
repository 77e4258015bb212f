// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(ITexture pTexture) {
		pTexture.load();
	}
}
