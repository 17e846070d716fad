/*
 * Shows an exit screen with a four-column grid of apps taken from ChatStyle_MainActivity.adItems,
 * a banner, and a bottom sheet on back whose yes button leads to a full-screen exit dialog holding
 * a native ad. onCreate reads the first entry of Main_Application.adConfigs to pick the "admob" or
 * "fb" path, loads a banner, and sets up an interstitial whose close callback builds that exit
 * dialog. onBackPressed shows the interstitial when it reports ready and otherwise builds the exit
 * dialog itself. Every exit dialog consumes the back key, and its final_yes view calls
 * finishAffinity. The ad fields let load callbacks check that the ad they receive is still the
 * current one.
 */
package com.mideria.style.whatsapp.T2SMain_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.v.v;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mideria.style.whatsapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.internal.zzaky;
import com.google.android.gms.internal.zzkh;
import com.google.android.gms.internal.zzlc;
import com.google.android.gms.internal.zzlo;
import com.google.android.gms.internal.zzsq;
import com.google.android.gms.internal.zzwe;
import com.squareup.picasso.Picasso;

import app.adloader.AdPreloaderC;
import app.click.AppViewHolder;
import app.click.ItemClickHandler;
import app.click.ItemClickSupport;
import app.click.ItemSettings;
import d.c.b.a.k.a;
import d.c.b.a.k.b_2;
import d.c.b.a.k.c_2;
import d.c.b.a.k.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Exit screen with a grid of listed apps and banner ads. Back opens a confirmation sheet, and
 * which exit path follows depends on the checkAd of the first entry in Main_Application.adConfigs
 * ("admob", "fb", or no configs at all).
 */
public class AdViewExitActivity extends Activity implements View.OnClickListener {
    /**
     * Created only by loadInterstitialAd on the "fb" path and null otherwise, so the fb branch of
     * onBackPressed checks for null before calling isAdLoaded.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to this in onCreate and used by openStore and the adapter. It is null until onCreate
     * runs.
     */
    public Context context;

    /**
     * Most recent fb native ad for the exit dialog. onAdLoaded binds only when the loaded ad is
     * this same object, so a later loadFbNativeAd call that replaces the field makes callbacks
     * from the older ad do nothing.
     */
    public NativeAd nativeAd;
    /**
     * Fb native banner for the main screen, guarded in onAdLoaded by the same identity check as
     * nativeAd.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * native_ad_container1 inside whichever exit dialog was bound most recently.
     */
    public LinearLayout nativeAdContainer;
    /**
     * Shared by bindNativeBannerAd and bindFbNativeAd, so it holds the unit view inflated by
     * whichever of them ran last.
     */
    public LinearLayout nativeAdUnitView;
    /**
     * native_banner_ad_container from the activity layout, filled by bindNativeBannerAd.
     */
    public NativeAdLayout nativeBannerContainer;
    /**
     * Used only when no ad configs exist: it is true for 2000 ms after a first tap on exit_yes,
     * and a second tap in that window exits.
     */
    public boolean exitPending = false;
    /**
     * Looked up again from a freshly inflated bottom sheet on every back press, so they always
     * point at the sheet that is showing.
     */
    public TextView exitNoView, exitYesView;
    /**
     * Assigned only when the app list is shown, and stays null otherwise.
     */
    public RecyclerView adRecyclerView;

    /**
     * Reads fbInter4 from adConfigs.get(0), so it needs a non-empty config list; onCreate calls it
     * only after checking that. Any exception while the listener is being set or the ad is loading
     * is swallowed, and interstitialAd then keeps whatever state it reached.
     */
    public void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this, Main_Application.adConfigs.get(0).fbInter4);
        try {
            this.interstitialAd.setAdListener(new InterstitialAdListener() {
                public void onError(Ad ad, AdError error) {
                }

                public void onAdLoaded(Ad ad) {
                }

                public void onAdClicked(Ad ad) {
                }

                public void onLoggingImpression(Ad ad) {
                }

                public void onInterstitialDisplayed(Ad ad) {
                }

                // After the fb interstitial closes, the full-screen exit dialog is built here.
                // This listener is installed only from the fb branch of onCreate, so while the
                // first config's checkAd still reads "fb", the native ad comes from loadFbNativeAd
                // and not from the admob loader.
                public void onInterstitialDismissed(Ad ad) {
                    // A translucent, title-less theme lets the dialog cover the screen without a
                    // frame of its own.
                    final Dialog dialog2 = new Dialog(AdViewExitActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                    DisplayMetrics dm = new DisplayMetrics();
                    AdViewExitActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // The window animation is set before the content view and the layout size, so
                    // it applies when the dialog is first shown.
                    dialog2.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                    // s_dialog_exit has to provide final_yes, fl_adplaceholder for the admob
                    // native, and native_ad_container1 for the fb native. Otherwise the lookups
                    // that follow return null.
                    dialog2.setContentView(R.layout.s_dialog_exit);
                    // The dialog is sized to the full display in pixels.
                    dialog2.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
                    // Tapping outside still closes the dialog, even though the key listener below
                    // blocks the back key.
                    dialog2.setCanceledOnTouchOutside(true);
                    if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                        v.b(AdViewExitActivity.this, ItemSettings.appId);
                        AdViewExitActivity adViewActivity = AdViewExitActivity.this;
                        String adUnitId = ItemSettings.nativeId;
                        v.a(adViewActivity, "context cannot be null");
                        // The loader is built for the ad unit ItemSettings.nativeId with this
                        // activity as its context.
                        zzlo builder = zzlc.zzik().zzb(adViewActivity, adUnitId, new zzwe());
                        // When an app install ad arrives, admob_big_native is inflated and filled
                        // by bindAdmobNative. The placeholder is emptied first, so it holds a
                        // single ad view even if the callback fires more than once.
                        d.c.b.a.k.l.g.a appInstallAdLoadedListener = new d.c.b.a.k.l.g.a() {
                            public void a(d.c.b.a.k.l.g appInstallAd) {
                                FrameLayout adPlaceholder = (FrameLayout) dialog2.findViewById(R.id.fl_adplaceholder);
                                NativeAppInstallAdView installedAppAdView = (NativeAppInstallAdView) AdViewExitActivity.this.getLayoutInflater().inflate(R.layout.admob_big_native, null);
                                AdViewExitActivity.this.bindAdmobNative(appInstallAd, installedAppAdView);
                                adPlaceholder.removeAllViews();
                                adPlaceholder.addView(installedAppAdView);
                            }
                        };
                        // A RemoteException while adding a listener is only logged, and the
                        // remaining setup steps still run.
                        try {
                            builder.zza(new zzsq(appInstallAdLoadedListener));
                        } catch (RemoteException e) {
                            zzaky.zzc("Failed to add app install ad listener", e);
                        }
                        a adListener = new a() {

                            public void onAdFailedToLoad(int arg0) {
                            }
                        };
                        try {
                            builder.zzb(new zzkh(adListener));
                        } catch (RemoteException e2) {
                            zzaky.zzc("Failed to set AdListener.", e2);
                        }
                        // adLoader stays null unless builder.zzdi() returns without throwing.
                        b_2 adLoader = null;
                        try {
                            adLoader = new b_2(adViewActivity, builder.zzdi());
                        } catch (RemoteException e3) {
                            zzaky.zzb("Failed to build AdLoader.", e3);
                        }
                        adLoader.a(new c_2.a().a());
                    } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                        AdViewExitActivity.this.loadFbNativeAd(dialog2);
                    }
                    dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                            // Consume the back key so the exit dialog stays open
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                return true;
                            }
                            return false;
                        }
                    });
                    ((TextView) dialog2.findViewById(R.id.final_yes)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            AdViewExitActivity.this.finishAffinity();
                        }
                    });
                    // The dialog is shown before the reload, so the user sees the exit prompt at
                    // once while the next interstitial loads in the background.
                    dialog2.show();
                    // Reloads the same InterstitialAd, so a later back press can find isAdLoaded()
                    // true and show it again.
                    AdViewExitActivity.this.interstitialAd.loadAd();
                }
            });
            // Until this load finishes, isAdLoaded() is false and the fb branch of onBackPressed
            // builds the exit dialog directly.
            this.interstitialAd.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Uses nativeBanner2 from the first config and binds the ad into native_banner_ad_container
     * once it loads. Load errors are ignored, which leaves the container empty.
     */
    public void loadNativeBannerAd() {
        this.nativeBannerAd = new NativeBannerAd(this, Main_Application.adConfigs.get(0).nativeBanner2);
        this.nativeBannerAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
            }

            // The identity check skips callbacks from an ad that a later call has already replaced
            // in nativeBannerAd.
            public void onAdLoaded(Ad ad) {
                if (AdViewExitActivity.this.nativeBannerAd != null && AdViewExitActivity.this.nativeBannerAd == ad) {
                    AdViewExitActivity.this.bindNativeBannerAd(AdViewExitActivity.this.nativeBannerAd);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        this.nativeBannerAd.loadAd();
    }

    /**
     * Replaces the default back behaviour with a bottom sheet. The default handler runs only in
     * the no-config branch, on a second tap of exit_yes. exit_no dismisses the sheet and starts
     * ChatStyle_MainActivity.
     */
    public void onBackPressed() {
        final BottomSheetDialog dialog1 = new BottomSheetDialog(this, R.style.SheetDialog);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        dialog1.setContentView(sheetView);
        // Because the sheet is not cancelable, back and outside taps cannot close it. In this code
        // only the exit_no handler dismisses it.
        dialog1.setCancelable(false);
        dialog1.show();
        this.exitYesView = (TextView) sheetView.findViewById(R.id.exit_yes);
        this.exitNoView = (TextView) sheetView.findViewById(R.id.exit_no);
        this.exitYesView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"NewApi"})
            public void onClick(View arg0) {
                // When no configs exist, taps on exit_yes first pop fragment back stack entries
                // one at a time, and only then go to the two-tap exit. For example, a tap at 0 s
                // shows the toast, a tap at 1.5 s exits, and a tap at 2.5 s shows the toast again.
                if (Main_Application.adConfigs == null || Main_Application.adConfigs.size() <= 0) {
                    if (AdViewExitActivity.this.getFragmentManager().getBackStackEntryCount() > 0) {
                        AdViewExitActivity.this.getFragmentManager().popBackStack();
                    } else if (AdViewExitActivity.this.exitPending) {
                        // Calls Activity's own onBackPressed rather than this override, so no new
                        // sheet is built and the activity finishes.
                        AdViewExitActivity.super.onBackPressed();
                    } else {
                        // First tap: exitPending is set and a toast is shown. After 2000 ms the
                        // flag is cleared, so only a second tap within that time exits.
                        AdViewExitActivity.this.exitPending = true;
                        Toast.makeText(AdViewExitActivity.this, "Please click again to exit.", Toast.LENGTH_SHORT).show();
                        // The no-argument Handler posts to the current thread's looper, here the
                        // main thread, so the flag is cleared on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                AdViewExitActivity.this.exitPending = false;
                            }
                        }, 2000);
                    }
                } else if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                    // If AdPreloaderC.adView.a() returns true, the ad is shown and the method
                    // returns. The exit dialog then comes from the onAdClosed callback set in
                    // onCreate. Otherwise the dialog is built right away.
                    if (AdPreloaderC.adView.a()) {
                        AdPreloaderC.adView.a.show();
                        return;
                    }
                    // This builds the same exit dialog as onInterstitialDismissed, without
                    // reloading an ad afterwards because none was shown.
                    final Dialog dialog2 = new Dialog(AdViewExitActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                    DisplayMetrics dm = new DisplayMetrics();
                    AdViewExitActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    dialog2.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                    dialog2.setContentView(R.layout.s_dialog_exit);
                    dialog2.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
                    dialog2.setCanceledOnTouchOutside(true);
                    // Inside the admob branch this repeats the outer test, so the admob native
                    // loader is the path used here.
                    if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                        v.b(AdViewExitActivity.this, ItemSettings.appId);
                        AdViewExitActivity adViewActivity = AdViewExitActivity.this;
                        String adUnitId = ItemSettings.nativeId;
                        v.a(adViewActivity, "context cannot be null");
                        zzlo builder = zzlc.zzik().zzb(adViewActivity, adUnitId, new zzwe());
                        d.c.b.a.k.l.g.a appInstallAdLoadedListener = new d.c.b.a.k.l.g.a() {
                            public void a(d.c.b.a.k.l.g appInstallAd) {
                                FrameLayout adPlaceholder = (FrameLayout) dialog2.findViewById(R.id.fl_adplaceholder);
                                NativeAppInstallAdView installedAppAdView = (NativeAppInstallAdView) AdViewExitActivity.this.getLayoutInflater().inflate(R.layout.admob_big_native, null);
                                AdViewExitActivity.this.bindAdmobNative(appInstallAd, installedAppAdView);
                                adPlaceholder.removeAllViews();
                                adPlaceholder.addView(installedAppAdView);
                            }
                        };
                        try {
                            builder.zza(new zzsq(appInstallAdLoadedListener));
                        } catch (RemoteException e) {
                            zzaky.zzc("Failed to add app install ad listener", e);
                        }
                        a adListener = new a() {

                            public void onAdFailedToLoad(int arg0) {
                            }
                        };
                        try {
                            builder.zzb(new zzkh(adListener));
                        } catch (RemoteException e2) {
                            zzaky.zzc("Failed to set AdListener.", e2);
                        }
                        b_2 adLoader = null;
                        try {
                            adLoader = new b_2(adViewActivity, builder.zzdi());
                        } catch (RemoteException e3) {
                            zzaky.zzb("Failed to build AdLoader.", e3);
                        }
                        adLoader.a(new c_2.a().a());
                    } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                        AdViewExitActivity.this.loadFbNativeAd(dialog2);
                    }
                    dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                            // Consume the back key so the exit dialog stays open
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                return true;
                            }
                            return false;
                        }
                    });
                    ((TextView) dialog2.findViewById(R.id.final_yes)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            AdViewExitActivity.this.finishAffinity();
                        }
                    });
                    // Showing the dialog here does not dismiss the bottom sheet, which stays
                    // behind it.
                    dialog2.show();
                } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                    // If the fb interstitial is missing or not yet loaded, the exit dialog is
                    // built right away. If it is loaded, it is shown and onInterstitialDismissed
                    // builds the dialog after it closes.
                    if (AdViewExitActivity.this.interstitialAd == null || !AdViewExitActivity.this.interstitialAd.isAdLoaded()) {
                        final Dialog dialog2 = new Dialog(AdViewExitActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                        DisplayMetrics dm = new DisplayMetrics();
                        AdViewExitActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        dialog2.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                        dialog2.setContentView(R.layout.s_dialog_exit);
                        dialog2.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
                        dialog2.setCanceledOnTouchOutside(true);
                        // Within the fb branch this check is false while checkAd still reads "fb",
                        // so the native ad comes from loadFbNativeAd below.
                        if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                            v.b(AdViewExitActivity.this, ItemSettings.appId);
                            AdViewExitActivity adViewActivity = AdViewExitActivity.this;
                            String adUnitId = ItemSettings.nativeId;
                            v.a(adViewActivity, "context cannot be null");
                            zzlo builder = zzlc.zzik().zzb(adViewActivity, adUnitId, new zzwe());
                            d.c.b.a.k.l.g.a appInstallAdLoadedListener = new d.c.b.a.k.l.g.a() {
                                public void a(d.c.b.a.k.l.g appInstallAd) {
                                    FrameLayout adPlaceholder = (FrameLayout) dialog2.findViewById(R.id.fl_adplaceholder);
                                    NativeAppInstallAdView installedAppAdView = (NativeAppInstallAdView) AdViewExitActivity.this.getLayoutInflater().inflate(R.layout.admob_big_native, null);
                                    AdViewExitActivity.this.bindAdmobNative(appInstallAd, installedAppAdView);
                                    adPlaceholder.removeAllViews();
                                    adPlaceholder.addView(installedAppAdView);
                                }
                            };
                            try {
                                builder.zza(new zzsq(appInstallAdLoadedListener));
                            } catch (RemoteException e) {
                                zzaky.zzc("Failed to add app install ad listener", e);
                            }
                            a adListener = new a() {

                                public void onAdFailedToLoad(int arg0) {
                                }
                            };
                            try {
                                builder.zzb(new zzkh(adListener));
                            } catch (RemoteException e2) {
                                zzaky.zzc("Failed to set AdListener.", e2);
                            }
                            b_2 adLoader = null;
                            try {
                                adLoader = new b_2(adViewActivity, builder.zzdi());
                            } catch (RemoteException e3) {
                                zzaky.zzb("Failed to build AdLoader.", e3);
                            }
                            adLoader.a(new c_2.a().a());
                        } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                            AdViewExitActivity.this.loadFbNativeAd(dialog2);
                        }
                        dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                                // Consume the back key so the exit dialog stays open
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    return true;
                                }
                                return false;
                            }
                        });
                        ((TextView) dialog2.findViewById(R.id.final_yes)).setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                AdViewExitActivity.this.finishAffinity();
                            }
                        });
                        dialog2.show();
                        // Returning here keeps the not-ready case from reaching
                        // interstitialAd.show().
                        return;
                    }
                    AdViewExitActivity.this.interstitialAd.show();
                }
            }
        });
        // Leaves the exit flow by opening ChatStyle_MainActivity on top of this activity.
        this.exitNoView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog1.dismiss();
                Intent intent = new Intent(AdViewExitActivity.this, ChatStyle_MainActivity.class);
                AdViewExitActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * requestWindowFeature must run before setContentView, or the framework throws. The ad path
     * chosen here also decides which interstitial onBackPressed will later try to show.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.adview_layout_exit);
        this.context = this;
        // The app list is shown only when both item lists have entries
        boolean showAppList = true;
        // Only Main_Application.adItems is tested here; the adapter reads its rows from
        // ChatStyle_MainActivity.adItems.
        if (Main_Application.adItems == null || Main_Application.adItems.size() <= 0 || (ChatStyle_MainActivity.adItems == null || ChatStyle_MainActivity.adItems.size() <= 0)) {
            showAppList = false;
        }
        if (showAppList) {
            this.adRecyclerView = (RecyclerView) findViewById(R.id.ad_recycle_view);
            this.adRecyclerView.setHasFixedSize(true);
            this.adRecyclerView.setLayoutFrozen(true);
            // With four spans and vertical orientation, 10 items lay out as rows of 4, 4 and 2.
            LinearLayoutManager gridlayoutManager = new GridLayoutManager(this, 4);
            gridlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.adRecyclerView.setLayoutManager(gridlayoutManager);
            AdItemAdapter adapter = new AdItemAdapter(this.context);
            this.adRecyclerView.setAdapter(adapter);
            // Taps on grid items go through ItemClickSupport to an ItemClickHandler constructed
            // with this activity.
            ItemClickSupport.from(this.adRecyclerView).setOnItemClickListener(new ItemClickHandler(this));
        }
        // With no configs, no banner or interstitial is set up, and onBackPressed falls back to
        // the two-tap exit.
        if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
            if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                loadAdmobBanner();
                // AdPreloaderC.adView is static and replaced on every onCreate, so onBackPressed
                // acts on the object created by the latest onCreate.
                AdPreloaderC.adView = new h(this);
                AdPreloaderC.adView.a.setAdUnitId(Main_Application.adConfigs.get(0).admobInterId);
                // The request is started before the listener below is attached.
                AdPreloaderC.loadAdRequest();
                AdPreloaderC.adView.a(new a() {
                    // Runs when the admob interstitial closes, and builds the same exit dialog as
                    // the fb dismiss handler.
                    public void onAdClosed() {
                        final Dialog dialog2 = new Dialog(AdViewExitActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                        DisplayMetrics dm = new DisplayMetrics();
                        AdViewExitActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        dialog2.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                        dialog2.setContentView(R.layout.s_dialog_exit);
                        dialog2.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
                        dialog2.setCanceledOnTouchOutside(true);
                        if (Main_Application.adConfigs.get(0).checkAd.equals("admob")) {
                            v.b(AdViewExitActivity.this, ItemSettings.appId);
                            AdViewExitActivity adViewActivity = AdViewExitActivity.this;
                            String adUnitId = ItemSettings.nativeId;
                            v.a(adViewActivity, "context cannot be null");
                            zzlo builder = zzlc.zzik().zzb(adViewActivity, adUnitId, new zzwe());
                            d.c.b.a.k.l.g.a appInstallAdLoadedListener = new d.c.b.a.k.l.g.a() {
                                public void a(d.c.b.a.k.l.g appInstallAd) {
                                    FrameLayout adPlaceholder = (FrameLayout) dialog2.findViewById(R.id.fl_adplaceholder);
                                    NativeAppInstallAdView installedAppAdView = (NativeAppInstallAdView) AdViewExitActivity.this.getLayoutInflater().inflate(R.layout.admob_big_native, null);
                                    AdViewExitActivity.this.bindAdmobNative(appInstallAd, installedAppAdView);
                                    adPlaceholder.removeAllViews();
                                    adPlaceholder.addView(installedAppAdView);
                                }
                            };
                            try {
                                builder.zza(new zzsq(appInstallAdLoadedListener));
                            } catch (RemoteException e) {
                                zzaky.zzc("Failed to add app install ad listener", e);
                            }
                            a adListener = new a() {

                                public void onAdFailedToLoad(int arg0) {
                                }
                            };
                            try {
                                builder.zzb(new zzkh(adListener));
                            } catch (RemoteException e2) {
                                zzaky.zzc("Failed to set AdListener.", e2);
                            }
                            b_2 adLoader = null;
                            try {
                                adLoader = new b_2(adViewActivity, builder.zzdi());
                            } catch (RemoteException e3) {
                                zzaky.zzb("Failed to build AdLoader.", e3);
                            }
                            adLoader.a(new c_2.a().a());
                        } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                            AdViewExitActivity.this.loadFbNativeAd(dialog2);
                        }
                        dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                                // Consume the back key so the exit dialog stays open
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    return true;
                                }
                                return false;
                            }
                        });
                        ((TextView) dialog2.findViewById(R.id.final_yes)).setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                AdViewExitActivity.this.finishAffinity();
                            }
                        });
                        dialog2.show();
                        // After the dialog is shown, AdPreloaderC.loadAdRequest is called again,
                        // matching the reload in the fb dismiss handler.
                        AdPreloaderC.loadAdRequest();
                    }

                    public void onAdLoaded() {
                    }
                });

            } else if (Main_Application.adConfigs.get(0).checkAd.equals("fb")) {
                // The fb path loads the native banner for the main screen and the interstitial
                // used by onBackPressed.
                loadNativeBannerAd();
                loadInterstitialAd();
            }
        }
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Adds an admob banner to l_adview only when ItemSettings.enabled is true.
     * ItemSettings.bannerId serves as the ad unit id. Any exception is swallowed, so the screen
     * still opens without a banner.
     */
    public void loadAdmobBanner() {
        try {
            if (ItemSettings.enabled) {
                d.c.b.a.k.e_2 adView = new d.c.b.a.k.e_2(getApplicationContext());
                c_2 adRequest = new c_2.a().a();
                adView.setAdUnitId(ItemSettings.bannerId);
                adView.setAdSize(d.c.b.a.k.d_2.e);
                adView.a(adRequest);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(adView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * unregisterView runs first, clearing any earlier registration of this ad before it is bound
     * to a freshly inflated native_banner_ad_layout. The layout is inflated with attachToRoot
     * false and then added by hand, so its layout params come from the container.
     */
    public final void bindNativeBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        this.nativeBannerContainer = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        this.nativeAdUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, this.nativeBannerContainer, false);
        this.nativeBannerContainer.addView(this.nativeAdUnitView);
        ViewGroup adChoicesContainer = (RelativeLayout) this.nativeAdUnitView.findViewById(R.id.ad_choices_container);
        // ad_choices_container is emptied before the options view is inserted at index 0, so
        // repeated binds leave only one options view there.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, this.nativeBannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = (TextView) this.nativeAdUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) this.nativeAdUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) this.nativeAdUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) this.nativeAdUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) this.nativeAdUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner keeps the same layout
        // whether or not a call to action exists.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable. The icon view
        // is passed separately as the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(this.nativeAdUnitView, nativeAdIcon, clickableViews);
    }

    /**
     * The dialog is captured so that onAdLoaded binds the fb native ad into the exit dialog that
     * requested it. The ad id is fbNative1 from the first config.
     */
    public final void loadFbNativeAd(final Dialog exitDialog) {
        this.nativeAd = new NativeAd(this, Main_Application.adConfigs.get(0).fbNative1);
        this.nativeAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
            }

            // The identity check drops loads from an ad that a newer loadFbNativeAd call has
            // replaced. Errors are ignored, which leaves native_ad_container1 empty.
            public void onAdLoaded(Ad ad) {
                if (AdViewExitActivity.this.nativeAd != null && AdViewExitActivity.this.nativeAd == ad) {
                    AdViewExitActivity.this.bindFbNativeAd(AdViewExitActivity.this.nativeAd, exitDialog);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        this.nativeAd.loadAd();
    }

    /**
     * Uses views looked up through exitDialog. That search covers the whole dialog, including the
     * unit view just inflated into native_ad_container1.
     */
    public final void bindFbNativeAd(NativeAd nativeAd, Dialog exitDialog) {
        // unregisterView clears any earlier view registration before the ad is tied to the new
        // unit view.
        nativeAd.unregisterView();
        this.nativeAdContainer = (LinearLayout) exitDialog.findViewById(R.id.native_ad_container1);
        this.nativeAdUnitView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_ad_unit, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.nativeAdUnitView);
        LinearLayout adChoicesContainer = (LinearLayout) exitDialog.findViewById(R.id.native_ad_container1);
        // The AdChoicesView goes into native_ad_container1 at index 0, ahead of the unit view
        // added just before it.
        adChoicesContainer.addView(new AdChoicesView(this, nativeAd, true), 0);
        AdIconView nativeAdIcon = (AdIconView) exitDialog.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) exitDialog.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) exitDialog.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) exitDialog.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) exitDialog.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) exitDialog.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) exitDialog.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action are registered as clickable. The media and icon views
        // are handed over for the ad to fill.
        nativeAd.registerViewForInteraction(this.nativeAdUnitView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Each asset view is assigned to the NativeAppInstallAdView first and then filled from the ad.
     * setNativeAd is called last, so the ad is registered with views that are already assigned and
     * populated.
     */
    public final void bindAdmobNative(d.c.b.a.k.l.g nativeAppInstallAd, NativeAppInstallAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline));
        nativeAdView.setImageView(nativeAdView.findViewById(R.id.appinstall_image));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.appinstall_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.appinstall_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.appinstall_store));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        List<d.c.b.a.k.l.c_2.b_2> images = nativeAppInstallAd.getImages();
        // An empty image list leaves the image view as inflated. With two or more images, only the
        // first is shown.
        if (images.size() > 0) {
            ((ImageView) nativeAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        // Price, store and star rating are optional in the ad. Each view is switched between
        // INVISIBLE and VISIBLE depending on whether the value is null.
        if (nativeAppInstallAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }
        if (nativeAppInstallAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }
        if (nativeAppInstallAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * The market: URI is tried first. If no activity handles it, the http Play Store URL for the
     * same package is opened instead. An ActivityNotFoundException from that second call is not
     * caught.
     */
    public final void openStore(String packageName) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Required by View.OnClickListener and left empty. Every listener in this file is an anonymous
     * class, so this method receives no clicks from the code shown.
     */
    public void onClick(View v) {
    }

    /**
     * Rows come straight from the static ChatStyle_MainActivity.adItems by position. The Context
     * passed to the constructor is not stored; Picasso uses the enclosing activity instead.
     */
    public class AdItemAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AppViewHolder holder = (AppViewHolder) viewHolder;
            // Any exception while binding a row is swallowed, so a row can end up partly filled,
            // for example with an icon but no name.
            try {
                Picasso.with(AdViewExitActivity.this).load(ChatStyle_MainActivity.adItems.get(position).appIcon).into(holder.icon);
                holder.name.setText(ChatStyle_MainActivity.adItems.get(position).getAppName());
                // setTextSize with a bare float uses sp units, so names render at 11sp. Selecting
                // the TextView lets a marquee scroll if the layout sets marquee ellipsizing.
                holder.name.setTextSize(11.0f);
                holder.name.setSelected(true);
                // Float.toString turns a rating of 4.5f into "4.5" and 4f into "4.0".
                holder.rate.setText(Float.toString(ChatStyle_MainActivity.adItems.get(position).getRating()));
                holder.rate.setSelected(true);
            } catch (Exception e) {
            }
        }

        public AdItemAdapter(Context context) {

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);
            AppViewHolder viewHolder = new AppViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // The count is read live from the static list on every call. onCreate sets the adapter
            // only when that list is non-null and non-empty.
            return ChatStyle_MainActivity.adItems.size();
        }
    }


}
