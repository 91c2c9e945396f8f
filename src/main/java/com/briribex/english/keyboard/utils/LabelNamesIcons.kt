package com.briribex.english.keyboard.utils

import android.graphics.drawable.Drawable

/** One poetry category tile: its icon and its Pashto label. */
data class LabelNamesIcons(val icon: Drawable?, val name: String)
