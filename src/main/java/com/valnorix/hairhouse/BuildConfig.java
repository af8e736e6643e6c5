package com.valnorix.hairhouse;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
