package com.raltedex.p2p;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
