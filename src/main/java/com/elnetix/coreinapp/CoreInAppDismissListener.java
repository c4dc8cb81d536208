/*
 * Closes the in-app notice dialog by cancelling it when its OK button is clicked.
 */
package com.elnetix.coreinapp;

import android.content.DialogInterface;

class CoreInAppDismissListener implements DialogInterface.OnClickListener {
	final CoreInAppHandler owner;

	CoreInAppDismissListener(CoreInAppHandler owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.cancel();
	}
}
