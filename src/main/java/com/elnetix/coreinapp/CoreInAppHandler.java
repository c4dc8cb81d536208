/*
 * Runs on the Handler that CoreInAppManager posts to, and turns message code 0 into an information
 * dialog saying in-app purchase is unavailable, with an OK button that cancels it.
 */
package com.elnetix.coreinapp;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

class CoreInAppHandler implements Handler.Callback 
{
	@Override
	public boolean handleMessage(Message msg) 
	{
		switch (msg.what) {
		case 0: { // Buy product
				// Show dialog
				// Uses whichever activity was last passed to setActivity.
				new AlertDialog.Builder(CoreInAppManager.activity)
						.setIcon(android.R.drawable.ic_dialog_info)
						.setTitle("In-App purchase")
						.setMessage("Alert!!! In-App purchase is unavailable on Google Play store. Please use the free offers instead of, thanks,!!!")
						.setPositiveButton("OK",
								new CoreInAppDismissListener(this)).create().show();
        	}
            break;
        }
		// Returning true marks every message as handled, including unknown codes, which are simply
		// ignored.
		return true;
	}
}
