/*
 * Runs MyLocaleHelper.applyLocale on each subclass activity's incoming base context before
 * AppCompatActivity attaches it, ahead of any resource loading.
 */
package com.veldenia.mediation.library.sotadlib.activities

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.veldenia.mediation.library.sotadlib.utils.MyLocaleHelper

/** Base of the library's and the app's screens: they open in the language picked on the language screen. */
open class AppCompatBaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        MyLocaleHelper.applyLocale(newBase)
        super.attachBaseContext(newBase)
    }
}
