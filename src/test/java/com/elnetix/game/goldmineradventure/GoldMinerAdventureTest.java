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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoldMinerAdventureTest {
	private ActivityController<? extends Activity> controller;
	private GoldMinerAdventure game;

	/** Starts the game as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
	@Before
	public void start() throws Exception {
		Cocos2dxHelper.ended = false;
		MobileCore.stickeeShown = false;
		MobileCore.offerwallShown = false;
		MobileCore.stickeezPosition = null;
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> launched = Class.forName(launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(launched.asSubclass(Activity.class), launch).setup();
		game = (GoldMinerAdventure) controller.get();
	}

	@Test
	public void startsTheGame() {
		Cocos2dxGLSurfaceView view = game.findViewById(R.id.game_gl_surfaceview);
		assertNotNull(view.renderer);
		assertSame(game.findViewById(R.id.textField), view.editText);
		assertEquals(Arrays.asList(AdRequest.DEVICE_ID_EMULATOR, "E895F3BBF4E61F77E3EC5E50E517C62Cd"),
				game.adView.request.testDevices);
		assertEquals("YOUR_AD_UNIT_ID", game.interstitial.adUnitId);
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

		ShadowAlertDialog.reset();
		CoreInAppManager.setActivity(null);
		CoreInAppManager.buyProductByID();
		idleMainLooper();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
