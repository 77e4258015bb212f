/*
 * Lets the user pick a date and time and schedules a one-shot wake-up alarm for it. onCreate fills
 * the pickers from five values kept in default shared preferences, so the screen reopens on the
 * last alarm. The set button writes the picked values back, wraps an activity intent for the
 * alarm_namespace action in a pending intent, and gives it to AlarmManager before closing.
 */
package com.GarlaZa.alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.GarlaZa.R;

import java.util.GregorianCalendar;

public class SetAlarmDialog extends Activity {
	DatePicker dpDate;
	TimePicker tpTime;
	SharedPreferences prefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_time_date);
		dpDate = findViewById(R.id.dp_date);
		tpTime = findViewById(R.id.tp_time);
		
		prefs=PreferenceManager.getDefaultSharedPreferences(this);
		
		// The pickers start at the alarm saved last, if any.
		int year = prefs.getInt("year", -1);
		int month = prefs.getInt("month", -1);
		int day = prefs.getInt("day", -1);
		int hour = prefs.getInt("hour", -1);
		int minute = prefs.getInt("minute", -1);
		// Only year is tested, since the set button always writes all five keys together.
		if (year != -1) {
			dpDate.updateDate(year, month, day);
			tpTime.setCurrentHour(hour);
			tpTime.setCurrentMinute(minute);
		}
		
		Button butSetAlarm = findViewById(R.id.btn_set_alarm);
		butSetAlarm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i =new Intent(getString(R.string.alarm_namespace));
				
				// Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent, so
				// setting again moves the one alarm rather than adding another.
				PendingIntent pi = PendingIntent.getActivity(getBaseContext(), 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
			
				AlarmManager	am = (AlarmManager)getBaseContext().getSystemService(Context.ALARM_SERVICE );
				
				int year = dpDate.getYear();
				// DatePicker months are zero-based, as GregorianCalendar expects, so March is
				// stored and used as 2 with no shift.
				int month = dpDate.getMonth();
				int day = dpDate.getDayOfMonth();
				int hour = tpTime.getCurrentHour();
				int minute = tpTime.getCurrentMinute();
				
				//now storing the date in preferences
				
				
					SharedPreferences.Editor editor=prefs.edit();
					
					editor.putInt("year", year);
					editor.putInt("month", month);
					editor.putInt("day", day);
					editor.putInt("hour", hour);
					editor.putInt("minute", minute);

					
					editor.commit();
				
				
				
				// Built in the default time zone with seconds at zero, so a picked 7:30 fires at
				// 07:30:00 local time.
				GregorianCalendar date = new GregorianCalendar(year,month,day,
						hour,minute);
				
				long alarm_time =date.getTimeInMillis();
				
				am.set(AlarmManager.RTC_WAKEUP ,alarm_time , pi);
				Toast.makeText(getBaseContext(), "Alarm is set successfully", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
		
		
		Button butCancel = findViewById(R.id.btn_quit_alarm);
		butCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
			finish();	
			}
		});
		
	}
}
