/*
 * Fetches packs.json from the sticker server, parses it into StickerPack objects and publishes
 * them both to StickerDataCache and to stickerPacks. downloadPack then copies one pack's files
 * into its cache folder and reports its progress in percent. Progress lives in
 * StickerDataCache.progressMap, which is shared across instances, and each change is copied into
 * progress as a new map so that collectors see a new value.
 */
package com.briribex.english.keyboard.ui.stickersModule

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briribex.english.keyboard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.net.URL

/** Lists the sticker packs from the sticker server and downloads a pack's images. */
class StickerViewModel : ViewModel() {
    /**
     * Starts from the cached list, so a screen reopened in the same process shows packs before the
     * network answers.
     */
    val stickerPacks = MutableStateFlow<List<StickerPack>>(StickerDataCache.getStickerPackData().orEmpty())
    /** Snapshot of StickerDataCache.progressMap, renewed on each step of a download. */
    val progress = MutableStateFlow<Map<String, Int>>(emptyMap())

    fun loadStickerPacks(activity: Context) {
        val base = serverUrl(activity)
        viewModelScope.launch {
            try {
                val packs = withContext(Dispatchers.IO) { parsePacks(URL(base + "packs.json").readText()) }
                StickerDataCache.setStickerPackData(packs)
                stickerPacks.value = packs
            } catch (e: Exception) {
                // On any network or JSON failure the error is only logged, and stickerPacks keeps
                // its earlier value.
                Log.e("StickerViewModel", "loadStickerPacks: $e")
            }
        }
    }

    fun downloadPack(context: Context, pack: StickerPack) {
        val id = pack.identifier
        // A second tap while the same pack is downloading is ignored.
        if (StickerDataCache.downloadInProgressMap[id] == true) return
        val base = serverUrl(context)
        val dir = StickerDataCache.packDir(context, id)
        // The flag is set before the coroutine starts, so isDownloaded reports false at once and
        // the guard above holds.
        StickerDataCache.downloadInProgressMap[id] = true
        setProgress(id, 0)
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    dir.mkdirs()
                    val files = listOf(pack.trayImageFile) + pack.stickers
                    files.forEachIndexed { i, name ->
                        File(dir, name).writeBytes(URL("$base$id/$name").readBytes())
                        // Gives the percent after each file, using integer division: a tray plus
                        // two stickers gives 33, 66, then 100.
                        setProgress(id, (i + 1) * 100 / files.size)
                    }
                }
            } catch (e: Exception) {
                Log.e("StickerViewModel", "downloadPack $id: $e")
            } finally {
                // Runs on success and on failure alike and clears both entries, so the screen
                // enables Download again; files already written stay on disk.
                StickerDataCache.downloadInProgressMap.remove(id)
                StickerDataCache.progressMap.remove(id)
                progress.value = HashMap(StickerDataCache.progressMap)
            }
        }
    }

    fun downloadedStickers(context: Context): List<File> = StickerDataCache.downloadedStickers(context)

    private fun setProgress(id: String, percent: Int) {
        StickerDataCache.progressMap[id] = percent
        progress.value = HashMap(StickerDataCache.progressMap)
    }

    companion object {
        /** The sticker server's address: system property "sticker.server.url", else R.string.sticker_server_url. */
        fun serverUrl(context: Context): String =
            System.getProperty("sticker.server.url") ?: context.getString(R.string.sticker_server_url)

        /**
         * Reads sticker_packs[].identifier, name, tray_image_file and stickers[].image_file. A
         * missing key makes the org.json getters throw JSONException, which loadStickerPacks
         * catches.
         */
        fun parsePacks(json: String): ArrayList<StickerPack> {
            val arr = JSONObject(json).getJSONArray("sticker_packs")
            return ArrayList((0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                val st = o.getJSONArray("stickers")
                StickerPack(o.getString("identifier"), o.getString("name"), o.getString("tray_image_file"),
                    (0 until st.length()).map { st.getJSONObject(it).getString("image_file") })
            })
        }
    }
}
