// Stand-in for Unity Ads (not served): initialisation completes locally; banners never fill (see
// com.unity3d.services.banners.BannerView).
package com.unity3d.ads;

import android.content.Context;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    private static boolean initialized;

    private UnityAds() {}

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        if (listener != null) listener.onInitializationComplete();
    }

    public static boolean isInitialized() { return initialized; }
}
