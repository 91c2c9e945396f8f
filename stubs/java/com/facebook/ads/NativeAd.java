// Stand-in for Meta Audience Network's NativeAd (see Ad.java): every load reports onError (no fill)
// on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) { this.placementId = placementId; }

    @Override public String getPlacementId() { return placementId; }

    @Override public void destroy() {}

    /**
     * Always null here, while the real NativeAd returns the loaded ad's headline text.
     */
    public String getAdHeadline() { return null; }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new NativeAdLoadConfigBuilder(); }

    public void loadAd(NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill (ad stand-in)"));
        });
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) { this.listener = listener; }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) { listener = adListener; return this; }

        public NativeLoadAdConfig build() { return new NativeLoadAdConfig(listener); }
    }
}
