// Part of the Google Mobile Ads stand-in (not in the real SDK): with no ad server, every load
// reports a no-fill LoadAdError, later on the main looper as the real SDK calls back.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {}

    public static void post(Runnable onFailure) { new Handler(Looper.getMainLooper()).post(onFailure); }

    public static LoadAdError error() { return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (ad stand-in)", "com.google.android.gms.ads"); }
}
