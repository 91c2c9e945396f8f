/*
 * Process-wide singleton holding two mutable, nullable maps from string keys to native ads and
 * banner ad views.
 */
package com.briribex.english.keyboard.ads

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import java.util.HashMap

object NativeMaster {
    var nativeAdMobHashMap : HashMap<String, NativeAd>? = HashMap<String, NativeAd>()
    var collapsibleBannerAdMobHashMap : HashMap<String, AdView>?=HashMap()
}
