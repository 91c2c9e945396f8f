/*
 * Carries one required string, "fromFragment", into a navigation destination and back out of a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the same key that
 * fromBundle and fromSavedStateHandle read, so a round trip gives an equal instance.
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ThemesFragmentArgs(
    val fromFragment: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fromFragment", this.fromFragment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromFragment", this.fromFragment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThemesFragmentArgs {
            // The class loader is set before any read so that values in the bundle are unparcelled
            // with this app's loader.
            bundle.setClassLoader(ThemesFragmentArgs::class.java.classLoader)
            val __fromFragment : String?
            if (bundle.containsKey("fromFragment")) {
                __fromFragment = bundle.getString("fromFragment")
                // A key that is present but holds null is rejected apart from a missing key,
                // because the property is non-null.
                if (__fromFragment == null) {
                    throw IllegalArgumentException("Argument \"fromFragment\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key always ends in
                // IllegalArgumentException and never in a fallback.
                throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
            }
            return ThemesFragmentArgs(__fromFragment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThemesFragmentArgs {
            val __fromFragment : String?
            if (savedStateHandle.contains("fromFragment")) {
                // The value is read without a type check, so the non-null check below is the only
                // guard on it.
                __fromFragment = savedStateHandle["fromFragment"]
                if (__fromFragment == null) {
                    throw IllegalArgumentException("Argument \"fromFragment\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromFragment\" is missing and does not have an android:defaultValue")
            }
            return ThemesFragmentArgs(__fromFragment)
        }
    }
}
