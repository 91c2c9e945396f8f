package com.veldenia.mediation.library.sotadlib.callingClasses

object SOTAdsManager {
    var adsConfigurations: SOTAdsConfigurations? = null


    var loadCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null


    /**
     * Does nothing if the configuration, the welcome configuration or its listener is null.
     */
    fun onWelcomeComplete() {
        adsConfigurations?.welcomeScreensConfiguration?.welcomeListener?.welcomeComplete()
    }
}
