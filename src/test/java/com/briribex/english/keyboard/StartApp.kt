/*
 * Builds the launcher activity, idles the main looper so its posted work runs, and captures the
 * screen. It then wires the input method service by hand to an EditText in a bare host activity,
 * lays the service's input view under the field, starts input and captures again. show renders a
 * view into a bitmap, writes it as a PNG and prints every text it finds. To find those texts it
 * walks both the Android view tree and the Compose semantics tree inside any Compose host.
 */
package com.briribex.english.keyboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.ui.activities.SOTStartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric, its host here (README, "Start the app"): the launcher activity
 * with the Application, then the keyboard's input view on a focused text field. Saves a PNG of each
 * under target/ and prints the texts each shows. A runner, not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(SOTStartActivity::class.java).setup().get()
        idle()
        show(launcher.window.decorView, "start-activity")

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val field = EditText(host).apply { hint = "Type here" }
        val service = Robolectric.buildService(CustomImeService::class.java).create().get()
        val info = EditorInfo()
        // The system hands the focused field's connection to the input method; here we do.
        ReflectionHelpers.setField(service, "mStartedInputConnection", field.onCreateInputConnection(info))
        // onCreateInputConnection fills this same EditorInfo, so the service sees the field's
        // input type and options.
        ReflectionHelpers.setField(service, "mInputEditorInfo", info)
        host.setContentView(LinearLayout(host).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(service.onCreateInputView())
        })
        // Focus is taken before onStartInputView, because a field is focused before its input
        // starts.
        field.requestFocus()
        service.onStartInputView(info, false)
        idle()
        show(host.window.decorView, "start-keyboard")
    }

    /**
     * This advances the main looper's clock by 2 s, so tasks posted with a delay of up to 2 s also
     * run before a capture.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun show(view: View, name: String) {
        // A view that has not been laid out has width or height 0, and createBitmap throws on 0,
        // so each size is raised to at least 1.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; if target/ does not exist, outputStream
        // throws.
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collect(view, texts)
        // Prints a line such as "start-keyboard (target/start-keyboard.png): A | B", or "(no
        // text)" when nothing was found.
        println("$name (${file.path}): ${texts.joinToString(" | ").ifEmpty { "(no text)" }}")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees add
        // nothing.
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
        // A Compose host is also a ViewGroup, but its composable text exists only in semantics.
        // The unmerged tree is used so that each text node is listed on its own instead of being
        // merged into its clickable parent.
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        // Text holds a list of AnnotatedString entries; blank entries are dropped, as they are for
        // views.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) texts += it.text }
        node.children.forEach { collect(it, texts) }
    }
}
