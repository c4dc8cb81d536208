package com.elnetix.game.goldmineradventure;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
