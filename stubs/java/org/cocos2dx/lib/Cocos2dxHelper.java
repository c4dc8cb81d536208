/*
 * Stand-in for the Cocos2d-x engine's helper, which is not on any registry we reach. It notes
 * whether the engine was paused or ended, and ends the process as the engine does.
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper {
	public static boolean paused = false;
	public static boolean ended = false;

	public static void onResume() {
		paused = false;
	}

	public static void onPause() {
		paused = true;
	}

	public static void end() {
		// Only a flag here; the engine's end() also stops its audio.
		ended = true;
	}

	public static void terminateProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
