/*
 * Hosts the Cocos2d-x game in an Android activity. The native game library loads when the class
 * loads, and onCreate then wires up the GL view, the social and in-app modules, a banner, an AdMob
 * interstitial and MobileCore. Most static helpers only post a message code to a static Handler
 * whose GoldMinerHandler callback acts on the static instance field, so onCreate must have run
 * before those messages are handled. openURL and checkInstalled act directly instead of posting.
 * Lifecycle callbacks are forwarded to Cocos2dxHelper and CoreSocialManager.
 */
package com.elnetix.game.goldmineradventure;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.elnetix.coresocial.CoreSocialManager;
import com.elnetix.coreinapp.CoreInAppManager;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class GoldMinerAdventure extends Cocos2dxActivity
{
    // constants
    public static final int CONFIRM_EXIT = 0;
    /**
     * Message codes posted to gameHandler; each value must match a case in GoldMinerHandler, and a
     * code with no case there is ignored.
     */
    public static final int SHOW_BANNER_ADS = 1;
    public static final int HIDE_BANNER_ADS = 2;
    public static final int SHOW_ADMOB_INTERSTITIAL_ADS = 3;
    public static final int SHOW_MC_INTERSTITIAL_ADS = 4;
    public static final int SHOW_STICKEEZ_ADS = 5;
    public static final int HIDE_STICKEEZ_ADS = 6;
    public static final int EXIT = 7;
    
	/**
	 * Loads the native game library when the class is initialised, before any onCreate runs.
	 */
	static
	{
		System.loadLibrary("game");
	}
	
	private Cocos2dxGLSurfaceView             mGLView;
	/**
	 * Set in onCreate and read by the static helpers, GoldMinerHandler and ExitConfirmListener; it
	 * is null until the first onCreate.
	 */
	static GoldMinerAdventure instance;
	/**
	 * A Handler built without a Looper binds to the thread that initialises the class, which is
	 * the main thread when the activity is created, so messages posted from any thread are handled
	 * there.
	 */
	private static Handler gameHandler 		= new Handler(new GoldMinerHandler());
	public InterstitialAd interstitial;
	/**
	 * Found in onCreate; the banner messages only toggle its visibility, while the ad itself is
	 * loaded once.
	 */
	public AdView adView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
				
		/*
         * Game
         */
		GoldMinerAdventure.instance = this;
        
		// The layout must be set before findViewById can find the GL view, the text field and the
		// banner.
		setContentView(R.layout.game);
        
		mGLView = findViewById(R.id.game_gl_surfaceview);
		// Requests an OpenGL ES 2.0 context, set before the renderer is handed to the view.
		mGLView.setEGLContextClientVersion(2);
		mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
		mGLView.setCocos2dxEditText(findViewById(R.id.textField));
		// Keeps the display on while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        /*
         * Social
         */
        CoreSocialManager.setAppID(getApplicationContext().getString(R.string.app_id));
        CoreSocialManager.setActivity(this);
        CoreSocialManager.onCreate(savedInstanceState);
        CoreInAppManager.setActivity(this);
        
        /*
         * Ads
         */
     // add a banner
     		adView = findViewById(R.id.adView);
     		AdRequest adRequest = new AdRequest.Builder()
     		  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
     		  .addTestDevice("E895F3BBF4E61F77E3EC5E50E517C62Cd")
     		  .build();
     		// Starts loading the banner at once; whether it shows is decided later by the
     		// visibility messages.
     		adView.loadAd(adRequest);
     		
     		//setup the interstitial ad
     interstitial = new InterstitialAd(this);
     		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
     		// The interstitial is loaded ahead of time so GoldMinerHandler can show it immediately
     		// when isLoaded reports true; the handler starts a new load after each show.
     		AdRequest interstitialRequest = new AdRequest.Builder()
     		  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
     		  .addTestDevice("E895F3BBF4E61F77E3EC5E50E517C62Cd")
     		  .build();

     // Begin loading your interstitial.
     		interstitial.loadAd(interstitialRequest);
     		
     		
     		// Initialise Mobile Core
     		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION,
     				MobileCore.AD_UNITS.ALL_UNITS);
	}
	
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data)
	    {
	            super.onActivityResult(requestCode, resultCode, data);
	            // Lets the social module handle results of activities it started.
	            CoreSocialManager.onActivityResult(requestCode, resultCode, data);
	    }
	    
	    protected void onResume()
	    {
	        super.onResume();
	        // Resumes the engine together with the activity; onPause below mirrors this.
	        Cocos2dxHelper.onResume();
	    }
	    
	    @Override
	    protected void onPause() 
	    {
	        super.onPause();
	        Cocos2dxHelper.onPause();
	    }
	    
	    @Override
	    protected void onSaveInstanceState(Bundle outState) 
	    {
	        super.onSaveInstanceState(outState);
	        // The social module writes its state into the same bundle that onCreate later passes
	        // back to it.
	        CoreSocialManager.onSaveInstanceState(outState);
	    }
	    
	    public static void confirmExit(String msg) 
	    {
	    	GoldMinerAdventure.gameHandler.sendEmptyMessage(GoldMinerAdventure.CONFIRM_EXIT);
	    }	
	
	    /**
	     * Opens the URL with whichever app handles ACTION_VIEW for it, and needs instance to have
	     * been set by onCreate.
	     */
	    public static void openURL(String url) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			GoldMinerAdventure.instance.startActivity(i);
		}
		
		/**
		 * Like the other show and hide helpers below, this only posts a message code; the view or
		 * SDK call happens in GoldMinerHandler.
		 */
		public static void showAd() {
			GoldMinerAdventure.gameHandler.sendEmptyMessage(GoldMinerAdventure.SHOW_BANNER_ADS);
		}
	    
	    public static void hideAd() 
	    {
	    	GoldMinerAdventure.gameHandler.sendEmptyMessage(GoldMinerAdventure.HIDE_BANNER_ADS);
	    }
	    
	    public static void showStickeezAd()
	    {
	    	GoldMinerAdventure.gameHandler.sendEmptyMessage(GoldMinerAdventure.SHOW_STICKEEZ_ADS);
	    }
	    
	    public static void hideStickeezAd()
	    {
	    	GoldMinerAdventure.gameHandler.sendEmptyMessage(GoldMinerAdventure.HIDE_STICKEEZ_ADS);
	    }
	    
	    public static void showAdmobInterstitialAd()
	    {
	    	GoldMinerAdventure.gameHandler.sendEmptyMessage(GoldMinerAdventure.SHOW_ADMOB_INTERSTITIAL_ADS);
	    }
	    
	    public static void showMCInterstitialAd()
	    {
	    	GoldMinerAdventure.gameHandler.sendEmptyMessage(GoldMinerAdventure.SHOW_MC_INTERSTITIAL_ADS);
	    }
	    
	    /**
	     * Posts EXIT, which shuts down without the confirmation dialog that confirmExit shows.
	     */
	    public static void exit() 
	    {
	    	GoldMinerAdventure.gameHandler.sendEmptyMessage(GoldMinerAdventure.EXIT);
	    }
	    
	    public static boolean checkInstalled(String packageName) 
	    {
	    	// A null or empty name can match no package, so it returns false without querying.
	    	if (packageName == null || packageName.isEmpty()) return false;
	    	PackageManager pm = getContext().getPackageManager();
	    	boolean installed = false;
	    	// Flags 0 lists installed applications with no extra metadata; the loop logs each name
	    	// it passes and stops at the first exact match, so a name third in the list logs three
	    	// entries and returns true.
	    	List<ApplicationInfo> packages = pm.getInstalledApplications(0);
	    	for (ApplicationInfo packageInfo : packages) {
	    		Log.d("PACKAGE INSTALLED:", packageInfo.packageName);
	    		if (packageInfo.packageName.equals(packageName))
	    		{
	    			installed = true;
	    			break;
    			}
	    	}
	    	return installed;
	    }
}
