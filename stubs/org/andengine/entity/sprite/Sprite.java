// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A region's image with its top left corner at (x, y), turning about its centre. */
public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public boolean contains(float pX, float pY) {
		return pX >= getX() && pY >= getY() && pX < getX() + mTextureRegion.getWidth() && pY < getY() + mTextureRegion.getHeight();
	}

	/** A plain sprite takes no touch. */
	public boolean onAreaTouched(int pAction, float pLocalX, float pLocalY) {
		return false;
	}
}
