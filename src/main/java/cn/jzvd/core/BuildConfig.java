package cn.jzvd.core;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String LIBRARY_NAME = "cn.jzvd";
	public static final String BUILD_TYPE = "release";
}
