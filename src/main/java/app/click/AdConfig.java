/*
 * Carries one entry's ad ids and switches as public strings with no logic; any field that is never
 * set stays null.
 */
package app.click;

/**
 * One ad config entry from the ad server, filled by Splash_Screen. checkAd names the network,
 * "admob" or "fb".
 */
public class AdConfig {
    public String checkAd;
    public String admobInterId, admobAppId;
    public String enSplash;
    public String fbInter1, fbInter2, fbInter3, fbInter4, fbInter5;
    public String nativeBanner1, nativeBanner2, nativeBanner3;
    public String fbNative1, fbNative2;
}
