package com.zalrero.Lockeye;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
