/*
 * Handles one key press: it reads the text before the cursor, updates the current word and
 * suggestion list held on the service, commits or handles the key, then adjusts the caps state.
 * The work runs in a coroutine on the main dispatcher. Each suggestion search is started as a
 * separate coroutine, so its result may arrive after the key has been applied. Character keys and
 * all other keys take separate branches, and both branches read and write the shared Compose
 * states.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.Context

import androidx.compose.runtime.MutableState

import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isTextBeforeCursorEmpty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class KeyPressHandler(
    private val imeService: CustomImeService,
    private val key: Key,
    private val context: Context?,
    private val suggestionsEnabledState: MutableState<Boolean>,
    private val capsEnabledState: MutableState<Boolean>,
    private val capsLockEnabledState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch(Dispatchers.Main) {
            var deleteTriggered = false

            // This is the text from before the key is applied, so the character branch appends the
            // key label to see the result: "he" plus "l" gives "hel".
            val completeText: String = imeService.getCompleteTextForSuggestionAsync()
            if (key.isCharacter) {
                // This is true when the list is null or non-empty, and false only for an empty
                // list; the search below sets it again when it finishes.
                suggestionsEnabledState.value = imeService.filterList.value?.isEmpty() != true
                val completeTextTemp = completeText.plus(key.labelMain)
                imeService.currentWordMain = returnTypedWordForSuggestion(completeTextTemp, "character")
                if (imeService.currentWordMain != "") {
                    // The search runs as its own coroutine, so the key is committed below without
                    // waiting for it; its result later overwrites filterList.
                    GlobalScope.async(Dispatchers.Main) {
                        imeService.filterList.value = searchForSuggestion(imeService, context, imeService.currentWordMain)
                        suggestionsEnabledState.value = imeService.filterList.value?.isEmpty() == false
                    }
                } else imeService.filterList.value = listOf()

                imeService.commitText(
                    key = key,
                    capsEnabled = capsEnabledState.value,
                    capsLockEnabled = capsLockEnabledState.value,
                    voiceInputClicked = false,
                )
                // A sentence end (".") turns caps on; otherwise one-shot caps is cleared unless
                // caps lock is on.
                if (completeTextTemp.endsWith(".")) {
                    // For example, typing "." after "end" makes completeTextTemp "end.", so caps
                    // is turned on for the next key.
                    capsEnabledState.value = true
                } else if ((!capsLockEnabledState.value) && capsEnabledState.value) {
                    capsEnabledState.value = false
                }
            } else {
                // checks if delete key Pressed
                if (key.labelMain == "Delete") {
                    imeService.currentWordMain = returnTypedWordForSuggestion(completeText, "delete")
                    // This is false whenever the text ends in a space; otherwise checkEmoji's
                    // result is used, and it reaches handleKey as deleteTriggered.
                    deleteTriggered =
                        !(completeText.isNotEmpty() && completeText.last().toString() == " ") && checkEmoji(
                            context!!,
                            completeText,
                        )
                    if (imeService.currentWordMain != "") {
                        GlobalScope.async(Dispatchers.Main) {
                            imeService.filterList.value =
                                searchForSuggestion(imeService, context, imeService.currentWordMain)
                        }
                    } else imeService.filterList.value = listOf()

                } else {
                    // Space, Done and the like end the word.
                    imeService.currentWordMain = ""
                    imeService.filterList.value = listOf()
                }
                // this "if" is just to check if text field is empty so to disable suggestions on empty text field
                if (completeText.length == 1) {
                    suggestionsEnabledState.value = false
                    imeService.filterList.value = listOf()
                }
                imeService.handleKey(key, false, deleteTriggered)
                // Checked after handleKey, so it sees the field as it is after the deletion.
                if (key.labelMain == "Delete" && isTextBeforeCursorEmpty(imeService.currentInputConnection)) {
                    // here i want to type capital letter when text field empty and capslock off.
                    if (!capsLockEnabledState.value) {
                        capsEnabledState.value = true
                    }
                }
            }
        }
    }
}
