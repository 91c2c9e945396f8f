/*
 * Supplies ViewModel creation extras, preferring the given producer's result and otherwise using
 * the activity's defaults.
 */
package com.briribex.english.keyboard.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A null producer and a producer that returns null both yield
        // activity.defaultViewModelCreationExtras.
        return if (extrasProducer != null) extrasProducer() ?: activity.defaultViewModelCreationExtras
        else activity.defaultViewModelCreationExtras
    }
}
