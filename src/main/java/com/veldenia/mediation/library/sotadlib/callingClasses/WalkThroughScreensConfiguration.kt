/*
 * Carries the walkthrough page list and the hosting activity; Builder.build copies both into a new
 * instance, leaving either one null when unset.
 */
package com.veldenia.mediation.library.sotadlib.callingClasses

import android.app.Activity

import com.veldenia.mediation.library.sotadlib.data.WalkThroughItem

class WalkThroughScreensConfiguration {
     var walkThroughList: ArrayList<WalkThroughItem>? = null
     var activity : Activity? = null

     object SotAdsConfigurationHolder


    class Builder(){
        var walkThroughItems: ArrayList<WalkThroughItem>? = null
        var activity : Activity? = null

        fun build() = WalkThroughScreensConfiguration().also { it.walkThroughList = walkThroughItems; it.activity = activity }
    }

}
