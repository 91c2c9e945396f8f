/*
 * Carries the single required string argument "directFromFragment" for the theme-apply screen and
 * converts it to and from a Bundle or a SavedStateHandle. The two to-methods write under the same
 * key that the two from-methods read, so a round trip gives back an equal instance. Both
 * from-methods reject an absent key and a null value with IllegalArgumentException instead of
 * falling back to a default, and each case gets its own message.
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ThemesApplyFragmentArgs(
    val directFromFragment: String
) : NavArgs {
    /**
     * Builds a new Bundle on every call, and the key must stay "directFromFragment" so that
     * fromBundle can read it back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("directFromFragment", this.directFromFragment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("directFromFragment", this.directFromFragment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThemesApplyFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so parcelable
            // content can be unpacked with the app's classes.
            bundle.classLoader = ThemesApplyFragmentArgs::class.java.classLoader
            val directFromFragment: String
            // Checking containsKey first tells a missing key apart from a key mapped to null, and
            // the two cases throw different messages below.
            if (bundle.containsKey("directFromFragment")) {
                val value : String? = bundle.getString("directFromFragment")
                if (value != null) {
                    directFromFragment = value
                } else {
                    throw IllegalArgumentException("Argument \"directFromFragment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"directFromFragment\" is missing and does not have an android:defaultValue")
            }
            return ThemesApplyFragmentArgs(directFromFragment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThemesApplyFragmentArgs {
            // The local is nullable because get can return null; the throw on null lets Kotlin
            // smart-cast it to String for the constructor call.
            val directFromFragment : String?
            if (savedStateHandle.contains("directFromFragment")) {
                directFromFragment = savedStateHandle.get<String>("directFromFragment")
                if (directFromFragment == null) {
                    throw IllegalArgumentException("Argument \"directFromFragment\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"directFromFragment\" is missing and does not have an android:defaultValue")
            }
            return ThemesApplyFragmentArgs(directFromFragment)
        }
    }
}
