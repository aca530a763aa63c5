package com.selsania.memesoundboard;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
