package com.dalvorio.zhaohui;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
