package com.GarlaZa.alarm;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class DemoActivity extends FragmentActivity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Launching alert dialog, once: a recreated activity gets the shown one back from the
		// support fragment manager, where the tag "AlertDemo" identifies it.
		if (savedInstanceState == null) {
			AlertDemo alert = new AlertDemo();
			alert.show(getSupportFragmentManager(), "AlertDemo");
		}
	}
}
