package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.v.v;
import d.c.b.a.k.c_2;
import d.c.b.a.k.l.g;

/**
 * Stand-in for the Google Mobile Ads native loader builder. zzdi() returns the builder itself,
 * which the loader (d.c.b.a.k.b_2) then calls load(...) on. A load posts to the main looper:
 * when c.v.v.fill was true at load time, an ad g made from the unit id goes to the zzsq
 * listener; otherwise onAdFailedToLoad(3) goes to the zzkh listener. Nothing is called inside
 * the load. The throws clauses mirror the real calls, which callers wrap in try/catch; the
 * stand-in never throws.
 */
public class zzlo {
    private final String adUnitId;
    private zzsq appInstallListener;
    private zzkh adListener;

    zzlo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(zzsq listener) throws RemoteException {
        this.appInstallListener = listener;
    }

    public void zzb(zzkh listener) throws RemoteException {
        this.adListener = listener;
    }

    public zzlo zzdi() throws RemoteException {
        return this;
    }

    /** Loads one native ad; the result is posted, never reported inside this call. */
    public void load(c_2.Data request) {
        final boolean fill = v.fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (fill) {
                    if (appInstallListener != null) {
                        appInstallListener.listener.a(new g(adUnitId));
                    }
                } else if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(3);
                }
            }
        });
    }
}
