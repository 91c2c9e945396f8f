// Stand-in for Google Mobile Ads' NativeAd (never created: no native ad ever fills).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener { void onNativeAdLoaded(NativeAd ad); }

    public abstract String getHeadline();

    public abstract void destroy();
}
