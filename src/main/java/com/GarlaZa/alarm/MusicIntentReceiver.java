/*
 * Stops the alarm sound when a call rings: on CALL_STATE_RINGING it halts the static player held
 * by AlertDemo if it is playing, then passes each state on to the base listener.
 */
package com.GarlaZa.alarm;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

public class MusicIntentReceiver extends PhoneStateListener {

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {

			if (state == TelephonyManager.CALL_STATE_RINGING) {
				Log.d("test", "listener");
				// Any exception from the shared player is printed rather than thrown, so
				// call-state handling goes on even if the player is absent.
				try {
					if (AlertDemo.mMediaPlayer.isPlaying()) {
						AlertDemo.mMediaPlayer.stop();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		super.onCallStateChanged(state, incomingNumber);
	}

}
