/*
 * Shows the sticker packs as a horizontal tray and the selected pack's files as a four-column
 * grid, with a Download button whose state follows the pack. It collects the view model's pack
 * list and progress flows and redraws through showPack, which rebuilds the stickers list that
 * StickerAdapter reads and refreshes both adapters. selectedPack is the single piece of screen
 * state: tray taps change it, and a new pack list keeps it while its identifier is still present.
 */
package com.briribex.english.keyboard.ui.stickersModule

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.databinding.EmojiStickerPickerBinding
import com.briribex.english.keyboard.databinding.ItemStickerBinding
import com.briribex.english.keyboard.databinding.ItemStickerTrayLinearIconBinding
import com.briribex.english.keyboard.ui.activities.NavigationActivity
import kotlinx.coroutines.launch
import java.io.File

/**
 * Sticker browser: a tray of pack icons and a grid of the selected pack's downloaded stickers.
 * Started with extra "From" = "FromHome" (Back returns there) or "MoveTo" = "Stickers" from the
 * splash (Back opens the main host, since the splash has finished).
 */
class StickersViewActivity : AppCompatActivity() {
    lateinit var binding: EmojiStickerPickerBinding
    private val stickerViewModel: StickerViewModel by viewModels()
    private var selectedPack: StickerPack? = null
    /**
     * Backing list of StickerAdapter. showPack clears and refills it, so it holds files only for a
     * fully downloaded selected pack.
     */
    private val stickers = ArrayList<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmojiStickerPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.label_stickers)
        binding.rvStickerTray.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStickerTray.adapter = TrayAdapter()
        binding.rvStickers.layoutManager = GridLayoutManager(this, 4)
        binding.rvStickers.adapter = StickerAdapter()
        // Does nothing until a pack is selected; the view model ignores repeated taps while a
        // download runs.
        binding.btnDownload.setOnClickListener { selectedPack?.let { stickerViewModel.downloadPack(this, it) } }
        onBackPressedDispatcher.addCallback(this) {
            // Extras such as MoveTo=Stickers with no From open NavigationActivity first.
            // From=FromHome, or no MoveTo at all, only finishes.
            if (intent.getStringExtra("From") != "FromHome" && intent.getStringExtra("MoveTo") != null) {
                startActivity(Intent(this@StickersViewActivity, NavigationActivity::class.java))
            }
            finish()
        }
        lifecycleScope.launch {
            // After each list change the selection is matched by identifier and falls back to the
            // first pack. It becomes null when the list is empty.
            stickerViewModel.stickerPacks.collect { packs ->
                selectedPack = packs.firstOrNull { it.identifier == selectedPack?.identifier } ?: packs.firstOrNull()
                showPack()
            }
        }
        // Each progress snapshot redraws the screen: it updates the button label while a download
        // runs and shows the grid once the download ends.
        lifecycleScope.launch { stickerViewModel.progress.collect { showPack() } }
        // Called on every onCreate, so each recreation fetches the list again.
        stickerViewModel.loadStickerPacks(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showPack() {
        val pack = selectedPack
        stickers.clear()
        if (pack == null) {
            binding.tvPackName.setText(R.string.label_no_sticker_packs)
            binding.btnDownload.visibility = View.GONE
        } else {
            val progress = StickerDataCache.progressMap[pack.identifier]
            val downloaded = StickerDataCache.isDownloaded(this, pack)
            binding.tvPackName.text = pack.name
            binding.btnDownload.visibility = View.VISIBLE
            // Disabled once the pack is downloaded, or while any progress entry exists, which
            // covers a running download.
            binding.btnDownload.isEnabled = !downloaded && progress == null
            // A running download takes precedence over downloaded, since isDownloaded is false
            // while the in-progress flag is set.
            binding.btnDownload.text = when {
                progress != null -> getString(R.string.label_downloading, progress)
                downloaded -> getString(R.string.label_downloaded)
                else -> getString(R.string.label_download)
            }
            if (downloaded) stickers.addAll(StickerDataCache.stickerFiles(this, pack))
        }
        binding.rvStickers.adapter?.notifyDataSetChanged()
        binding.rvStickerTray.adapter?.notifyDataSetChanged()
    }

    private inner class TrayAdapter : RecyclerView.Adapter<TrayAdapter.Holder>() {
        inner class Holder(val item: ItemStickerTrayLinearIconBinding) : RecyclerView.ViewHolder(item.root)

        /**
         * Reads the flow's current value, so the tray count follows the latest list each time
         * showPack notifies.
         */
        override fun getItemCount() = stickerViewModel.stickerPacks.value.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemStickerTrayLinearIconBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val pack = stickerViewModel.stickerPacks.value[position]
            // Uses the local tray file once it is downloaded; otherwise it loads the same path
            // from the sticker server.
            val tray = File(StickerDataCache.packDir(this@StickersViewActivity, pack.identifier), pack.trayImageFile)
            Glide.with(holder.item.trayImage).load(
                if (tray.isFile) tray
                else StickerViewModel.serverUrl(this@StickersViewActivity) + "${pack.identifier}/${pack.trayImageFile}"
            ).into(holder.item.trayImage)
            holder.item.root.setBackgroundColor(
                if (pack.identifier == selectedPack?.identifier) Color.parseColor("#90CAF9") else Color.TRANSPARENT
            )
            // Selecting a pack redraws both lists, so the highlight moves and the grid shows that
            // pack.
            holder.item.root.setOnClickListener {
                selectedPack = pack
                showPack()
            }
        }
    }

    private inner class StickerAdapter : RecyclerView.Adapter<StickerAdapter.Holder>() {
        inner class Holder(val item: ItemStickerBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = stickers.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemStickerBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Glide.with(holder.item.stickerImage).load(stickers[position]).into(holder.item.stickerImage)
        }
    }
}
