/*
 * Stops auto-repeat when a long press ends. For Up, Down, Next, Before or Delete, it clears the
 * matching pressed flag and removes that key's self-reposting runnable from the service handler.
 */
package com.briribex.english.keyboard.jetpack_version.service

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

suspend fun longPressedStopsCoroutine(key: Key, service: CustomImeService) {
    // Any other label leaves all state unchanged.
    when (key.labelMain) {
        "Up" -> {
            service.isUpKeyPressed = false
            service.handler.removeCallbacks(service.upRunnable)
        }

        "Down" -> {
            service.isDownKeyPressed = false
            service.handler.removeCallbacks(service.downRunnable)
        }

        "Next" -> {
            service.isNextKeyPressed = false
            service.handler.removeCallbacks(service.nextRunnable)
        }

        "Before" -> {
            service.isPreviousKeyPressed = false
            service.handler.removeCallbacks(service.previousRunnable)
        }

        "Delete" -> {
            service.isBackspaceKeyPressed = false
            service.handler.removeCallbacks(service.deleteCharacterRunnable)
            // Delete may be repeating as either character or emoji deletion, so both runnables are
            // removed.
            service.handler.removeCallbacks(service.deleteEmojisRunnable)
        }
    }
}
