// Stand-in for AndEngine (old GLES1 API and its live-wallpaper extension): only what this app
// calls, built on the GLES2 stand-in beside it; nothing is drawn.
package org.anddev.andengine.extension.ui.livewallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.anddev.andengine.entity.scene.Scene;

/**
 * On create: engine, resources, scene. The engine steps frames while the wallpaper is visible,
 * and a tap on the home screen reaches the scene in camera coordinates.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService {
	protected org.anddev.andengine.engine.Engine mEngine;

	public abstract org.anddev.andengine.engine.Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = onLoadEngine();
		onLoadResources();
		mEngine.onLoadComplete(onLoadScene());
		onLoadComplete();
	}

	@Override
	public Engine onCreateEngine() {
		return new BaseWallpaperEngine();
	}

	public void onResume() {
		mEngine.start();
	}

	public void onPause() {
		mEngine.stop();
	}

	protected class BaseWallpaperEngine extends Engine {
		@Override
		public void onVisibilityChanged(boolean pVisible) {
			if (pVisible) {
				onResume();
			} else {
				onPause();
			}
		}

		@Override
		public Bundle onCommand(String pAction, int pX, int pY, int pZ, Bundle pExtras, boolean pResultRequested) {
			if (WallpaperManager.COMMAND_TAP.equals(pAction)) {
				final DisplayMetrics metrics = getResources().getDisplayMetrics();
				mEngine.onTouch(MotionEvent.ACTION_DOWN, pX, pY, metrics.widthPixels, metrics.heightPixels);
			}
			return null;
		}
	}
}
