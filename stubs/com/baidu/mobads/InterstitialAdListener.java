/*
 * Stand-in for the Baidu interstitial ad SDK's listener: the callbacks the activities implement.
 */
package com.baidu.mobads;

public interface InterstitialAdListener {
	void onAdClick(InterstitialAd ad);

	void onAdDismissed();

	void onAdFailed(String reason);

	void onAdPresent();

	void onAdReady();
}
