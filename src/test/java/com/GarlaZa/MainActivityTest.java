/*
 * Starts MainActivity under Robolectric and drives it with taps on the render surface, view clicks
 * and back presses. It checks the clock face, the hands and the date text, and that the face
 * choice is saved. It also covers the flash torch, the wallpaper chooser, the alarm dialog with
 * its scheduled alarm, and the double-back exit. The scene is read by position: children 2, 3 and
 * 4 as hour, minute and second hands, and the last child as the date text.
 */
package com.GarlaZa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.GarlaZa.alarm.DemoActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static MainActivity start() {
		// setup takes the activity through create, start, postCreate, resume and visible.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void idle(long millis) {
		// Advances only Robolectric's looper clock and runs what falls due; no real time passes.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A finger down and up at a point of the 480x800 camera, on the render surface view. */
	private static void tap(MainActivity activity, float cameraX, float cameraY) {
		View surface = activity.findViewById(R.id.xmllayoutexample_rendersurfaceview);
		// Example: on a 240x400 surface, camera point (60, 270) maps to (30, 135).
		float x = cameraX * surface.getWidth() / 480, y = cameraY * surface.getHeight() / 800;
		long now = SystemClock.uptimeMillis();
		// Down and up share one event time, so the tap has no duration.
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The face shown, told by its flash button: face 0's stands at y 500, face 1's at y 300. */
	private static int face(Scene scene) {
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChildByIndex(i);
			// Only ButtonSprites count; a scene with none at y 500 or 300 gives −1.
			if (child instanceof ButtonSprite && child.getY() == 500) return 0;
			if (child instanceof ButtonSprite && child.getY() == 300) return 1;
		}
		return -1;
	}

	private static boolean handsShow(Scene scene, Clock clock) {
		// Exact float equality against a Clock ticked in the test itself.
		return scene.getChildByIndex(2).getRotation() == clock.hourRotate && scene.getChildByIndex(3).getRotation() == clock.minRotate
				&& scene.getChildByIndex(4).getRotation() == clock.secRotate;
	}

	private static Clock now() {
		Clock clock = new Clock();
		clock.tick();
		return clock;
	}

	@Test
	public void showsFaceOneWithHandsAtTheCurrentTimeTickingEachSecond_afterAskingForAds() throws Exception {
		MainActivity activity = start();
		// A fresh start, with no saved counter, shows face 1.
		assertEquals(1, face(activity.scene));

		Clock before = now();
		idle(1100);
		// Sampling both before and after the idle lets the check pass even if a second ticks over
		// meanwhile.
		assertTrue(handsShow(activity.scene, before) || handsShow(activity.scene, now()));

		float second = activity.scene.getChildByIndex(4).getRotation();
		// The sleep moves real time for the hands; the idle lets the frames run.
		Thread.sleep(1100);
		idle(1100);
		assertTrue(second != activity.scene.getChildByIndex(4).getRotation());

		assertTrue(showsTheDate(activity.scene));
		TimeZone zone = TimeZone.getDefault();
		try {
			// Chooses a zone whose raw offset differs from the current one: GMT+3 when the current
			// zone is at +1 h, otherwise GMT+1. The date text then has to follow a zone change.
			TimeZone.setDefault(TimeZone.getTimeZone(zone.getRawOffset() == 3600000 ? "GMT+3" : "GMT+1"));
			idle(1100);
			assertTrue(showsTheDate(activity.scene));
		} finally {
			// Restored in finally, so a failing assertion cannot leave later tests in the wrong
			// zone.
			TimeZone.setDefault(zone);
		}
	}

	/** The date text, last in the scene, reads the local time now or a minute ago. */
	private static boolean showsTheDate(Scene scene) {
		// The expected text uses the default locale and zone, newline included.
		SimpleDateFormat format = new SimpleDateFormat("HH:mm\nEE,MMM dd,yy");
		String text = ((Text) scene.getChildByIndex(scene.getChildCount() - 1)).getText().toString();
		// Accepting a minute ago as well as now lets the check pass when a minute turns between
		// the frame and this check.
		return text.equals(format.format(new Date(System.currentTimeMillis() - 60000))) || text.equals(format.format(new Date()));
	}

	@Test
	public void topGlassSwitchesTheFaceAndARestartShowsTheSavedOne() {
		MainActivity activity = start();
		// (60, 270) falls on the top glass; the face goes from 1 to 0 and the counter saves 0.
		tap(activity, 60, 270);
		assertEquals(0, face(activity.scene));
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("counter", -1));

		// A second activity in the same test reads the saved counter and so opens on face 0.
		MainActivity restarted = start();
		assertEquals(0, face(restarted.scene));
		tap(restarted, 60, 270);
		assertEquals(1, face(restarted.scene));
		// Read through the first activity's context, which shares the same default preferences.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("counter", -1));
	}

	@Test
	public void flashButtonTurnsTheTorchOnAndOff() {
		// The torch requires a flash feature; without one the button does nothing, as the next
		// test expects.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		tap(activity, 40, 530);
		// (40, 530) is where face 0's button would be, but face 1 is shown, so no camera opens.
		assertNull(activity.cam);
		tap(activity, 40, 330);
		Camera torch = activity.cam;
		assertNotNull(torch);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torch.getParameters().getFlashMode());
		assertTrue(shadowOf(torch).isPreviewing());

		tap(activity, 40, 330);
		assertNull(activity.cam);
		// The second tap turns the torch off, releases the camera and sets cam to null.
		assertTrue(shadowOf(torch).isReleased());

		tap(activity, 40, 330);
		torch = activity.cam;
		// Ending the activity releases a torch left on.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(torch).isReleased());
	}

	@Test
	public void flashButtonWithoutAFlashDoesNothing() {
		MainActivity activity = start();
		tap(activity, 40, 330);
		tap(activity, 40, 330);
		assertNull(activity.cam);
		// No toast either, so a missing flash is passed over silently.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void wallpaperButtonOpensTheChooserAndCloses() {
		MainActivity activity = start();
		// (40, 750) is not needed here; (240, 750) lies on the wallpaper button. It starts a
		// chooser wrapping ACTION_SET_WALLPAPER and finishes the activity.
		tap(activity, 240, 750);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void alarmImageSetsAnAlarmAtTheChosenMinuteAndCancelClosesTheDialog() {
		MainActivity activity = start();
		int shown = face(activity.scene);
		// setAlarm is a view of the activity layout, clicked directly rather than tapped through
		// the scene.
		activity.findViewById(R.id.setAlarm).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		((DatePicker) dialog.findViewById(R.id.dp_date)).updateDate(2030, 0, 2);
		TimePicker time = (TimePicker) dialog.findViewById(R.id.tp_time);
		// Month 0 is January for DatePicker and GregorianCalendar alike.
		time.setHour(7);
		time.setMinute(30);
		dialog.findViewById(R.id.btn_set_alarm).performClick();

		ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// GregorianCalendar uses the default zone, with seconds and milliseconds at 0, so the
		// trigger matches the chosen local minute exactly.
		assertEquals(new GregorianCalendar(2030, 0, 2, 7, 30).getTimeInMillis(), alarm.getTriggerAtMs());
		// The PendingIntent's saved intent carries the alarm_namespace action, and the package
		// manager resolves it to DemoActivity.
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(activity.getString(R.string.alarm_namespace), fired.getAction());
		assertEquals(DemoActivity.class.getName(), activity.getPackageManager().resolveActivity(fired, 0).activityInfo.name);
		assertEquals("Alarm is set successfully", ShadowToast.getTextOfLatestToast());

		dialog.findViewById(R.id.btn_quit_alarm).performClick();
		assertFalse(dialog.isShowing());
		idle(100);
		// After the dialog closes and the looper idles, the face shown must be the one from before
		// the click.
		assertEquals(shown, face(activity.scene));
	}

	@Test
	public void backPressedTwiceWithinTwoSecondsExits() throws Exception {
		MainActivity activity = start();
		activity.onBackPressed();
		assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
		// The first press only warns with a toast; a second press right after finishes.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		MainActivity later = start();
		// After 2.1 s, a single press on a new activity must not exit, so the earlier presses no
		// longer count.
		Thread.sleep(2100);
		later.onBackPressed();
		assertFalse(later.isFinishing());
	}
}
