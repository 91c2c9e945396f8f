/*
 * Repeats deletion with the emoji flag set, reposting itself every 30 ms (faster than character
 * deletion) until removed from the service handler.
 */
package com.briribex.english.keyboard.jetpack_version.service

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

class DeleteEmojisRunnable(private val service: CustomImeService) : Runnable {

    override fun run() {
        service.handleKey(
            Key("Delete", weight = 1f),
            isLongKeyPressed = false,
            isEmoji = true
        )
        // Reschedule the task to run again after 30 milliseconds
        service.handler.postDelayed(this, 30)
    }

}
