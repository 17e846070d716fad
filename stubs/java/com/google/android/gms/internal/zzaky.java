package com.google.android.gms.internal;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads logger. Both methods just write to android.util.Log.
 */
public class zzaky {
    private static final String TAG = "Ads";

    public static void zzb(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void zzc(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
