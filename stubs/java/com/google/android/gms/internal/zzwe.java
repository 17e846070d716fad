package com.google.android.gms.internal;

/**
 * Stand-in for the Google Mobile Ads mediation adapter creator passed to the native loader
 * builder. It holds and does nothing.
 */
public class zzwe {
}
