// Stand-in for AndEngine (GLES2 API): only what this app calls, nothing is drawn.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();

	public Scene() {
		super(0, 0);
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	/** Child scenes are never set by this app, so there is none to clear. */
	public void clearChildScene() {
	}

	/** Offers a touch in scene coordinates to the touch areas under it, the last registered first. */
	public boolean onSceneTouchEvent(int pAction, float pX, float pY) {
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			final Sprite area = mTouchAreas.get(i);
			if (area.contains(pX, pY) && area.onAreaTouched(pAction, pX - area.getX(), pY - area.getY())) {
				return true;
			}
		}
		return false;
	}
}
