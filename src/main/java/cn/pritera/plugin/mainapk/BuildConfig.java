package cn.pritera.plugin.mainapk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String  APPLICATION_ID = "cn.pritera.plugin.mainapk";
  public static final String  BUILD_TYPE = "debug";
  public static final String  FLAVOR = "";
  public static final int     VERSION_CODE = 36;
  public static final String  VERSION_NAME = "3.0.0";
}
