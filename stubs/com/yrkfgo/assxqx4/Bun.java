// Stand-in for the ad SDK: an ad service is not rebuilt here, so it serves no ad.
package com.yrkfgo.assxqx4;

import android.content.Context;

/** Each wall asked for is answered with no ad available. */
public class Bun {
	private AdListener mAdListener;

	public Bun() {
	}

	public Bun(Context context, AdListener adListener, boolean option) {
		mAdListener = adListener;
	}

	public void callAppWall() {
		noAd();
	}

	public void callSmartWallAd() {
		noAd();
	}

	private void noAd() {
		if (mAdListener != null) {
			mAdListener.noAdAvailableListener();
		}
	}
}
