/*
 * Stand-in for the MobileCore ad service, which is not on any registry we reach and serves no
 * ad. Its stickee and offerwall are ready once init asked for them; it notes what was shown.
 */
package com.ironsource.mobilcore;

import android.app.Activity;

import java.util.Arrays;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }
	public enum AD_UNITS { ALL_UNITS }
	public enum EStickeezPosition { BOTTOM_RIGHT }

	public static boolean stickeeReady = false;
	public static boolean offerwallReady = false;
	public static EStickeezPosition stickeezPosition;
	public static boolean stickeeShown = false;
	public static boolean offerwallShown = false;

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
		boolean all = Arrays.asList(units).contains(AD_UNITS.ALL_UNITS);
		stickeeReady = all;
		offerwallReady = all;
	}

	public static boolean isStickeeReady() {
		return stickeeReady;
	}

	public static void setStickeezPosition(EStickeezPosition position) {
		stickeezPosition = position;
	}

	public static void showStickee(Activity activity) {
		stickeeShown = true;
	}

	public static void hideStickee() {
		stickeeShown = false;
	}

	public static boolean isOfferwallReady() {
		return offerwallReady;
	}

	public static void showOfferWall(Activity activity, String placement) {
		offerwallShown = true;
	}
}
