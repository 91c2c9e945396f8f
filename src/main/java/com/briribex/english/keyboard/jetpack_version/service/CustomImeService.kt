/*
 * Runs the keyboard as an input method whose view is Compose, which needs a lifecycle, a
 * view-model store and a saved-state registry, so the service supplies all three. onCreate
 * restores state and resumes the lifecycle, onCreateInputView attaches the owners before returning
 * the ComposeView, and onDestroy takes everything down. Key presses enter through commitText,
 * handleKey and longPressedStops as coroutines on a main-thread scope, while the edit-panel,
 * swipe-delete, emoji, sticker and voice methods act on currentInputConnection directly, sharing
 * plain state fields with the runnables built from this service.
 */
package com.briribex.english.keyboard.jetpack_version.service

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.icu.text.BreakIterator
import android.inputmethodservice.InputMethodService
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.briribex.english.keyboard.jetpack_version.dbClasses.SuggestionItems
import com.briribex.english.keyboard.jetpack_version.domain.constants.KEYPAD_AD_MEDIATION
import com.briribex.english.keyboard.jetpack_version.domain.constants.KEYPAD_AD_VISIBILITY
import com.briribex.english.keyboard.jetpack_version.domain.constants.NUM_CHAR_BEFORE_CURSOR
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.keyboardLayout.KeyboardScreen
import com.briribex.english.keyboard.jetpack_version.utilityClasses.getSelectedLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

/** The input method: its input view is the Compose keyboard ([KeyboardScreen]). */
class CustomImeService : InputMethodService(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    /**
     * InputMethodService is not a LifecycleOwner, so this registry is driven by hand from onCreate
     * and onDestroy.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore = ViewModelStore()
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and Dispatchers.Main
     * keeps editor and Compose access on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Suggestions for the word being typed, and that word. */
    val filterList = mutableStateOf<List<SuggestionItems>?>(listOf())
    var currentWordMain = ""
    /** Counts input-view starts, so the keyboard resets for each new field. */
    val inputViewStarts = mutableIntStateOf(0)

    val handler = Handler(Looper.getMainLooper())
    /**
     * Each flag is set when doEditText starts its repeat runnable; while it stays true, a further
     * long press on that key starts no second loop.
     */
    var isBackspaceKeyPressed = false
    var isUpKeyPressed = false
    var isDownKeyPressed = false
    var isNextKeyPressed = false
    var isPreviousKeyPressed = false
    val upRunnable = UpRunnable(this)
    val downRunnable = DownRunnable(this)
    val nextRunnable = NextRunnable(this)
    val previousRunnable = PreviousRunnable(this)
    val deleteCharacterRunnable = DeleteCharacterRunnable(this)
    val deleteEmojisRunnable = DeleteEmojisRunnable(this)

    /** Text-edit panel: select mode, its anchor and how far it was extended each way. */
    var isSelectionModeActive = false
    /**
     * Each counter goes up by one per arrow press made in select mode, and all four return to 0
     * when select mode is switched off.
     */
    var selectionUp = 0
    var selectionDown = 0
    var selectionNext = 0
    var selectionPrevious = 0
    /**
     * Absolute caret offset taken when Select was last pressed, or 0 if the editor gave no
     * extracted text.
     */
    private var selectionAnchor = 0
    /** Swipe on Delete: cursor where the swipe began and the summed drag in px. */
    private var swipeEnd = -1
    /**
     * Signed sum of the drag deltas passed to selectTextGesture; leftward drags make it negative.
     */
    private var swipeDistance = 0

    var speechRecognizer: SpeechRecognizer? = null
    var keypadAdVisibility: String? = null
    var keypadAdMediation: String? = null

    override fun onCreate() {
        super.onCreate()
        // A service has no saved bundle, so restore runs with null; it must run while the
        // lifecycle is still INITIALIZED, which is why it comes before the next line.
        savedStateController.performRestore(null)
        // Moving straight to RESUMED lets Compose run as soon as the view is attached; the
        // registry takes observers through CREATED and STARTED on the way.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onCreateInputView(): View {
        // ComposeView looks these owners up in its view tree, so they are set on the window's
        // decor view; if there is no window, they are not set.
        window.window?.decorView?.let {
            it.setViewTreeLifecycleOwner(this)
            it.setViewTreeViewModelStoreOwner(this)
            it.setViewTreeSavedStateRegistryOwner(this)
        }
        return ComposeView(this).apply { setContent { KeyboardScreen(this@CustomImeService) } }
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        inputViewStarts.intValue++
        scope.launch { onStartInputViewCoroutine(this@CustomImeService) }
    }

    override fun onDestroy() {
        // Pending repeat callbacks are removed first, so none runs against a service being torn
        // down; the scope is cancelled last.
        handler.removeCallbacksAndMessages(null)
        speechRecognizer?.destroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        viewModelStore.clear()
        scope.cancel()
        super.onDestroy()
    }

    /** Keypad ad settings as the app last cached them from remote config. */
    fun fetchAdIDS(service: CustomImeService) {
        // Reads the whole RemoteConfig file as a map: a missing key gives null, and a value of any
        // stored type becomes its string form.
        val prefs = service.getSharedPreferences("RemoteConfig", MODE_PRIVATE).all
        keypadAdVisibility = prefs[KEYPAD_AD_VISIBILITY]?.toString()
        keypadAdMediation = prefs[KEYPAD_AD_MEDIATION]?.toString()
    }

    suspend fun getCompleteTextForSuggestionAsync(): String =
        currentInputConnection?.getTextBeforeCursor(NUM_CHAR_BEFORE_CURSOR, 0)?.toString() ?: ""

    fun commitText(key: Key, capsEnabled: Boolean, capsLockEnabled: Boolean, voiceInputClicked: Boolean) {
        // After a sentence end (". ") the next letter is a capital.
        val endsWithSpace = currentInputConnection?.getTextBeforeCursor(2, 0)?.toString() == ". "
        // UNDISPATCHED runs the coroutine immediately inside this call, up to its first
        // suspension, instead of queuing it on the main looper behind later events.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            commitTextCoroutine(key, this@CustomImeService, capsLockEnabled, capsEnabled, 1, endsWithSpace)
        }
    }

    fun handleKey(key: Key, isLongKeyPressed: Boolean, isEmoji: Boolean = false, isSymbolsButtonEnabled: Boolean = false) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            handleKeyCoroutine(key, isLongKeyPressed, this@CustomImeService, isEmoji, isSymbolsButtonEnabled)
        }
    }

    fun longPressedStops(key: Key) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { longPressedStopsCoroutine(key, this@CustomImeService) }
    }

    /**
     * Extracted-text offsets are relative to startOffset, so it is added back: startOffset 100 and
     * selectionEnd 5 give absolute 105. Null when there is no connection or no extracted text.
     */
    private fun cursor(): Pair<Int, Int>? = currentInputConnection?.getExtractedText(ExtractedTextRequest(), 0)
        ?.let { Pair(it.startOffset + it.selectionStart, it.startOffset + it.selectionEnd) }

    /** Moves the cursor with an arrow key; in select mode the selection runs from the anchor to it. */
    private fun moveCursor(keyCode: Int) {
        val ic = currentInputConnection ?: return
        // In select mode the selection is first collapsed to its moving end, so the arrow key
        // moves that caret rather than acting on the whole selection.
        if (isSelectionModeActive) cursor()?.let { ic.setSelection(it.second, it.second) }
        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        // The selection is then spread again from the anchor: with anchor 10 and caret 12, Next
        // moves the caret to 13 and selects 10 to 13.
        if (isSelectionModeActive) cursor()?.let { ic.setSelection(selectionAnchor, it.second) }
    }

    fun doEditText(key: Key, isLongKeyPressed: Boolean) {
        val ic = currentInputConnection ?: return
        // A long press on an arrow starts that key's repeat runnable once; any other key is
        // handled as a single press.
        if (isLongKeyPressed) {
            when (key.labelMain) {
                "Up" -> if (!isUpKeyPressed) { isUpKeyPressed = true; upRunnable.run() }
                "Down" -> if (!isDownKeyPressed) { isDownKeyPressed = true; downRunnable.run() }
                "Next" -> if (!isNextKeyPressed) { isNextKeyPressed = true; nextRunnable.run() }
                "Before" -> if (!isPreviousKeyPressed) { isPreviousKeyPressed = true; previousRunnable.run() }
                else -> doEditText(key, false)
            }
            return
        }
        when (key.labelMain) {
            "Up" -> { if (isSelectionModeActive) selectionUp++; moveCursor(KeyEvent.KEYCODE_DPAD_UP) }
            "Down" -> { if (isSelectionModeActive) selectionDown++; moveCursor(KeyEvent.KEYCODE_DPAD_DOWN) }
            "Next" -> { if (isSelectionModeActive) selectionNext++; moveCursor(KeyEvent.KEYCODE_DPAD_RIGHT) }
            "Before" -> { if (isSelectionModeActive) selectionPrevious++; moveCursor(KeyEvent.KEYCODE_DPAD_LEFT) }
            "Select" -> {
                isSelectionModeActive = !isSelectionModeActive
                selectionAnchor = cursor()?.second ?: 0
                if (!isSelectionModeActive) { selectionUp = 0; selectionDown = 0; selectionNext = 0; selectionPrevious = 0 }
            }
            "Select all" -> ic.performContextMenuAction(android.R.id.selectAll)
            "Copy" -> ic.performContextMenuAction(android.R.id.copy)
            "Paste" -> ic.performContextMenuAction(android.R.id.paste)
            "Doc Start" -> ic.setSelection(if (isSelectionModeActive) selectionAnchor else 0, 0)
            "Doc End" -> {
                val end = ic.getExtractedText(ExtractedTextRequest(), 0)?.let { it.startOffset + it.text.length } ?: return
                // In select mode this selects from the anchor to the end; otherwise it places the
                // caret at the end.
                ic.setSelection(if (isSelectionModeActive) selectionAnchor else end, end)
            }
        }
    }

    /** Swipe on Delete: selects text before the cursor, one character per 20 px dragged left. */
    fun selectTextGesture(position: Int) {
        val ic = currentInputConnection ?: return
        // The first call of a swipe records the caret as the fixed end; if the caret is unknown,
        // the method returns before adding this delta.
        if (swipeEnd < 0) swipeEnd = cursor()?.second ?: return
        swipeDistance += position
        // With integer division, a total of -65 px gives 3 characters; rightward totals fall to 0,
        // and the cap at swipeEnd keeps the start from going below 0.
        val count = (-swipeDistance / 20).coerceIn(0, swipeEnd)
        ic.setSelection(swipeEnd - count, swipeEnd)
    }

    /** Ends a swipe on Delete: deletes what it selected. */
    fun deleteText() {
        swipeEnd = -1
        swipeDistance = 0
        val ic = currentInputConnection ?: return
        // Committing an empty string replaces the selection and so deletes it; with nothing
        // selected, nothing is deleted.
        if (!ic.getSelectedText(0).isNullOrEmpty()) ic.commitText("", 1)
    }

    /** Deletes the last character (a whole emoji) before the cursor. */
    fun deleteEmoji() {
        val ic = currentInputConnection ?: return
        if (!ic.getSelectedText(0).isNullOrEmpty()) { ic.commitText("", 1); return }
        val text = ic.getTextBeforeCursor(16, 0)?.toString() ?: return
        if (text.isEmpty()) return
        // A character BreakIterator finds grapheme boundaries, so an emoji made of several UTF-16
        // units counts as one: for 6 units whose last boundary is at 2, preceding(6) returns 2 and
        // 4 units are deleted.
        val iterator = BreakIterator.getCharacterInstance().apply { setText(text) }
        ic.deleteSurroundingText(text.length - iterator.preceding(text.length), 0)
    }

    fun commitEmoji(emoji: String) {
        currentInputConnection?.commitText(emoji, 1)
    }

    fun commitHusnEguftar(text: String) {
        currentInputConnection?.commitText(text, 1)
    }

    /** Sends a sticker file to the editor as content (FileProvider URI). */
    fun sendSticker(context: Context, file: File) {
        val ic = currentInputConnection ?: return
        // The authority is the package name plus .fileprovider; FileProvider throws
        // IllegalArgumentException when the file lies outside the paths configured for that
        // provider.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        // The MIME type follows the extension, so sticker.webp gives image/webp, and a file with
        // no extension is sent as image/png.
        val mime = "image/" + file.extension.ifEmpty { "png" }
        val info = InputContentInfoCompat(uri, ClipDescription(file.name, arrayOf(mime)), null)
        InputConnectionCompat.commitContent(ic, currentInputEditorInfo, info, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null)
    }

    /** Starts speech recognition in the keyboard's language; the candidate bar listens for results. */
    fun startVoiceInput() {
        if (speechRecognizer == null) speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        // Urdu maps to ur-PK and Pashto to ps-AF; any other selection, English included, is sent
        // as en-US.
        val language = when (getSelectedLanguage(this)) { "Urdu" -> "ur-PK"; "Pashto" -> "ps-AF"; else -> "en-US" }
        speechRecognizer?.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        )
    }
}
