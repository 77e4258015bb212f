// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.input.touch.TouchEvent;
import org.andengine.entity.Entity;

/** A scene of layers; a touch no touch area takes goes to the scene's touch listener. */
public class Scene extends org.andengine.entity.scene.Scene {
	private final Layer[] mLayers;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene(int pLayerCount) {
		mLayers = new Layer[pLayerCount];
		for (int i = 0; i < pLayerCount; i++) {
			mLayers[i] = new Layer();
			attachChild(mLayers[i]);
		}
	}

	public Layer getBottomLayer() {
		return mLayers[0];
	}

	/** Pre-frame handlers run each frame before the layers are updated. */
	public void registerPreFrameHandler(IUpdateHandler pUpdateHandler) {
		registerUpdateHandler(pUpdateHandler);
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	@Override
	public boolean onSceneTouchEvent(int pAction, float pX, float pY) {
		return super.onSceneTouchEvent(pAction, pX, pY)
				|| mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, new TouchEvent(pX, pY));
	}

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	public static class Layer extends Entity {
		public Layer() {
			super(0, 0);
		}

		public void addEntity(Entity pEntity) {
			attachChild(pEntity);
		}

		public void clear() {
			detachChildren();
		}
	}
}
