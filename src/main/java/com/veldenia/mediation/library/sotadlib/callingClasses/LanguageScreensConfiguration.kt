/*
 * Holds what the language screens need: the language list, the row drawables, the hosting activity
 * and a LanguageInterface listener, all nullable and unchecked here. Builder.build copies its six
 * fields into a new object, leaving the listener and the shared companion instance for the caller
 * to set.
 */
package com.veldenia.mediation.library.sotadlib.callingClasses

import android.app.Activity
import android.graphics.drawable.Drawable

import com.veldenia.mediation.library.sotadlib.data.Language
import com.veldenia.mediation.library.sotadlib.interfaces.LanguageInterface

class LanguageScreensConfiguration {

     var languages:  ArrayList<Language>? = null
     var listener: LanguageInterface? = null
     var selectedDrawable: Drawable? = null
     var unSelectedDrawable : Drawable? = null
     var selectedRadio : Drawable? = null
     var unSelectedRadio : Drawable? = null
     var activity : Activity? = null


    companion object {
        /**
         * One process-wide slot that build does not fill, so readers see null until it is
         * assigned.
         */
        var instance: LanguageScreensConfiguration? = null
    }


    class Builder(){
        var activity : Activity? = null
        var selectedDrawable: Drawable? = null
        var unSelectedDrawable : Drawable? = null
        var selectedRadio : Drawable? = null
        var unSelectedRadio : Drawable? = null
        var languages:  ArrayList<Language>? = null

        fun build() = LanguageScreensConfiguration().also {
            it.activity = activity; it.languages = languages; it.selectedDrawable = selectedDrawable
            it.unSelectedDrawable = unSelectedDrawable; it.selectedRadio = selectedRadio; it.unSelectedRadio = unSelectedRadio
        }
    }
}
