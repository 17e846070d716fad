package com.google.android.gms.internal;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads client entry point. zzik() gives the client and zzb(...)
 * starts a native loader builder for an ad unit id; nothing is contacted.
 */
public class zzlc {
    private static final zzlc INSTANCE = new zzlc();

    public static zzlc zzik() {
        return INSTANCE;
    }

    public zzlo zzb(Context context, String adUnitId, zzwe adapterCreator) {
        return new zzlo(adUnitId);
    }
}
