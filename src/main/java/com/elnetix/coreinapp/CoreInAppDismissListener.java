package com.elnetix.coreinapp;

import android.content.DialogInterface;

class CoreInAppDismissListener implements DialogInterface.OnClickListener {
	final CoreInAppHandler owner;

	CoreInAppDismissListener(CoreInAppHandler o) {
		this.owner = o;
	}

	/**
	 * OK only closes the dialog; no purchase flow is started.
	 */
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.cancel();
	}
}
