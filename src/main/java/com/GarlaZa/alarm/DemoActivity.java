package com.GarlaZa.alarm;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class DemoActivity extends FragmentActivity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Launching alert dialog
		AlertDemo alert = new AlertDemo();
		// The tag "AlertDemo" identifies this dialog in the support fragment manager.
		alert.show(getSupportFragmentManager(), "AlertDemo");
	}
}
