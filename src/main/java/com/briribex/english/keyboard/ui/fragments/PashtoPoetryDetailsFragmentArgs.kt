/*
 * Holds the one required string argument, poetryName, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "poetryName". The fragment's navArgs delegate builds it from the
 * fragment's arguments. Both readers throw IllegalArgumentException when the key is absent or maps
 * to null, so an instance they return always carries a non-null name.
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class PashtoPoetryDetailsFragmentArgs(
  val poetryName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("poetryName", this.poetryName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("poetryName", this.poetryName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PashtoPoetryDetailsFragmentArgs {
      // Sets this class's loader on the bundle before reading, so values that need class loading
      // can be unpacked.
      bundle.setClassLoader(PashtoPoetryDetailsFragmentArgs::class.java.classLoader)
      val __poetryName : String?
      if (bundle.containsKey("poetryName")) {
        __poetryName = bundle.getString("poetryName")
        if (__poetryName == null) {
          throw IllegalArgumentException("Argument \"poetryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"poetryName\" is missing and does not have an android:defaultValue")
      }
      return PashtoPoetryDetailsFragmentArgs(__poetryName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PashtoPoetryDetailsFragmentArgs {
      val __poetryName : String?
      if (savedStateHandle.contains("poetryName")) {
        __poetryName = savedStateHandle["poetryName"]
        if (__poetryName == null) {
          throw IllegalArgumentException("Argument \"poetryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"poetryName\" is missing and does not have an android:defaultValue")
      }
      return PashtoPoetryDetailsFragmentArgs(__poetryName)
    }
  }
}
