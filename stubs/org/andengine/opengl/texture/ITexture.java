// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	/** Nothing to upload without GL. */
	default void load() {
	}
}
