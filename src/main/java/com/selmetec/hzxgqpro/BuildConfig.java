package com.selmetec.hzxgqpro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selmetec.hzxgqpro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
}
