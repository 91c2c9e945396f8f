package com.briribex.english.keyboard.jetpack_version.service

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

class DownRunnable(private val service: CustomImeService) : Runnable {
    /**
     * Each run moves once, and the loop repeats until longPressedStopsCoroutine removes this
     * runnable.
     */
    override fun run() {
        service.doEditText(Key("Down", weight = 1f), isLongKeyPressed = false)
        // Reschedule the task to run again after 40 milliseconds
        service.handler.postDelayed(this, 40)
    }
}
