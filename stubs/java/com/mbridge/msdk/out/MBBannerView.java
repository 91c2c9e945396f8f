// Stand-in for Mintegral's MBBannerView: an empty view; every load reports onLoadFailed (no fill)
// on the main looper.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private MBridgeIds ids = new MBridgeIds("", "");
    private BannerAdListener listener;

    public MBBannerView(Context context) { super(context); }

    public void init(BannerSize size, String placementId, String unitId) { ids = new MBridgeIds(placementId, unitId); }

    public void setBannerAdListener(BannerAdListener bannerAdListener) { listener = bannerAdListener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onLoadFailed(ids, "No fill (ad stand-in)"); });
    }

    public void release() {}
}
