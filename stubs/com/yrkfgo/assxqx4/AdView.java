// Stand-in for the ad SDK: an ad service is not rebuilt here, so it serves no ad.
package com.yrkfgo.assxqx4;

import android.content.Context;

/** An ad view that loads nothing: its listener hears that no ad is available. */
public class AdView {
	public AdView(Context context, String placement, String adType, boolean option1, boolean option2, String animation) {
	}

	public void setAdListener(AdListener.MraidAdListener adListener) {
		adListener.noAdAvailableListener();
	}
}
