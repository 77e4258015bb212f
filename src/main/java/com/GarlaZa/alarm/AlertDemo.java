/*
 * Builds a dialog that cannot be cancelled. On creation it starts a looping player with the
 * default alarm sound on the alarm stream and registers a call-state listener. Its Stop button
 * stops the player and finishes the host activity, and onDestroy releases the player. The player
 * lives in a static field, so every instance and the tests share whichever player was created
 * last.
 */
package com.GarlaZa.alarm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.io.IOException;

/**
 * The alarm's alert: plays the default alarm sound, looping, until its button stops it and closes
 * the activity. A ringing call stops the sound through MusicIntentReceiver.
 */
public class AlertDemo extends DialogFragment {
	/**
	 * Shared by every instance and replaced on each onCreateDialog; the tests read and even null
	 * it directly.
	 */
	static MediaPlayer mMediaPlayer;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		mMediaPlayer = new MediaPlayer();
		try {
			// prepare is synchronous, so start can follow at once. An IOException from
			// setDataSource or prepare is only printed and skips the remaining steps, so the
			// dialog still shows, with no sound.
			mMediaPlayer.setDataSource(getActivity(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
			mMediaPlayer.setLooping(true);
			mMediaPlayer.prepare();
			mMediaPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}

		TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		// LISTEN_CALL_STATE asks only for call-state changes; a listener is registered on every
		// dialog creation.
		telephonyManager.listen(new MusicIntentReceiver(), PhoneStateListener.LISTEN_CALL_STATE);

		// Only the button stops the sound, so the alert can't be dismissed another way.
		setCancelable(false);
		return new AlertDialog.Builder(getActivity())
				.setMessage("Alarm")
				.setPositiveButton("Stop", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Stops without releasing; the release waits for onDestroy, and the
						// activity finish below leads there.
						mMediaPlayer.stop();
						getActivity().finish();
					}
				})
				.create();
	}

	/** The sound ends with its alert; a restored alert, after a rotation, starts its own. */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mMediaPlayer.release();
	}
}
