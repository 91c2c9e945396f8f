/*
 * File callback that sends the given sticker file through the service's sendSticker, using the
 * Context supplied when this sender was created.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.Context

import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

import java.io.File

internal class StickerSender(
    private val imeService: CustomImeService,
    private val context: Context,
) : (File) -> Unit {
    override fun invoke(file: File) {
        imeService.sendSticker(context, file)
    }
}
