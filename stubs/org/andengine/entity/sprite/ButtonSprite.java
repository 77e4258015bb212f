// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.entity.sprite;

import android.view.MotionEvent;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Clicks when a touch that went down on it is released on it. */
public class ButtonSprite extends Sprite {
	private OnClickListener mOnClickListener;
	private boolean mPressed;

	public ButtonSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public void setOnClickListener(OnClickListener pOnClickListener) {
		mOnClickListener = pOnClickListener;
	}

	@Override
	public boolean onAreaTouched(int pAction, float pLocalX, float pLocalY) {
		if (pAction == MotionEvent.ACTION_DOWN) {
			mPressed = true;
		} else if (pAction == MotionEvent.ACTION_UP && mPressed) {
			mPressed = false;
			if (mOnClickListener != null) {
				mOnClickListener.onClick(this, pLocalX, pLocalY);
			}
		} else if (pAction == MotionEvent.ACTION_CANCEL) {
			mPressed = false;
		}
		return true;
	}

	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
