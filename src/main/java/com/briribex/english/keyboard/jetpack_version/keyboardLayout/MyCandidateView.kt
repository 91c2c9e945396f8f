/*
 * Draws the strip above the keys and picks one of four bars from the layout and flags. The three
 * full panels get a header with a back control, tabs or a title, and sometimes a backspace; other
 * layouts get the suggestion row, else the voice bar, else the tool bar. It keeps no keyboard
 * state of its own: taps go out through callbacks, while suggestions, the typed word, the input
 * connection and the speech recognizer are read from the service. A suggestion pick or a speech
 * result writes text straight into the editor, and SuggestionRow lays the suggestions out in a
 * scrolling row.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.Context
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.dbClasses.SuggestionItems
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.LayoutState
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.jetpack_version.utilityClasses.getSelectedLanguage
import com.briribex.english.keyboard.jetpack_version.utilityClasses.openSettings
import com.briribex.english.keyboard.jetpack_version.utilityClasses.openThemes
import java.util.Locale

/**
 * Every action is a callback, so the caller owns the state. context, service, preferences and
 * color accept null, but the tool bar, a suggestion pick and the voice bar use context!!, the
 * pills use color!! and the mic uses service!!, so callers that show those bars must pass them.
 * color and textColor default to the scheme's surface and onSurface, read where the bar is called.
 */
@Composable
fun MyCandidateView(
    context: Context? = null,
    service: CustomImeService? = null,
    color: Color? = MaterialTheme.colorScheme.surface,
    onEditTextSwitchClick: () -> Unit,
    onHusnEguftarSwitchClick: () -> Unit, // Callback for navigating to HusnEguftar
    onEmojiSwitchClick: () -> Unit, // Callback for navigating to Emoji
    onStickerButtonClick: () -> Unit,
    onEmojiButtonClick: () -> Unit, // For Emoji clicks
    onBackClick: () -> Unit, // Callback for back arrow
    onDragGestureToSelect: (Int) -> Unit,
    deleteTextAfterDrag: () -> Unit, // Function to handle text deletion after drag
    onLongKeyPressed: (Boolean) -> Unit,
    onLongKeyPressedEnd: () -> Unit,
    onSuggestedWordSelected: () -> Unit,
    onDelete: () -> Unit,
    currentLayout: LayoutState,
    preferences: MyPreferences?,
    layoutLabel: String,
    onChangeLanguageBtnClick: (String) -> Unit,
    onVoiceInputClicked: (Boolean) -> Unit,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    isShowingSuggestions: Boolean = false,
    isVoiceInputClicked: Boolean = false,
) {

    // Remembered so the backspace press handler emits into the same source on every recomposition.
    val myInteractionSource = remember {
        MutableInteractionSource()
    }

    // These three layouts share a header made of a back control and either tabs or a title. Every
    // other layout gets the suggestion, voice or tool bar below.
    if (currentLayout == LayoutState.TextEdit || currentLayout == LayoutState.Emojis || currentLayout == LayoutState.HusnEguftar) {
        // 42dp tall like every other bar here, so switching bars never changes the strip's height;
        // the weighted back row takes whatever width the backspace leaves.
        Row(
            modifier = Modifier
                .padding(start = 4.dp)
                .fillMaxWidth()
                .height(42.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // Back Button with States
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 40dp touch box around the 24dp icon gives a larger tap target, and the same
                // 40dp box frames each tab and the backspace.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clickable { onBackClick() },
                    contentAlignment = Alignment.Center
                ) {
                    // In Emojis the back control shows the keyboard icon instead of the back
                    // arrow. Both icons call onBackClick.
                    Icon(
                        painter = painterResource(
                            id = if (currentLayout == LayoutState.Emojis)
                                R.drawable.ic_keyboard
                            else
                                R.drawable.back
                        ), // Default back icon
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
                // The emoji and sticker tabs appear only in Emojis. TextEdit and HusnEguftar show
                // layoutLabel in their place.
                if (currentLayout == LayoutState.Emojis) {

                    // 8dp gaps separate the back control and the two tabs.
                    Spacer(modifier = Modifier.width(8.dp))

                    // The tabs only report the tap and show no selected state; which tab is active
                    // is kept in the caller's emoji and sticker flags.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clickable(onClick = {
                                Log.i("CheckWarranty", "CustomCandidateView: Emoji")
                                onEmojiButtonClick()
                            }),
                        contentAlignment = Alignment.Center
                    ) {
                        // Header icons are tinted onSurface, which the keyboard sets from the
                        // palette's CandidateIconColor field, else from the key text colour.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_keypad_emoji),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    // The sticker tab reports through onStickerButtonClick, which the keyboard
                    // fills with the handler SwitchToStickerAction builds.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clickable(onClick = {
                                Log.i("CheckWarranty", "CustomCandidateView: Stickers")
                                onStickerButtonClick()
                            }),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_keypad_sticker),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                } else {
                    // The title sits in the weighted row, which takes the leftover width and so
                    // pushes the backspace, when present, to the far end. At 21sp and maxLines 1 a
                    // long label does not wrap.
                    Text(
                        text = layoutLabel,
                        fontSize = 21.sp,
                        color = textColor,
                        maxLines = 1
                    )
                }
            }

            // Backspace Button
            if (currentLayout == LayoutState.Emojis || currentLayout == LayoutState.HusnEguftar) {
                // The backspace shows only for Emojis and HusnEguftar. TextEdit gets a header with
                // no backspace.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .pointerInput(Unit) {
                            // onPress runs for every press, including plain taps. It waits for
                            // release or cancellation and then always calls onLongKeyPressedEnd,
                            // so a repeat started by onLongPress stops when the finger lifts.
                            // onTap fires only if the press is released before the long-press
                            // timeout.
                            detectTapGestures(
                                onLongPress = MyCandidateViewLongKeyPressed(onLongKeyPressed),
                                onPress = {
                                    myInteractionSource.emit(PressInteraction.Press(it))
                                    tryAwaitRelease()
                                    onLongKeyPressedEnd()
                                },
                                onTap = { onDelete() }
                            )
                        }
                        .pointerInput(Unit) {
                            // Drags are handled in a separate pointerInput. Each horizontal move
                            // passes its delta, and deleteTextAfterDrag runs once when the drag
                            // ends.
                            detectHorizontalDragGestures(
                                onDragEnd = { deleteTextAfterDrag() },
                                onHorizontalDrag = MyCandidateViewDragSelect(onDragGestureToSelect)
                            )
                        }
                ) {
                    // The 8dp top padding inside the 24dp size leaves a 24 by 16 dp area, so the
                    // glyph draws smaller and lower than the other icons.
                    Icon(
                        painter = painterResource(id = R.drawable.backspace),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(top = 8.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    } else {
        // Order of precedence: suggestions win over the voice bar, and the voice bar wins over the
        // tool bar.
        if (isShowingSuggestions) {
            // Left to right come the back button and then the suggestions. The keyboard builds
            // onBackClick from a body that, on key pages, clears both the suggestion flag and the
            // list, which closes this row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back button on the left
                IconButton(
                    onClick = { onBackClick() },
                    modifier = Modifier
                ) { CandidateBarIcons.suggestionsBack() }

                // A null service or null filterList gives an empty suggestion row, not a failure.
                val items: List<SuggestionItems> = service?.filterList?.value ?: emptyList()
                // A pick commits the English/Roman word for English and the Urdu word for any
                // other language, with a trailing space. The first letter is raised only when the
                // typed word began in upper case; e.g. "Hel" with suggestion "hello" commits
                // "Hello ", while "hel" commits "hello ". The typed word and the list are cleared
                // before onSuggestedWordSelected, so the next keystroke starts a new word.
                SuggestionRow(
                    items = items,
                    context = context,
                    onItemClick = { item ->
                        val word = if (getSelectedLanguage(context!!) == "English")
                            item.engRomanWordsSuggestion + " "
                        else
                            item.urduWordsSuggestion + " "

                        val current = service?.currentWordMain
                        if (!current.isNullOrEmpty()) {
                            // Remove the partly typed word before committing the suggestion, so
                            // the suggestion replaces it instead of being appended. For example,
                            // with currentWordMain = "Hel", three characters before the cursor are
                            // deleted and then the suggestion is committed. Nothing is deleted
                            // when there is no current word.
                            service.currentInputConnection?.deleteSurroundingText(current.length, 0)
                        }

                        val isUpperCaseFirstLetter =
                            current?.takeIf { it.isNotEmpty() }?.get(0)
                                ?.isUpperCase() == true
                        val finalWord =
                            if (isUpperCaseFirstLetter) word.capitalize(Locale.ROOT) else word

                        service?.currentInputConnection?.commitText(finalWord, 1)
                        service?.currentWordMain = ""
                        // The pick ends the suggestions.
                        service?.filterList?.value = listOf()
                        onSuggestedWordSelected()
                    }
                )
            }
        } else {
            // Reached only when no suggestions show. The voice bar stays until
            // onVoiceInputClicked(false) arrives from its back button, a recognizer error or a
            // final result.
            if (isVoiceInputClicked) {
                Log.e("SpeechToText", "isVoiceInputClicked: $isVoiceInputClicked")
                // The back button is on the left and the status label sits beside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Closes the voice bar by reporting false. The recognizer itself is not
                    // touched here.
                    IconButton(
                        onClick = { onVoiceInputClicked(false) },
                        modifier = Modifier
                    ) {
                        // voiceBack is one lambda kept by CandidateBarIcons, so the same instance
                        // is passed every time.
                        CandidateBarIcons.voiceBack()
                    }
                    // Kept across recompositions. The first prompt is picked only once, when the
                    // voice branch first composes. Later labels come from the listener callbacks.
                    val myText = remember {
                        // Only "Urdu" gets the Urdu prompts; every other language, Pashto
                        // included, uses the string resources.
                        mutableStateOf(
                            if (getSelectedLanguage(context!!) == "Urdu") "اردو میں بات کریں۔" else
                                context.getString(R.string.label_ready)
                        )
                    }

                    // weight(4f) gives the label column the width left beside the back button.
                    Column(
                        modifier = Modifier
                            .weight(4f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The medium font resource replaces bodyLarge's family, and the 10dp end
                        // padding keeps the label clear of the right edge.
                        Text(
                            text = myText.value,
                            modifier = Modifier.padding(end = 10.dp),
                            color = textColor,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontFamily = FontFamily(Font(R.font.medium))
                            )
                        )
                    }
                    // This runs during composition, so each recomposition of the voice branch
                    // installs a new listener. The listener writes into `myText`, which updates
                    // the status label as the recognizer moves from ready to listening to ended.
                    service?.speechRecognizer?.setRecognitionListener(object :
                        RecognitionListener {

                        // Left empty, as are the volume, buffer, partial-result and event
                        // callbacks, so only speech start and end, errors and final results change
                        // the bar.
                        override fun onReadyForSpeech(params: Bundle?) {}
                        // The language is read when the callback fires, so the label follows
                        // whatever language is current at that moment.
                        override fun onBeginningOfSpeech() {
                            myText.value =
                                if (getSelectedLanguage(context!!) == "Urdu") "سن رہا ہے۔" else
                                    context.getString(R.string.label_listening)
                        }

                        override fun onRmsChanged(rmsdB: Float) {}

                        override fun onBufferReceived(buffer: ByteArray?) {}

                        // Speech end only changes the label; the bar stays open until the result
                        // or an error arrives.
                        override fun onEndOfSpeech() {
                            myText.value =
                                if (getSelectedLanguage(context!!) == "Urdu") "ختم ہوا۔" else
                                    context.getString(R.string.label_ended)
                        }

                        // Any error code, whatever its value, leaves voice mode.
                        override fun onError(error: Int) {
                            onVoiceInputClicked(false)
                        }

                        // Only the first match is committed, with a trailing space. A null bundle
                        // or missing result list leaves voice mode on until onError or the user
                        // closes it.
                        override fun onResults(bundle: Bundle?) {
                            val matches: ArrayList<String>? =
                                bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                            if (matches != null) {
                                Log.e("SpeechToText", "onResults")
                                // service is non-null here because the listener was set through
                                // service?. The words go to the connection current when the
                                // results arrive, whichever field was active when listening began.
                                service.currentInputConnection?.commitText(matches[0] + " ", 1)
                                // Reporting false closes the voice bar, so the strip returns to
                                // the tool bar on the next composition.
                                onVoiceInputClicked(false)
                            }
                        }

                        override fun onPartialResults(partialResults: Bundle?) {}

                        override fun onEvent(eventType: Int, params: Bundle?) {}
                    })

                }

            } else {
                // The tool bar appears when neither suggestions nor voice input are active;
                // SpaceBetween spreads its buttons across the width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The microphone shows only when the preference is true, so null preferences
                    // hide it. startVoiceInput is called before the state flips, so the voice bar
                    // opens with the recognizer already started.
                    if (preferences?.voiceTyping == true) {

                        // Absent when voiceTyping is off, so voice input cannot start from the bar
                        // then; a tap needs a non-null service.
                        IconButton(
                            onClick = {
                                service!!.startVoiceInput()
                                onVoiceInputClicked(true)
                            },
                            modifier = Modifier
                        ) { CandidateBarIcons.mic() }
                    }

                    // The keyboard's handler switches to the Emojis page and then invokes the
                    // handler that EmojiStickerReset returns.
                    IconButton(
                        onClick = { onEmojiSwitchClick() },
                        modifier = Modifier
                    ) { CandidateBarIcons.emoji() }
                    // Built inline rather than through CandidateBarIcons, and it carries a content
                    // description; a tap opens the text-edit page through the caller.
                    IconButton(onClick = { onEditTextSwitchClick() }) {
                        Icon(painterResource(R.drawable.ic_text_edit), contentDescription = "Text edit", tint = MaterialTheme.colorScheme.onSurface)
                    }
                    // The `!!` here makes `context` non-null for the rest of this branch. Exactly
                    // one pill appears: English or Pashto gets the Urdu switch, and any other
                    // language gets the HusnEguftar pill from the condition below.
                    if (getSelectedLanguage(context!!) == "English" || getSelectedLanguage(context) == "Pashto") {
                        // An oval pill outlined in the scheme's outline colour and filled with
                        // color, which defaults to the scheme's surface.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))  // Adjust for oval shape
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .background(
                                    color!!
                                )
                                .border(
                                    1.dp,
                                    MaterialTheme.colorScheme.outline,
                                    RoundedCornerShape(50)
                                )
                                .shadow(8.dp, RoundedCornerShape(50))
                                .clickable(enabled = true) {
                                    // onSuggestedWordSelected runs before the language switch.
                                    onSuggestedWordSelected()
                                    // The keyboard wraps its changeLanguage for this callback.
                                    // Given a non-empty name, that function saves it as the
                                    // language, returns to the letters page and empties the
                                    // suggestion list.
                                    onChangeLanguageBtnClick("Urdu")
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // The horizontal padding sets the pill's width around its label, since
                            // the box itself only wraps its content.
                            Text(
                                text = "اردو",
                                modifier = Modifier.padding(
                                    horizontal = 16.dp,
                                    vertical = 4.dp
                                ), // Padding inside the box
                                color = textColor,
                                fontSize = 14.sp
                            )
                        }
                    }
                    // This is the exact negation of the test above, so the two pills never show
                    // together and one of them always shows.
                    if (!(getSelectedLanguage(context) == "English" || getSelectedLanguage(context) == "Pashto")) {
                        // Same pill style as the Urdu switch; a tap opens the HusnEguftar page
                        // through the caller.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))  // Adjust for oval shape
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .background(
                                    color!!
                                )
                                .border(
                                    1.dp,
                                    MaterialTheme.colorScheme.outline,
                                    RoundedCornerShape(50)
                                )
                                .shadow(8.dp, RoundedCornerShape(50))
                                .clickable(enabled = true) { onHusnEguftarSwitchClick() }
                                ,
                            contentAlignment = Alignment.Center
                        ) {
                            // This label keeps two spaces at each end and uses 8dp side padding,
                            // half the Urdu pill's 16dp.
                            Text(
                                text = "  حُسن گفتار  ",
                                modifier = Modifier.padding(
                                    horizontal = 8.dp,
                                    vertical = 4.dp
                                ), // Padding inside the box
                                color = textColor,
                                fontSize = 14.sp
                            )
                        }
                    }

                    // Themes and settings open through helpers given the context the keyboard
                    // passes, which is the input service.
                    IconButton(
                        onClick = { openThemes(context) },
                        modifier = Modifier
                    ) { CandidateBarIcons.themes() }
                    IconButton(
                        onClick = { openSettings(context) },
                        modifier = Modifier
                    ) { CandidateBarIcons.settings() }
                }
            }
        }

    }

}

/**
 * Shows the suggestions in one sideways-scrolling row. Each entry is drawn by the content
 * SuggestionRowItem returns, called with the item scope and the index.
 */
@Composable
fun SuggestionRow(
    items: List<SuggestionItems>,
    context: Context?,
    onItemClick: (SuggestionItems) -> Unit
) {
    // LazyRow composes only the entries in view, and 8dp content padding at both ends keeps the
    // first and last words off the edges.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // This uses the same language test as the click handler, so the shown word matches the
        // committed word apart from the added trailing space and any capitalisation.
        itemsIndexed(items) { index, _ ->
            SuggestionRowItem(items, context, onItemClick, items)(this, index)
        }
    }
}
