// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/** Lines of text whose size is measured with the font. */
public class Text extends Entity {
	private final Font mFont;
	private CharSequence mText;
	private float mWidth, mHeight;
	private Color mColor;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		setText(pText);
	}

	public void setText(CharSequence pText) {
		// Any length is taken here; in AndEngine, text longer than the creation text throws.
		mText = pText;
		final String[] lines = pText.toString().split("\n");
		float width = 0;
		for (String line : lines) {
			width = Math.max(width, mFont.getPaint().measureText(line));
		}
		mWidth = width;
		mHeight = lines.length * mFont.getPaint().getFontSpacing();
	}

	public CharSequence getText() {
		return mText;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setColor(Color pColor) {
		// Only kept here; AndEngine tints the drawn text with it.
		mColor = pColor;
	}
}
