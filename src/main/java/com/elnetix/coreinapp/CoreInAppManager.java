/*
 * Keeps the activity that the purchase dialog is built on, and posts a purchase request to a
 * Handler whose CoreInAppHandler shows that dialog.
 */
package com.elnetix.coreinapp;

import android.app.Activity;
import android.os.Handler;

public class CoreInAppManager {
	static Activity activity = null;
	private static Handler gameHandler 		= new Handler(new CoreInAppHandler());
	
	public static void setActivity(Activity activity) {
		CoreInAppManager.activity 	= activity;
	}
	
	/*
	 * Buy item
	 */
	public static void buyProductByID() {
		// No dialog can be built without an activity, so requests made before setActivity are
		// dropped.
		if (CoreInAppManager.activity != null) {
			CoreInAppManager.gameHandler.sendEmptyMessage(0);
		}
	}
}
