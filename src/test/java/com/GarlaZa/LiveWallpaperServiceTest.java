/*
 * Drives LiveWallpaperService as Android would: the service, its engine, visibility, then
 * home-screen taps. It checks which theme's hands are attached to layer 0 and what taps do: flip
 * and save the theme, toggle the camera torch, or start the alarm screen. Taps normally go through
 * engine.onCommand in screen pixels. The edge test instead calls the scene's touch handler with
 * camera coordinates directly.
 */
package com.GarlaZa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.GarlaZa.alarm.SetAlarmDialog;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	/**
	 * Both are replaced by each start(), so a second start in one test builds a fresh service that
	 * reads the saved preferences.
	 */
	private LiveWallpaperService service;
	private WallpaperService.Engine engine;

	/** As Android starts a live wallpaper: the service, its engine, then visibility. */
	private void start() {
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		engine.onVisibilityChanged(true);
	}

	/** A tap on the home screen at a point of the 480x800 camera, in screen pixels. */
	private void tap(float cameraX, float cameraY) {
		DisplayMetrics screen = service.getResources().getDisplayMetrics();
		// Scales camera coordinates to the display, then rounds. On a 320x480 display, (240, 700)
		// becomes (160, 420); on 480x800 they pass unchanged.
		engine.onCommand(WallpaperManager.COMMAND_TAP, Math.round(cameraX * screen.widthPixels / 480), Math.round(cameraY * screen.heightPixels / 800), 0, null, false);
	}

	private boolean shows(Entity sprite) {
		Entity layer = service.scene.getChildByIndex(0);
		for (int i = 0; i < layer.getChildCount(); i++) {
			// Compares by identity, and only among the direct children of layer 0.
			if (layer.getChildByIndex(i) == sprite) return true;
		}
		return false;
	}

	/** The theme whose hands were added last. */
	private int theme() {
		Entity layer = service.scene.getChildByIndex(0);
		// Scans from the end so the hands attached last decide; −1 means neither theme's hour hand
		// is attached.
		for (int i = layer.getChildCount() - 1; i >= 0; i--) {
			if (layer.getChildByIndex(i) == service.hourSprite1) return 0;
			if (layer.getChildByIndex(i) == service.hourSprite2) return 1;
		}
		return -1;
	}

	private static ClockLive now() {
		ClockLive clock = new ClockLive();
		clock.tick();
		return clock;
	}

	private boolean handsShow(ClockLive clock) {
		// Only theme 0's hands are compared, with exact float equality.
		return service.hourSprite1.getRotation() == clock.hourRotate && service.minuteSprite1.getRotation() == clock.minRotate
				&& service.secondSprite1.getRotation() == clock.secRotate;
	}

	private static void flashFeature() {
		// Without this feature the service opens no camera, as the test without a flash expects.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
	}

	@Test
	public void showsThemeZeroWithHandsAtTheCurrentTimeTickingEachSecond() throws Exception {
		ClockLive before = now();
		start();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(0, theme());
		assertTrue(shows(service.minuteSprite1) && shows(service.secondSprite1) && !shows(service.hourSprite2));
		// Either the clock sampled before start or one sampled now must match, so a second ticking
		// over during start does not fail the test.
		assertTrue(handsShow(before) || handsShow(now()));

		float second = service.secondSprite1.getRotation();
		// The sleep moves the real time the hands follow; the idle then lets frames run to show
		// it. Neither alone would change the angle.
		Thread.sleep(1100);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertTrue(second != service.secondSprite1.getRotation());
	}

	@Test
	public void aTapFlipsTheThemeAndSavesIt() {
		start();
		// (240, 700) lies outside both the torch and the alarm regions, and a tap there flips the
		// theme.
		tap(240, 700);
		assertEquals(1, theme());
		assertEquals(8, service.scene.getChildByIndex(0).getChildCount());
		// The counter preference holds the current theme: 1 after the first flip, 0 after the
		// second.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(service).getInt("counter", -1));

		// The new service reads the saved counter, so it opens on theme 1 with theme 0's hour hand
		// not attached.
		start();
		assertEquals(1, theme());
		assertFalse(shows(service.hourSprite1));
		tap(240, 700);
		assertEquals(0, theme());
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(service).getInt("counter", -1));
	}

	@Test
	public void aTapInTheTorchRegionTurnsTheTorchOnAndTheNextOff() {
		flashFeature();
		start();
		// (50, 300) lies inside the torch region, which spans x from 0 to 100 and y from 250 to
		// 340, edges excluded.
		tap(50, 300);
		Camera torch = service.cam;
		assertNotNull(torch);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torch.getParameters().getFlashMode());
		assertTrue(shadowOf(torch).isPreviewing());

		tap(50, 300);
		// The second tap turns the torch off and sets cam back to null.
		assertNull(service.cam);

		tap(50, 300);
		torch = service.cam;
		// A torch left on is released when the service is destroyed.
		service.onDestroy();
		assertTrue(shadowOf(torch).isReleased());
	}

	@Test
	public void aTapInTheTorchRegionWithoutAFlashOpensNoCamera() {
		start();
		tap(50, 300);
		assertNull(service.cam);
	}

	@Test
	public void aTapInTheAlarmRegionOpensTheAlarmScreen() {
		start();
		tap(400, 150);
		Intent started = shadowOf(service).getNextStartedActivity();
		assertEquals(SetAlarmDialog.class.getName(), started.getComponent().getClassName());
		// A service has no task of its own, so starting an activity from it requires
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void touchRegionsExcludeTheirEdges() {
		flashFeature();
		start();
		// Each point lies on an edge: x 0 and 100 and y 250 and 340 bound the torch region, and x
		// 250 and 500 and y 100 and 200 bound the alarm region.
		float[][] outside = { { 0, 300 }, { 100, 300 }, { 50, 250 }, { 50, 340 }, { 250, 150 }, { 500, 150 }, { 300, 100 }, { 300, 200 } };
		for (float[] point : outside) {
			service.scene.onSceneTouchEvent(MotionEvent.ACTION_DOWN, point[0], point[1]);
		}
		assertNull(service.cam);
		assertNull(shadowOf(service).getNextStartedActivity());

		// One unit inside each region's lower corner is already enough to act.
		service.scene.onSceneTouchEvent(MotionEvent.ACTION_DOWN, 1, 251);
		assertNotNull(service.cam);
		service.scene.onSceneTouchEvent(MotionEvent.ACTION_DOWN, 251, 101);
		assertNotNull(shadowOf(service).getNextStartedActivity());
	}
}
