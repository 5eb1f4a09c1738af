package com.valdalin.sakaba_chn.vqs;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
