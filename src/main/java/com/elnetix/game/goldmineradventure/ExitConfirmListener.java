/*
 * Handles the Yes button of the exit confirmation: it ends the Cocos2d-x engine, finishes the game
 * activity, then terminates the process.
 */
package com.elnetix.game.goldmineradventure;

import android.content.DialogInterface;

import org.cocos2dx.lib.Cocos2dxHelper;

class ExitConfirmListener implements DialogInterface.OnClickListener 
{
	final GoldMinerHandler owner;
	ExitConfirmListener(GoldMinerHandler owner) 
	{
		this.owner = owner;
	}
	
	public void onClick(DialogInterface dialog, int which) 
	{
		Cocos2dxHelper.end();
		GoldMinerAdventure.instance.finish();
		Cocos2dxHelper.terminateProcess();
	}
}
