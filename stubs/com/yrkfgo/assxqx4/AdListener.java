// Stand-in for the ad SDK: an ad service is not rebuilt here, so it serves no ad.
package com.yrkfgo.assxqx4;

public interface AdListener {
	void onSDKIntegrationError(String message);

	void onSmartWallAdShowing();

	void onSmartWallAdClosed();

	void onAdError(String message);

	void onAdCached(AdType adType);

	void noAdAvailableListener();

	enum AdType {
		APP_WALL, SMART_WALL, INTERSTITIAL
	}

	interface MraidAdListener {
		void onAdLoadedListener();

		void onAdLoadingListener();

		void noAdAvailableListener();

		void onErrorListener(String message);

		void onAdClickListener();

		void onAdExpandedListner();

		void onCloseListener();
	}
}
