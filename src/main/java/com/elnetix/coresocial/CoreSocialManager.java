/*
 * Holds an app ID and an activity in static fields that only the setters fill, and receives the
 * activity's lifecycle calls in methods with empty bodies.
 */
package com.elnetix.coresocial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CoreSocialManager {
	static String appID = null;
	static Activity activity = null;
	
	/**
	 * The parameter shadows the field, so the class name is needed to reach the static field.
	 */
	public static void setAppID(String appID) {
		CoreSocialManager.appID 	= appID;
	}
	
	public static void setActivity(Activity activity) {
		CoreSocialManager.activity 	= activity;
	}
	
	/*
	 * Lifecycle of the activity, handed on by it; no social service is joined yet.
	 */
	public static void onCreate(Bundle savedInstanceState) {
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	public static void onSaveInstanceState(Bundle outState) {
	}
}
