// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.util.color;

public class Color {
	public static final Color YELLOW = new Color(1, 1, 0);

	private final float mRed, mGreen, mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}
