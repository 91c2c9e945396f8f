/*
 * Forwards a swipe position on the Delete key to the service's text-selection gesture, but only
 * while the swipeToDelete preference is on.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

internal class DeleteGesture(key:Key,myPreferences : MyPreferences?, imeService: CustomImeService) : (Int) -> Unit{
    private val key = key;
    private val myPreferences = myPreferences;
    private val imeService = imeService;

    override fun invoke(position: Int) {
        if(key.labelMain == "Delete") {
            // myPreferences must be non-null for a Delete key or the !! throws; other keys never
            // reach this line.
            if (myPreferences!!.swipeToDelete) {
                imeService.selectTextGesture(position)
            }
        }
    }
}
