/*
 * Stand-in for AdMob's interstitial, which is not on any registry we reach and serves no ad. It is
 * loaded once it is given a request, and no longer after show().
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public String adUnitId;
	public AdRequest request;
	public boolean loaded = false;
	public boolean shown = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		// Loaded at once here, whereas AdMob's real load completes later.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		shown = true;
		loaded = false;
	}
}
