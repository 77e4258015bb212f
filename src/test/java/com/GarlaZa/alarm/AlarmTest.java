/*
 * Runs the alarm flow end to end under Robolectric. SetAlarmDialog saves the chosen date and time
 * to preferences and schedules one RTC_WAKEUP alarm. The alarm's intent resolves to DemoActivity,
 * whose AlertDemo fragment shows the alert and loops the sound until Stop. A ringing call stops
 * the sound. Each test first registers media info for the alarm URI, and the player is reached
 * through AlertDemo's static field.
 */
package com.GarlaZa.alarm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.GarlaZa.R;

import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

	/** The device's default alarm sound, as a device would have it. */
	@Before
	public void alarmSound() {
		// MediaInfo(30000, 0) describes a 30-second sound ready with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
				new ShadowMediaPlayer.MediaInfo(30000, 0));
	}

	private SetAlarmDialog setAlarm(int year, int month, int day, int hour, int minute) {
		// Each call builds a new SetAlarmDialog activity; months are 0-based as in DatePicker.
		SetAlarmDialog screen = Robolectric.buildActivity(SetAlarmDialog.class).setup().get();
		((DatePicker) screen.findViewById(R.id.dp_date)).updateDate(year, month, day);
		TimePicker time = (TimePicker) screen.findViewById(R.id.tp_time);
		time.setHour(hour);
		time.setMinute(minute);
		screen.findViewById(R.id.btn_set_alarm).performClick();
		return screen;
	}

	/** The alarm going off: its intent resolved as Android resolves it, then started. */
	private ActivityController<DemoActivity> goOff() {
		// Resolves the next alarm's saved intent through the package manager, so the manifest has
		// to map the alarm_namespace action to DemoActivity.
		Intent intent = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
		String activity = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		assertEquals(DemoActivity.class.getName(), activity);
		return Robolectric.buildActivity(DemoActivity.class, intent).setup();
	}

	private static AlertDialog alert(DemoActivity activity) {
		// Looked up by the tag "AlertDemo", which DemoActivity has to use when it shows the
		// fragment.
		AlertDemo alert = (AlertDemo) activity.getSupportFragmentManager().findFragmentByTag("AlertDemo");
		return (AlertDialog) alert.getDialog();
	}

	@Test
	public void setSavesTheChoiceSchedulesOneAlarmAndCloses() {
		setAlarm(2030, 5, 1, 6, 0);
		// Setting twice leaves the second choice in preferences and only one alarm scheduled, so a
		// new set replaces the earlier alarm.
		SetAlarmDialog screen = setAlarm(2030, 11, 24, 23, 59);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		assertEquals(2030, prefs.getInt("year", -1));
		// Month 11 is December, stored as the picker's 0-based value.
		assertEquals(11, prefs.getInt("month", -1));
		assertEquals(24, prefs.getInt("day", -1));
		assertEquals(23, prefs.getInt("hour", -1));
		assertEquals(59, prefs.getInt("minute", -1));
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(new GregorianCalendar(2030, 11, 24, 23, 59).getTimeInMillis(), alarm.getTriggerAtMs());
		// The PendingIntent starts the activity itself, with no receiver in between.
		assertTrue(shadowOf(alarm.operation).isActivityIntent());
		assertEquals(context.getString(R.string.alarm_namespace), shadowOf(alarm.operation).getSavedIntent().getAction());
		assertEquals("Alarm is set successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void cancelClosesWithoutScheduling() {
		SetAlarmDialog screen = Robolectric.buildActivity(SetAlarmDialog.class).setup().get();
		screen.findViewById(R.id.btn_quit_alarm).performClick();
		assertTrue(screen.isFinishing());
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void theAlarmShowsTheAlertAndPlaysUntilDismissed() {
		setAlarm(2030, 0, 1, 7, 30);
		ActivityController<DemoActivity> alarm = goOff();
		MediaPlayer first = AlertDemo.mMediaPlayer;
		// recreate destroys the first fragment and builds another; the first player ends in END
		// and one fragment remains.
		alarm.recreate();
		DemoActivity activity = alarm.get();
		assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		AlertDialog alert = alert(activity);
		assertTrue(alert.isShowing());
		assertTrue(AlertDemo.mMediaPlayer.isPlaying());
		assertTrue(AlertDemo.mMediaPlayer.isLooping());

		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// Stop leaves the current player stopped and the activity finishing.
		assertFalse(AlertDemo.mMediaPlayer.isPlaying());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRingingCallStopsTheAlarmSound() {
		setAlarm(2030, 0, 1, 7, 30);
		goOff();
		assertTrue(AlertDemo.mMediaPlayer.isPlaying());
		// The shadow TelephonyManager tells registered listeners at once, so the check can follow
		// directly.
		shadowOf(context.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(AlertDemo.mMediaPlayer.isPlaying());
	}

	@Test
	public void aRingingCallWithNoSoundPlayingChangesNothing() {
		setAlarm(2030, 0, 1, 7, 30);
		DemoActivity activity = goOff().get();
		alert(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		shadowOf(context.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
		// After Stop, a ringing call leaves the player stopped.
		assertFalse(AlertDemo.mMediaPlayer.isPlaying());

		AlertDemo.mMediaPlayer = null;
		// With the static player null, a ringing call must not throw; the test passes when this
		// call returns.
		new MusicIntentReceiver().onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
	}
}
