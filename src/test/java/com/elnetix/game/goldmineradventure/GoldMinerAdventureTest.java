/*
 * Robolectric tests that launch the game's launcher activity and check what its static entry
 * points do: exit dialogs, URLs, banners, the stickee, interstitial priority and package checks.
 * The engine and ad classes here keep their state in public static fields, which the tests set and
 * read directly. Each entry point is followed by idleMainLooper(), so queued main-thread work has
 * run before its effect is read. The helper showInterstitial fixes both ad sources' readiness and
 * reports which one showed, so one test can cover both priority orders.
 */
package com.elnetix.game.goldmineradventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.elnetix.coreinapp.CoreInAppManager;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mobilcore.MobileCore;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoldMinerAdventureTest {
	private ActivityController<? extends Activity> controller;
	private GoldMinerAdventure game;

	/** Starts the game as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
	@Before
	public void start() throws Exception {
		// Static flags keep their values between tests, so each one is set to a known value before
		// the activity is built.
		Cocos2dxHelper.ended = false;
		MobileCore.stickeeShown = false;
		MobileCore.offerwallShown = false;
		MobileCore.stickeezPosition = null;
		Context app = RuntimeEnvironment.getApplication();
		// The activity comes from the manifest's launcher entry, so if another class becomes the
		// launcher, the cast below throws a ClassCastException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> launched = Class.forName(launch.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so its views and ads are in
		// place before any test runs.
		controller = Robolectric.buildActivity(launched.asSubclass(Activity.class), launch).setup();
		game = (GoldMinerAdventure) controller.get();
	}

	@Test
	public void startsTheGame() {
		Cocos2dxGLSurfaceView view = game.findViewById(R.id.game_gl_surfaceview);
		assertNotNull(view.renderer);
		assertSame(game.findViewById(R.id.textField), view.editText);
		// Both order and count matter: the list must hold exactly these two ids, with the emulator
		// first.
		assertEquals(Arrays.asList(AdRequest.DEVICE_ID_EMULATOR, "E895F3BBF4E61F77E3EC5E50E517C62Cd"),
				game.adView.request.testDevices);
		assertEquals("YOUR_AD_UNIT_ID", game.interstitial.adUnitId);
		// The stub counts as loaded once loadAd gets a request, so this checks that a request was
		// made at start-up.
		assertTrue(game.interstitial.isLoaded());
		assertTrue(MobileCore.isStickeeReady() && MobileCore.isOfferwallReady());
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void buyingAnItemShowsTheNoticeOnlyWithAnActivity() {
		CoreInAppManager.buyProductByID();
		idleMainLooper();
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("In-App purchase", shadowOf(notice).getTitle().toString());
		assertEquals("Alert!!! In-App purchase is unavailable on Google Play store. Please use the free offers instead of, thanks,!!!",
				shadowOf(notice).getMessage().toString());
		assertEquals(android.R.drawable.ic_dialog_info, shadowOf(notice).getIconId());
		notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleMainLooper();
		assertFalse(notice.isShowing());

		// Clears the latest dialog, so the null check below can only see a dialog made by the
		// second call.
		ShadowAlertDialog.reset();
		CoreInAppManager.setActivity(null);
		CoreInAppManager.buyProductByID();
		idleMainLooper();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void lifecycleReachesTheEngineAndTheSocialModule() {
		controller.pause();
		assertTrue(Cocos2dxHelper.paused);
		controller.resume();
		assertFalse(Cocos2dxHelper.paused);
		controller.saveInstanceState(new Bundle());
		// Nothing is asserted here; the call must only reach its handlers without throwing.
		game.onActivityResult(1, Activity.RESULT_OK, new Intent());
	}

	@Test
	public void confirmExitAsksFirst() {
		GoldMinerAdventure.confirmExit("ignored");
		idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm", shadowOf(dialog).getTitle().toString());
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idleMainLooper();
		assertFalse(dialog.isShowing());
		// Cancelling must leave the engine running, the activity open and the process alive.
		assertFalse(Cocos2dxHelper.ended || game.isFinishing() || ShadowProcess.wasKilled(android.os.Process.myPid()));

		GoldMinerAdventure.confirmExit("ignored");
		idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleMainLooper();
		// Confirming must do all three, and ShadowProcess records the kill instead of ending the
		// test process.
		assertTrue(Cocos2dxHelper.ended && game.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void exitEndsWithoutAsking() {
		GoldMinerAdventure.exit();
		idleMainLooper();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(Cocos2dxHelper.ended && game.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void openURLViewsIt() {
		GoldMinerAdventure.openURL("https://example.com/page");
		// This is null, and the next line throws, if openURL started no activity.
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.com/page"), started.getData());
	}

	@Test
	public void bannerHidesAndShows() {
		GoldMinerAdventure.hideAd();
		idleMainLooper();
		assertEquals(View.GONE, game.adView.getVisibility());
		GoldMinerAdventure.showAd();
		idleMainLooper();
		assertEquals(View.VISIBLE, game.adView.getVisibility());
	}

	@Test
	public void stickeeShowsOnlyWhenReady() {
		GoldMinerAdventure.showStickeezAd();
		idleMainLooper();
		assertTrue(MobileCore.stickeeShown);
		assertEquals(MobileCore.EStickeezPosition.BOTTOM_RIGHT, MobileCore.stickeezPosition);
		GoldMinerAdventure.hideStickeezAd();
		idleMainLooper();
		assertFalse(MobileCore.stickeeShown);

		// The hide above left stickeeShown false, so a true value here could only come from this
		// call.
		MobileCore.stickeeReady = false;
		GoldMinerAdventure.showStickeezAd();
		idleMainLooper();
		assertFalse(MobileCore.stickeeShown);
	}

	/** Shows an interstitial through the given entry; answers whether AdMob's or the offerwall showed. */
	private String showInterstitial(Runnable entry, boolean admobLoaded, boolean offerwallReady) {
		// Both readiness flags are set and both shown flags cleared, so the result reflects only
		// this call.
		game.interstitial.loaded = admobLoaded;
		game.interstitial.shown = false;
		MobileCore.offerwallReady = offerwallReady;
		MobileCore.offerwallShown = false;
		AdRequest before = game.interstitial.request;
		entry.run();
		idleMainLooper();
		if (game.interstitial.shown) {
			// A shown interstitial is followed by the next request.
			assertTrue(game.interstitial.isLoaded() && game.interstitial.request != before);
			return MobileCore.offerwallShown ? "both" : "admob";
		}
		return MobileCore.offerwallShown ? "offerwall" : "none";
	}

	@Test
	public void interstitialsFollowTheirEntrysOrder() {
		// AdMob comes first: a loaded AdMob ad shows alone even when the offerwall is ready, an
		// unloaded one falls back to the offerwall, and neither gives "none".
		Runnable admobFirst = GoldMinerAdventure::showAdmobInterstitialAd;
		assertEquals("admob", showInterstitial(admobFirst, true, true));
		assertEquals("offerwall", showInterstitial(admobFirst, false, true));
		assertEquals("none", showInterstitial(admobFirst, false, false));

		// This entry reverses the priority: the offerwall wins when both are ready, and AdMob
		// shows only when the offerwall is not ready. "both" never results.
		Runnable offerwallFirst = GoldMinerAdventure::showMCInterstitialAd;
		assertEquals("offerwall", showInterstitial(offerwallFirst, true, true));
		assertEquals("admob", showInterstitial(offerwallFirst, true, false));
		assertEquals("none", showInterstitial(offerwallFirst, false, false));
	}

	@Test
	public void checkInstalledMatchesTheExactPackage() {
		// Only the exact package matches: a prefix of it and an empty name do not.
		assertTrue(GoldMinerAdventure.checkInstalled(game.getPackageName()));
		assertFalse(GoldMinerAdventure.checkInstalled("com.elnetix.game"));
		assertFalse(GoldMinerAdventure.checkInstalled(""));
	}
}
