// Stand-in for Mintegral's MBNewInterstitialHandler: every load reports onResourceLoadFail (no
// fill) on the main looper, so nothing is ever shown.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) { ids = new MBridgeIds(placementId, unitId); }

    public void setInterstitialVideoListener(NewInterstitialListener newInterstitialListener) { listener = newInterstitialListener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onResourceLoadFail(ids, "No fill (ad stand-in)"); });
    }

    public void show() { if (listener != null) listener.onShowFail(ids, "No ad loaded (ad stand-in)"); }
}
