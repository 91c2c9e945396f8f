/*
 * Returns the activity's ViewModelStore, reading the property anew on each invocation.
 */
package com.briribex.english.keyboard.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
