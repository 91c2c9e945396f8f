/*
 * Runs with the server rule, so sticker pack requests reach the local server process. The first
 * test opens the sticker screen and waits for the pack list to arrive in StickerDataCache. It then
 * checks the tray and the selected pack, downloads the first pack, and compares one file byte for
 * byte with the server's copy. The second test loads and downloads through StickerViewModel, opens
 * the keyboard's sticker tab, and checks that a tapped sticker is committed as a content URI
 * through a wrapped input connection. Both tests clear the shared cache first and rely on its
 * download-in-progress map emptying when a download ends.
 */
package com.briribex.english.keyboard

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.ui.stickersModule.StickerDataCache
import com.briribex.english.keyboard.ui.stickersModule.StickerViewModel
import com.briribex.english.keyboard.ui.stickersModule.StickersViewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Sticker packs from the stand-in server, the sticker screen and the keyboard's sticker tab. */
@RunWith(RobolectricTestRunner::class)
class StickersTest {
    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * This runs main-looper tasks due within 500 ms. Network results are awaited separately with
     * waitFor, which polls in real time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun stickerScreenListsThePacksDownloadsOneAndShowsItsStickers() {
        StickerDataCache.setStickerPackData(null) // the process cache outlives a test
        val activity = Robolectric.buildActivity(
            StickersViewActivity::class.java, Intent(app, StickersViewActivity::class.java).putExtra("From", "FromHome")
        ).setup().get()
        val b = activity.binding
        // The pack list is fetched on another thread, so the test polls the cache instead of
        // idling once.
        waitFor { StickerDataCache.getStickerPackData() != null }
        assertEquals(listOf("Circles", "Squares"), StickerDataCache.getStickerPackData()!!.map { it.name })
        idle()
        // Two packs give two tray entries. The first pack, Circles, is shown selected, and because
        // it is not downloaded yet it lists no stickers.
        assertEquals(2, b.rvStickerTray.adapter!!.itemCount)
        assertEquals("Circles", b.tvPackName.text.toString())
        assertEquals(0, b.rvStickers.adapter!!.itemCount)

        b.btnDownload.performClick()
        // No idle runs between the click and this check, so the click itself marks pack id "1" as
        // in progress.
        assertEquals(true, StickerDataCache.downloadInProgressMap["1"])
        // The pack's entry is removed when its download ends, so an empty map means pack 1 has
        // finished.
        waitFor { StickerDataCache.downloadInProgressMap.isEmpty() }
        val dir = StickerDataCache.packDir(activity, "1")
        // The folder holds three stickers plus the tray icon. The names are sorted because the
        // order of File.list is unspecified.
        assertEquals(listOf("1.png", "2.png", "3.png", "tray.png"), dir.list()!!.sorted())
        // A byte-for-byte match against the server's source file shows the download is stored
        // unchanged.
        assertArrayEquals(File("../stubs/servers/stickers/1/2.png").readBytes(), File(dir, "2.png").readBytes())
        idle()
        assertEquals(3, b.rvStickers.adapter!!.itemCount)
        // Once the pack is on disk, the button's label switches to label_downloaded.
        assertEquals(activity.getString(R.string.label_downloaded), b.btnDownload.text.toString())
    }

    @Test
    fun stickerPickInTheKeyboardCommitsItToTheEditor() {
        // Runs the same load and download as the sticker screen, but through the view model with
        // the Application context and no activity.
        val model = StickerViewModel()
        StickerDataCache.setStickerPackData(null)
        model.loadStickerPacks(app)
        waitFor { StickerDataCache.getStickerPackData() != null }
        // Index 0 is Circles, whose id "1" appears in the content URI checked at the end.
        model.downloadPack(app, StickerDataCache.getStickerPackData()!![0])
        waitFor { StickerDataCache.downloadInProgressMap.isEmpty() }

        // The editor takes image content; the system hands its connection to the input method, here we do.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val field = EditText(host)
        val info = EditorInfo()
        var sent: InputContentInfoCompat? = null
        // The wrapper hands each commitContent call to the lambda, which keeps the last content
        // and reports it as accepted.
        val connection = InputConnectionCompat.createWrapper(field.onCreateInputConnection(info)!!, info) { content, _, _ ->
            sent = content
            true
        }
        val service = Robolectric.buildService(CustomImeService::class.java).create().get()
        ReflectionHelpers.setField(service, "mStartedInputConnection", connection)
        ReflectionHelpers.setField(service, "mInputEditorInfo", info)
        val keyboard = service.onCreateInputView()
        host.setContentView(LinearLayout(host).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(keyboard)
        })
        field.requestFocus()
        service.onStartInputView(info, false)
        idle()

        // The input view's first child is the Compose host. Its semantics owner is queried again
        // after every click because the nodes change.
        val root = ((keyboard as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner
        // Flattens the merged semantics tree depth-first, root included.
        fun nodes(node: SemanticsNode = root.rootSemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun clickables() = nodes().filter { SemanticsActions.OnClick in it.config }
        fun SemanticsNode.label() = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        // Invokes the node's click action directly, then idles so the recomposition lands before
        // the next query.
        fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!.invoke(); idle() }
        // The bar's emoji switch sits just before its "Text edit" button; the emoji panel's header
        // then holds back, the emoji tab and the sticker tab.
        clickables().let { bar -> bar[bar.indexOfFirst { it.label() == "Text edit" } - 1].click() }
        // In the bar step above, a missing "Text edit" label makes indexOfFirst return -1, and
        // index -2 then throws. Here, with the emoji panel open, its header's three clickables
        // come first, so index 2 is the sticker tab.
        clickables()[2].click()
        // Stickers are recognised by a content description ending in .png. The tray icon is on
        // disk but is not offered as a sticker.
        val stickers = clickables().filter { it.label()?.endsWith(".png") == true }
        assertEquals(listOf("1.png", "2.png", "3.png"), stickers.map { it.label() }) // no tray icon

        stickers[1].click()
        // The URI uses the package name plus ".fileprovider" as its authority, then the stickers
        // path, pack 1 and file 2.png, which is the second sticker tapped.
        assertEquals("content://${app.packageName}.fileprovider/stickers/1/2.png", sent!!.contentUri.toString())
        assertEquals("image/png", sent!!.description.getMimeType(0))
    }
}
