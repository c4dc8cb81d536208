/*
 * Carries out, on the handler's thread, the UI and ad actions that GoldMinerAdventure's static
 * helpers request by message code, reaching the activity, banner and interstitial through
 * GoldMinerAdventure.instance. Exit can go through a Yes/No dialog or happen at once. The two
 * interstitial requests choose between an AdMob interstitial and the MobileCore offerwall
 * according to which one is ready.
 */
package com.elnetix.game.goldmineradventure;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;

import org.cocos2dx.lib.Cocos2dxHelper;

class GoldMinerHandler implements Handler.Callback 
{
	@Override
	public boolean handleMessage(Message msg) 
	{
		switch (msg.what) {
		case GoldMinerAdventure.CONFIRM_EXIT: 
			// No gets a null listener, so it only dismisses the dialog; Yes runs
			// ExitConfirmListener.
			new AlertDialog.Builder(GoldMinerAdventure.instance)
			.setTitle("Confirm")
			.setMessage("Are you sure you want to exit?")
			.setPositiveButton("Yes", new ExitConfirmListener(this))
			.setNegativeButton("No", null)
			.show();
			break;
		case GoldMinerAdventure.SHOW_BANNER_ADS:
			GoldMinerAdventure.instance.adView.setVisibility(AdView.VISIBLE);
			break;
		case GoldMinerAdventure.HIDE_BANNER_ADS:
			GoldMinerAdventure.instance.adView.setVisibility(AdView.GONE);
			break;
		case GoldMinerAdventure.SHOW_STICKEEZ_ADS:
			// When the Stickee is not ready the request is dropped rather than queued.
			if (MobileCore.isStickeeReady()) {
				MobileCore
						.setStickeezPosition(MobileCore.EStickeezPosition.BOTTOM_RIGHT);
				MobileCore.showStickee(GoldMinerAdventure.instance);
			}
			break;
		case GoldMinerAdventure.HIDE_STICKEEZ_ADS:
			MobileCore.hideStickee();
			break;
		case GoldMinerAdventure.SHOW_ADMOB_INTERSTITIAL_ADS:
			// AdMob is tried first and the offerwall is the fallback; when neither is ready
			// nothing is shown.
			if (GoldMinerAdventure.instance.interstitial.isLoaded()) {
				GoldMinerAdventure.instance.interstitial.show();
				// An interstitial can be shown once per load, so a fresh request starts right
				// after show.
				AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.addTestDevice("E895F3BBF4E61F77E3EC5E50E517C62Cd")
						.build();

				// Begin loading your interstitial.
				GoldMinerAdventure.instance.interstitial.loadAd(interstitialRequest);
			}
			else if (MobileCore.isOfferwallReady())// Check if offerwall is ready
			{
				// Show the offerwall without placement
				MobileCore.showOfferWall(GoldMinerAdventure.instance, null);
			}
			break;
		case GoldMinerAdventure.SHOW_MC_INTERSTITIAL_ADS:
			// Reverses the previous case's preference: with both ready this shows the offerwall,
			// while the AdMob case would show the interstitial.
			if (MobileCore.isOfferwallReady()) // Check if offerwall is ready
			{
				// Show the offerwall without placement
				MobileCore.showOfferWall(GoldMinerAdventure.instance, null);
			}
			else 
			{
				if (GoldMinerAdventure.instance.interstitial.isLoaded()) {
					GoldMinerAdventure.instance.interstitial.show();
					AdRequest interstitialRequest = new AdRequest.Builder()
							.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
							.addTestDevice("E895F3BBF4E61F77E3EC5E50E517C62Cd")
							.build();

					// Begin loading your interstitial.
					GoldMinerAdventure.instance.interstitial
							.loadAd(interstitialRequest);
				}
			}
			break;
		case GoldMinerAdventure.EXIT:
			// Same shutdown sequence as ExitConfirmListener, but without asking first.
			Cocos2dxHelper.end();
			GoldMinerAdventure.instance.finish();
			Cocos2dxHelper.terminateProcess();
			break;
		}
		// Returning false lets Handler also run its own handleMessage, which does nothing for a
		// plain Handler.
		return false;
	}
}
