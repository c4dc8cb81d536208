/*
 * Stand-in for the native game library "game" (the Cocos2d-x game in C++), which is not on any
 * registry we reach. It only lets GoldMinerAdventure's System.loadLibrary("game") succeed; it
 * holds no game.
 */
int game_stand_in(void)
{
	return 0;
}
