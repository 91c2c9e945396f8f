// Stand-in for Meta Audience Network's banner AdView (see Ad.java): an empty view; every load
// reports onError (no fill) on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    /**
     * The size is ignored here, whereas the SDK banner takes its height from it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override public String getPlacementId() { return placementId; }

    /**
     * Empty here, whereas the SDK's destroy frees the banner's resources.
     */
    @Override public void destroy() {}

    public AdViewLoadConfigBuilder buildLoadAdConfig() { return new AdViewLoadConfigBuilder(); }

    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) config.listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill (ad stand-in)"));
        });
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) { this.listener = listener; }
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) { listener = adListener; return this; }

        public AdViewLoadConfig build() { return new AdViewLoadConfig(listener); }
    }
}
