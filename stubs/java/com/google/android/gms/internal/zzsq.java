package com.google.android.gms.internal;

import d.c.b.a.k.l.g;

/**
 * Stand-in for the Google Mobile Ads wrapper of an "app install ad loaded" listener. It only
 * holds the listener for zzlo.
 */
public class zzsq {
    final g.a listener;

    public zzsq(g.a listener) {
        this.listener = listener;
    }
}
