/*
 * Shows one of five content fragments in a single container chosen from a bottom navigation bar,
 * and places interstitial and banner ads around those switches according to the first entry of
 * Main_Application.adConfigs. A tap records a tab code, shows an interstitial when one reports
 * ready, and otherwise replaces the fragment at once; the interstitial's close callback then reads
 * the code, shows that fragment and calls loadAdRequest() again. onCreate must run before any tap,
 * since it builds AdPreloaderE.adView and AdPreloaderD.adView, attaches the close callbacks and,
 * by the checkAd value, adds an AdMob banner or starts the Facebook native banner and
 * interstitial.
 */
package com.mideria.style.whatsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ads.MainAdListener;
import app.adloader.AdPreloaderD;
import app.adloader.AdPreloaderE;
import app.click.ItemSettings;
import app.ads.fragment.ArtPicsFragment;
import app.ads.fragment.NumberFragment;
import app.ads.fragment.DecorationFragment;
import app.ads.fragment.TextStylesFragment;
import app.ads.fragment.EmojiFragment;

import d.c.b.a.k.c_2;
import d.c.b.a.k.d_2;
import d.c.b.a.k.e_2;
import d.c.b.a.k.h;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
{

    /**
     * Each fragment is created on first use and kept, so repeat taps on a tab reuse one instance;
     * textStylesFragment is instead set by onCreate, which always makes a new one.
     */
    public ArtPicsFragment artPicsFragment;

    public NumberFragment numberFragment;

    public BottomNavigationView bottomNavigation;

    public DecorationFragment decorationFragment;

    public EmojiFragment emojiFragment;

    /**
     * Holds the last Intent built by openTextContent and is replaced on each call.
     */
    public Intent contentIntent;

    /**
     * Both are set by showNativeBanner: the container found by id and the banner row inflated into
     * it; each call points them at the newest views.
     */
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;

    /**
     * Created by loadFbNativeBanner; its load callback compares the delivered ad with this field
     * before rendering.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Code of the fragment the AdMob close callback should open: 1 text styles, 2 number, 3 art
     * pics, 4 decoration, 5 emoji. It is overwritten by each tap and never reset.
     */
    public int pendingTab;
    public TextStylesFragment textStylesFragment;

    /**
     * Created in onCreate only when checkAd is fb and null in every other mode, which is why the
     * tab handlers test it before isAdLoaded().
     */
    public InterstitialAd fbInterstitialAd;
    /**
     * Tab code 1 to 3 written when checkAd is fb, with the same numbering as pendingTab; this
     * activity is handed to the MainAdListener attached to fbInterstitialAd.
     */
    public int fbPendingTab;

    /**
     * Each known tab returns true so the bar marks it selected, even when an ad is shown first and
     * the fragment appears only after that ad closes.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener()
    {
        public boolean onNavigationItemSelected(MenuItem item)
        {
            switch (item.getItemId())
            {
                // Ids outside the five tabs return false, leaving the bar's selection unchanged.
                default:
                    return false;
                // With configs present, only the checkAd values admob and fb lead anywhere; any
                // other value changes nothing yet still returns true. With no configs the fragment
                // is shown directly.
                case R.id.bottom_number:
                    // The size test keeps get(0) from throwing on an empty list.
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0)
                    {
                        // Only the first config entry decides the ad network; later entries are
                        // not read here.
                        if (Main_Application.adConfigs.get(0).checkAd.equals("admob"))
                        {
                            pendingTab = 2;
                            // When AdPreloaderE.adView.a() returns true, show() is called on its
                            // field a and the fragment waits for onAdClosed with pendingTab 2;
                            // otherwise the fragment is shown now.
                            if (AdPreloaderE.adView.a())
                            {
                                AdPreloaderE.adView.a.show();
                            }
                            else
                            {
                                if (numberFragment == null)
                                {
                                    numberFragment = new NumberFragment();
                                }
                                showFragment(numberFragment);
                            }
                        }
                        else if (Main_Application.adConfigs.get(0).checkAd.equals("fb"))
                        {
                            fbPendingTab = 2;
                            // If the interstitial was never created or has not finished loading,
                            // the fragment is shown now instead of waiting for an ad.
                            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded())
                            {
                                fbInterstitialAd.show();
                            }
                            else
                            {
                                if (numberFragment == null)
                                {
                                    numberFragment = new NumberFragment();
                                }
                                showFragment(numberFragment);
                            }
                        }
                    }
                    else
                    {
                        if (numberFragment == null)
                        {
                            numberFragment = new NumberFragment();
                        }
                        showFragment(numberFragment);
                    }
                    return true;
                // Same flow as the number tab, using code 1.
                case R.id.bottom_textstyles:
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0)
                    {
                        if (Main_Application.adConfigs.get(0).checkAd.equals("admob"))
                        {
                            pendingTab = 1;
                            if (AdPreloaderE.adView.a())
                            {
                                AdPreloaderE.adView.a.show();
                            }
                            else
                            {
                                if (textStylesFragment == null)
                                {
                                    textStylesFragment = new TextStylesFragment();
                                }
                                showFragment(textStylesFragment);
                            }
                        }
                        else if (Main_Application.adConfigs.get(0).checkAd.equals("fb"))
                        {
                            fbPendingTab = 1;
                            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded())
                            {
                                fbInterstitialAd.show();
                            }
                            else
                            {
                                if (textStylesFragment == null)
                                {
                                    textStylesFragment = new TextStylesFragment();
                                }
                                showFragment(textStylesFragment);
                            }
                        }
                    }
                    else
                    {
                        if (textStylesFragment == null)
                        {
                            textStylesFragment = new TextStylesFragment();
                        }
                        showFragment(textStylesFragment);
                    }
                    return true;
                // Unlike tabs 1 to 3, emoji sets pendingTab before the config test and uses the
                // AdMob holder for every checkAd value; that holder exists in fb mode too, because
                // onCreate builds it whenever configs are present.
                case R.id.bottom_emoji:
                    pendingTab = 5;
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0)
                    {
                        if (AdPreloaderE.adView.a())
                        {
                            AdPreloaderE.adView.a.show();
                        }
                        else
                        {
                            if (emojiFragment == null)
                            {
                                emojiFragment = new EmojiFragment();
                            }
                            showFragment(emojiFragment);
                        }
                    }
                    else
                    {
                        if (emojiFragment == null)
                        {
                            emojiFragment = new EmojiFragment();
                        }
                        showFragment(emojiFragment);
                    }
                    return true;
                // Same flow as emoji with code 4; its close is handled by the first callback set
                // in onCreate.
                case R.id.bottom_decoration:
                    pendingTab = 4;
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0)
                    {
                        if (AdPreloaderE.adView.a())
                        {
                            AdPreloaderE.adView.a.show();
                        }
                        else
                        {
                            if (decorationFragment == null)
                            {
                                decorationFragment = new DecorationFragment();
                            }
                            showFragment(decorationFragment);
                        }
                    }
                    else
                    {
                        if (decorationFragment == null)
                        {
                            decorationFragment = new DecorationFragment();
                        }
                        showFragment(decorationFragment);
                    }
                    return true;
                // Same flow as the number tab, using code 3.
                case R.id.bottom_artpics:
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0)
                    {
                        if (Main_Application.adConfigs.get(0).checkAd.equals("admob"))
                        {
                            pendingTab = 3;
                            if (AdPreloaderE.adView.a())
                            {
                                AdPreloaderE.adView.a.show();
                            }
                            else
                            {
                                if (artPicsFragment == null)
                                {
                                    artPicsFragment = new ArtPicsFragment();
                                }
                                showFragment(artPicsFragment);
                            }
                        }
                        else if (Main_Application.adConfigs.get(0).checkAd.equals("fb"))
                        {
                            fbPendingTab = 3;
                            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded())
                            {
                                fbInterstitialAd.show();
                            }
                            else
                            {
                                if (artPicsFragment == null)
                                {
                                    artPicsFragment = new ArtPicsFragment();
                                }
                                showFragment(artPicsFragment);
                            }
                        }
                    }
                    else
                    {
                        if (artPicsFragment == null)
                        {
                            artPicsFragment = new ArtPicsFragment();
                        }
                        showFragment(artPicsFragment);
                    }
                    return true;
            }
        }
    };

    public MainActivity()
    {
    }

    /**
     * Detaches the ad from earlier views, inflates the row without attaching it, adds it to
     * native_banner_ad_container, then fills the fields and registers clicks. Each call appends a
     * new row and leaves earlier children in the container.
     */
    public final void showNativeBanner(NativeBannerAd nativeBannerAd)
    {
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater from = LayoutInflater.from(this);
        nativeAdView = (LinearLayout) from.inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        // The options view goes to index 0 of an emptied ad_choices_container, so it appears only
        // once within this row.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the button respond to clicks; the icon view is passed in its own
        // argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);
    }

    /**
     * Replaces whatever fragment occupies fragment_container. commit() applies the change
     * asynchronously and throws IllegalStateException once the activity has saved its state, which
     * matters because ad close callbacks also call this.
     */
    public void showFragment(Fragment fragment)
    {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    /**
     * Adds a banner only when ItemSettings.enabled is true: builds an e_2 with the application
     * context, sets its unit id from ItemSettings.bannerId and its size to d_2.e, calls a(...)
     * with a request from c_2.a, then appends it to l_adview. Any exception is swallowed, leaving
     * the screen without a banner.
     */
    public void addAdMobBanner()
    {
        try
        {
            if (ItemSettings.enabled)
            {
                e_2 adMobBannerView = new e_2(getApplicationContext());
                c_2 bannerRequest = new c_2.a().a();
                adMobBannerView.setAdUnitId(ItemSettings.bannerId);
                adMobBannerView.setAdSize(d_2.e);
                adMobBannerView.a(bannerRequest);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(adMobBannerView);
            }
        }
        catch (Exception ignored)
        {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The listener is attached and text styles shown before any ad work, so content appears
        // even when no configs exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        textStylesFragment = new TextStylesFragment();
        showFragment(textStylesFragment);
        // A null or empty adConfigs skips every ad step; the tab handlers then show fragments
        // directly, so no interstitial holder is needed.
        if (!(Main_Application.adConfigs == null || Main_Application.adConfigs.size() <= 0))
        {
            // Both holders get the same unit id, admobInterId, and each is asked to load at once;
            // only AdPreloaderE's holder is shown or given callbacks in this class.
            AdPreloaderE.adView = new h(this);
            AdPreloaderE.adView.a.setAdUnitId(Main_Application.adConfigs.get(0).admobInterId);
            AdPreloaderE.loadAdRequest();
            AdPreloaderD.adView = new h(this);
            AdPreloaderD.adView.a.setAdUnitId(Main_Application.adConfigs.get(0).admobInterId);
            AdPreloaderD.loadAdRequest();
            // Attached for every checkAd value, this callback handles codes 4 and 5 and reloads
            // after showing the fragment, so the next tap can show an ad again; codes 1 to 3 match
            // nothing here.
            AdPreloaderE.adView.a(new d.c.b.a.k.a()
            {
                @Override
                public void onAdLoaded()
                {
                }

                @Override
                public void onAdClosed()
                {
                    if (pendingTab == 4)
                    {
                        if (decorationFragment == null)
                        {
                            decorationFragment = new DecorationFragment();
                        }
                        showFragment(decorationFragment);
                        AdPreloaderE.loadAdRequest();
                    }
                    if (pendingTab == 5)
                    {
                        if (emojiFragment == null)
                        {
                            emojiFragment = new EmojiFragment();
                        }
                        showFragment(emojiFragment);
                        AdPreloaderE.loadAdRequest();
                    }
                }
            });
            // In admob mode a second callback, for codes 1 to 3, is passed through the same a(...)
            // call after the first.
            if (Main_Application.adConfigs.get(0).checkAd.equals("admob"))
            {
                addAdMobBanner();
                AdPreloaderE.adView.a(new d.c.b.a.k.a()
                {
                    @Override
                    public void onAdLoaded()
                    {
                    }

                    @Override
                    public void onAdClosed()
                    {
                        // Each branch shows its fragment and then requests a new ad; codes 4 and 5
                        // match nothing here.
                        if (pendingTab == 1)
                        {
                            if (textStylesFragment == null)
                            {
                                textStylesFragment = new TextStylesFragment();
                            }
                            showFragment(textStylesFragment);
                            AdPreloaderE.loadAdRequest();
                        }
                        if (pendingTab == 2)
                        {
                            if (numberFragment == null)
                            {
                                numberFragment = new NumberFragment();
                            }
                            showFragment(numberFragment);
                            AdPreloaderE.loadAdRequest();
                        }
                        if (pendingTab == 3)
                        {
                            if (artPicsFragment == null)
                            {
                                artPicsFragment = new ArtPicsFragment();
                            }
                            showFragment(artPicsFragment);
                            AdPreloaderE.loadAdRequest();
                        }
                    }
                });
            }
            else if (Main_Application.adConfigs.get(0).checkAd.equals("fb"))
            {
                loadFbNativeBanner();
                // Only setAdListener and loadAd sit inside the try; the native banner load and
                // this constructor run outside it, so their exceptions are not caught here.
                fbInterstitialAd = new InterstitialAd(this, Main_Application.adConfigs.get(0).fbInter2);
                try
                {
                    fbInterstitialAd.setAdListener(new MainAdListener(this));
                    fbInterstitialAd.loadAd();
                }
                catch (Exception ignored)
                {
                }
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Requires a non-empty adConfigs, since it reads get(0) with no check; onCreate calls it only
     * after its size test.
     */
    public void loadFbNativeBanner()
    {
        nativeBannerAd = new NativeBannerAd(this, Main_Application.adConfigs.get(0).nativeBanner1);
        nativeBannerAd.setAdListener(new NativeAdListener()
        {
            @Override
            public void onMediaDownloaded(Ad ad)
            {
            }

            @Override
            public void onError(Ad ad, AdError adError)
            {
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // Rendering only when the delivered ad is the current field ignores callbacks for
                // an ad replaced by a later call.
                if (nativeBannerAd != null && nativeBannerAd == ad)
                {
                    showNativeBanner(nativeBannerAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad)
            {
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Stores in contentIntent an Intent for TextContentActivity; emoji_content travels under the
     * key content and the other four arguments under their own names.
     */
    public void openTextContent(String style_content, String style_string, String emoji_content, String normalStyle, int type)
    {
        contentIntent = new Intent(this, TextContentActivity.class);
        contentIntent.putExtra("style_content", style_content);
        contentIntent.putExtra("style_string", style_string);
        contentIntent.putExtra("content", emoji_content);
        contentIntent.putExtra("type", type);
        contentIntent.putExtra("normalStyle", normalStyle);
    }
}
