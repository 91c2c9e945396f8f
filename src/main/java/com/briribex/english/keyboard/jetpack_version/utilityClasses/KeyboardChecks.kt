/*
 * Two checks of this app's input-method state, each matched against the app's own package name.
 */
package com.briribex.english.keyboard.jetpack_version.utilityClasses

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

/** Our input method is in the system's enabled list. */
fun isKeyboardEnabled(context: Context): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.enabledInputMethodList.any { it.packageName == context.packageName }
}

/** Our input method is the default (selected) one. */
fun isKeyboardSelected(context: Context): Boolean {
    // An unset default input method counts as not selected.
    val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD) ?: return false
    // The setting holds a flattened component name; one that does not parse gives null, which
    // never equals the package name.
    return ComponentName.unflattenFromString(id)?.packageName == context.packageName
}
