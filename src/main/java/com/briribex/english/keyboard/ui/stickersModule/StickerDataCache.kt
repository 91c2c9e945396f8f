/*
 * Keeps the pack list and the download state of each pack for the whole process, and maps each
 * pack to a folder under the app's private files directory. The view model writes the list and
 * both maps, and the sticker screen reads them to decide what to show. isDownloaded and
 * downloadedStickers both ignore a pack while its in-progress flag is set, so files of a running
 * download are not reported.
 */
package com.briribex.english.keyboard.ui.stickersModule

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** One pack from the sticker server's list; file names are relative to the pack's folder. */
data class StickerPack(
    val identifier: String,
    val name: String,
    val trayImageFile: String,
    val stickers: List<String>
)

/**
 * Process cache of the sticker packs and of their downloads. progressMap (percent) and
 * downloadInProgressMap are keyed by pack identifier and hold entries only while a download runs.
 */
object StickerDataCache {
    private var stickerPackData: ArrayList<StickerPack>? = null
    val progressMap = ConcurrentHashMap<String, Int>()
    val downloadInProgressMap = ConcurrentHashMap<String, Boolean>()

    fun setStickerPackData(data: ArrayList<StickerPack>?) {
        stickerPackData = data
    }

    fun getStickerPackData(): ArrayList<StickerPack>? = stickerPackData

    fun packDir(context: Context, identifier: String) = File(context.filesDir, "stickers/$identifier")

    /**
     * True only when no download of the pack is running and the tray image and every sticker exist
     * as regular files. A pack with no stickers still needs its tray file.
     */
    fun isDownloaded(context: Context, pack: StickerPack) =
        downloadInProgressMap[pack.identifier] != true &&
            (pack.stickers + pack.trayImageFile).all { File(packDir(context, pack.identifier), it).isFile }

    fun stickerFiles(context: Context, pack: StickerPack): List<File> =
        pack.stickers.map { File(packDir(context, pack.identifier), it) }.filter { it.isFile }

    /** Every downloaded sticker file on disk, pack by pack (tray icons left out). */
    fun downloadedStickers(context: Context): List<File> =
        File(context.filesDir, "stickers").listFiles()?.sortedBy { it.name }?.flatMap { dir ->
            if (downloadInProgressMap[dir.name] == true) emptyList()
            else dir.listFiles { f -> f.isFile && !f.name.startsWith("tray") }?.sortedBy { it.name }.orEmpty()
        }.orEmpty()
}
