package com.briribex.english.keyboard.jetpack_version.service

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key

class NextRunnable(private val service: CustomImeService) : Runnable {

    override fun run() {
        // Each run moves once, and the loop repeats until longPressedStopsCoroutine removes this
        // runnable.
        service.doEditText(Key("Next", weight = 1f), isLongKeyPressed = false)
        // Reschedule the task to run again after 40 milliseconds
        service.handler.postDelayed(this, 40)
    }

}
