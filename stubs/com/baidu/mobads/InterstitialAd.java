/*
 * Stand-in for the Baidu interstitial ad SDK, which can't be had here. There is no ad service
 * behind it: every request fails at once through the listener, and no ad is ever ready.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String adPlaceId) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (listener != null) {
			listener.onAdFailed("no ad service");
		}
	}

	public boolean isAdReady() {
		return false;
	}

	public void showAd(Activity activity) {
	}
}
