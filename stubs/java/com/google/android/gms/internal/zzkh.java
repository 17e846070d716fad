package com.google.android.gms.internal;

import d.c.b.a.k.a;

/**
 * Stand-in for the Google Mobile Ads wrapper of an ad listener given to the native loader. It
 * only holds the listener for zzlo.
 */
public class zzkh {
    final a listener;

    public zzkh(a listener) {
        this.listener = listener;
    }
}
