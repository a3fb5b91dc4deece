package com.vt.projectionscreen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lhzzbl.jxspbfq";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.2";
  public static final Boolean ENVIRONMENT = true;
  public static final String APP_NAME = "巨蟹视频";
  public static final String COMPANY = "Example Company Ltd.";
}
