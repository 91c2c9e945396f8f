/*
 * Repeats character deletion by sending a Delete key to the service and reposting itself every 40
 * ms until removed from the handler.
 */
package com.briribex.english.keyboard.jetpack_version.service

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

class DeleteCharacterRunnable(private val service: CustomImeService) : Runnable {

    override fun run() {
        service.handleKey(Key("Delete", weight = 1f), isLongKeyPressed = false)
        // Reschedule the task to run again after 40 milliseconds
        service.handler.postDelayed(this, 40)
    }
}
