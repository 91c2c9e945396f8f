/*
 * Process-wide maps, keyed by placement, of loaded ads and shown flags.
 */
package com.veldenia.mediation.library.sotadlib.data

object InterstitialMaster {

    val shownAds = hashMapOf<Any, Any>()
    val loadedAds = hashMapOf<Any, Any>()

}
