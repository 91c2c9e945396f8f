/*
 * Reads the saved language code and pushes it into the JVM default Locale and the context's
 * resources, so later lookups use that language.
 */
package com.veldenia.mediation.library.sotadlib.utils

import android.content.Context
import java.util.Locale

object MyLocaleHelper {

    /** Puts the language picked on the language screen into the context's own configuration, in place. */
    @Suppress("DEPRECATION")
    fun applyLocale(context: Context) {
        // With no saved code, nothing changes.
        val code = PrefHelper(context).languageCode ?: return
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        resources.configuration.setLocale(locale)
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
    }
}
