/*
 * Runs the real CustomImeService in Robolectric as the system would run it for a focused EditText.
 * The constructor builds an activity holding the field. It starts input on the field's connection,
 * gives the IME window a token, shows it, and then idles so Compose builds the input view. Every
 * query walks the semantics tree found under the IME window's decor view again, so labels and
 * bounds are always read after the last action. Clicks call semantics actions directly, while
 * presses send real MotionEvents to the Compose root view. Both end by advancing the main looper,
 * so the next read sees settled state.
 */
package com.briribex.english.keyboard

import android.app.Activity
import android.inputmethodservice.InputMethodService
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.time.Duration

/**
 * The keyboard as the system runs it on a focused text field: the service starts input on the
 * field's connection and shows its window, which creates the Compose input view. Keys are pressed
 * by touches on their nodes, bar buttons through their click actions; the looper advances in fake time.
 */
class ImeHarness {
    /**
     * setup() takes the activity through create, start and resume, so the field can later take
     * focus inside a live window.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup()
    val field = EditText(activity.get())
    val service: CustomImeService = Robolectric.buildService(CustomImeService::class.java).create().get()
    /**
     * Down time of the current gesture: press resets it before ACTION_DOWN, and touch stamps it on
     * both events, so the later ACTION_UP carries the same down time as its ACTION_DOWN.
     */
    private var time = SystemClock.uptimeMillis()

    init {
        activity.get().setContentView(field)
        // The field's window keeps input focus under the keyboard: key events the keyboard sends reach it.
        activity.windowFocusChanged(true)
        field.requestFocus()
        val info = EditorInfo()
        // doStartInput is not public on InputMethodService, so it is called reflectively with the
        // field's own connection and EditorInfo; the final false marks this as a first start
        // rather than a restart.
        ReflectionHelpers.callInstanceMethod<Any>(InputMethodService::class.java, service, "doStartInput",
            from(InputConnection::class.java, field.onCreateInputConnection(info)), from(EditorInfo::class.java, info),
            from(Boolean::class.javaPrimitiveType, false))
        // A fresh Binder becomes the IME window's token before showWindow attaches the window.
        ReflectionHelpers.callInstanceMethod<Any>(service.window, "setToken", from(IBinder::class.java, Binder()))
        service.showWindow(true)
        // Lets Compose compose and lay out the input view before any node is looked up.
        idle()
    }

    /**
     * Runs main-looper tasks while moving the fake clock forward by ms (200 by default), so
     * anything posted with a delay inside that span also runs.
     */
    fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Depth-first search from the IME window's decor view for the first view that is a Compose
     * root; either !! fails the call at once if the window or the Compose root is absent.
     */
    private val root get() = find(service.window.window!!.decorView)!!
    private fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * Lists the semantics tree level by level: each generated element is one level's nodes, the
     * sequence ends at the first empty level, and flatten joins them. For example, a root with
     * children A and B, where A has child C, gives root, A, B, C.
     */
    fun nodes(): List<SemanticsNode> =
        generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()

    /**
     * A node's labels are its trimmed text entries followed by its content descriptions; a node
     * with neither gives an empty list, so it can never match.
     */
    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Labels shown, in order; letters as caps shows them. */
    fun shown() = nodes().flatMap(::labels)

    /** The node labelled [label]; letters match either case, as the key shows caps. */
    fun node(label: String) = nodes().first { n -> labels(n).any { it.equals(label, ignoreCase = label.length == 1) } }

    /**
     * Fires the node's OnClick action without any touch, then idles; config[...] throws if the
     * node has no click action.
     */
    fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); idle() }
    fun click(label: String) = click(node(label))

    /** The candidate bar's buttons, left to right (mic, emoji, text edit, themes, settings). */
    fun barButtons() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.sortedBy { it.boundsInRoot.left }

    /**
     * One-pointer event in root coordinates whose down time is the gesture's and whose event time
     * is now; recycle hands it back once dispatch returns.
     */
    private fun touch(action: Int, at: Offset) {
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at.x, at.y, 0)
        (root as View).dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Presses at [at] for [holdMs] of fake time, lets go and lets [settleMs] pass. A [long] press first
     * waits out the long-press timeout in real time: Compose times it with a real-time delay.
     */
    fun press(at: Offset, holdMs: Long = 50, settleMs: Long = 200, long: Boolean = false) {
        time = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, at)
        // Real-time deadline of the long-press timeout plus 300 ms; with a 400 ms timeout, for
        // instance, the loop below spins for about 700 ms.
        val end = System.nanoTime() + (ViewConfiguration.getLongPressTimeout() + 300) * 1_000_000L
        // Sleeps in 10 ms steps and runs only tasks already due, without moving the fake clock, so
        // a delay timed in real time can expire and its callback runs on the main looper.
        while (long && System.nanoTime() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        idle(holdMs)
        touch(MotionEvent.ACTION_UP, at); idle(settleMs)
    }

    /**
     * Touches the centre of the node's bounds in root coordinates; the settle time stays at its
     * 200 ms default.
     */
    fun press(label: String, holdMs: Long = 50, long: Boolean = false) = press(node(label).boundsInRoot.center, holdMs, long = long)

    /** Taps each key named: a character, or a word in {braces} ("{Space}"). */
    fun type(keys: String) = Regex("\\{[^}]+}|.", RegexOption.DOT_MATCHES_ALL).findAll(keys)
        .forEach { press(it.value.removeSurrounding("{", "}")) }

    /** The px of [dp] on the keyboard. */
    fun px(dp: Int) = dp * service.resources.displayMetrics.density
    /**
     * Width of the Compose root in px, used to place touches measured from its right edge.
     */
    val width get() = (root as View).width.toFloat()

    val text get() = field.text.toString()
}
