package com.mitetix;

/** Build constants of the release build. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mitetix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 538;
  public static final String VERSION_NAME = "5.38";
  /** The production payment host; the payment screens run in production mode with it. */
  public static final String API_HOST_SCRIPT = "eco.example";
}
