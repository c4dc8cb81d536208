/*
 * Stand-in for AdMob's banner view, which is not on any registry we reach: a plain View that
 * keeps the request it loads and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * AdMob's own AdView is a ViewGroup, not a plain View.
 */
public class AdView extends View {
	public AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
