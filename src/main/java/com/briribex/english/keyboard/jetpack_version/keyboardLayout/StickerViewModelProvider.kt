/*
 * Singleton factory whose every invocation builds a new StickerViewModel, so callers never share
 * an instance through it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import com.briribex.english.keyboard.ui.stickersModule.StickerViewModel

internal object StickerViewModelProvider: () -> StickerViewModel {
    override fun invoke(): StickerViewModel {
        return StickerViewModel()
    }

}
