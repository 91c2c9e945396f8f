package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import android.util.Log
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import com.briribex.english.keyboard.R

object AppFonts {

    /**
     * Built on first access and then reused, so a failed load stays cached as the default family.
     */
    val medium: FontFamily by lazy {
        loadFontFamily(R.font.medium )
    }

    val regular: FontFamily by lazy {
        loadFontFamily(R.font.regular )
    }

    /**
     * Never throws; a missing or bad font resource yields FontFamily.Default.
     */
    private  fun loadFontFamily(resId: Int): FontFamily {
        return try {
            // Try loading the font by resource ID
            FontFamily(Font(resId))
        } catch (e: Exception) {
            Log.e("FontLoading", "Failed to load font with resId: $resId", e)
            // Fall back to the default system font family if the custom font is
            // unavailable
            FontFamily.Default
        }
    }
}
