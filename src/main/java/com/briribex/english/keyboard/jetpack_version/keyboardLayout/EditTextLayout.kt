/*
 * Draws a grid of text-editing keys as a column of rows, where each row holds columns of stacked
 * keys, and sends every key event to the IME service. The "Delete" key goes to handleKey and also
 * drives drag selection and deleting after a drag, while every other key goes to doEditText. After
 * each tap, long press or drag, canSelect is reread from the service's isSelectionModeActive and
 * passed back to every key as isSelectionEnabled. The callbacks for switching layouts do nothing
 * here.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.Context
import android.os.Vibrator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briribex.english.keyboard.jetpack_version.data.layout.textEditLayout
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.CustomKey
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService

/**
 * keyboardHeight is read as dp, so the default gives 208 dp. A null specialKeys draws an empty
 * column, and a null imeService makes every event do nothing except set canSelect to false.
 */
@Composable
fun EditTextLayout(
    keyboardHeight: Float = 140f + 68f,
    specialKeys: Array<Array<Array<Key>>>? = textEditLayout,
    imeService: CustomImeService? = null,
    context: Context? = null,
    vibrator: Vibrator? = null
) {
    // Remembered across recompositions and false until the first key event reads the service's
    // selection state.
    var canSelect by remember { mutableStateOf(false) }
    Column(modifier = Modifier
        .fillMaxWidth()
        .height(keyboardHeight.dp)
    ) {
        // specialKeys is indexed as rows, then columns, then keys. Row weights decide the height
        // split: with three rows weighted 3, 1 and 1 and the default 208 dp, row 0 gets 124.8 dp
        // and each other row gets 41.6 dp.
        specialKeys?.forEachIndexed { idx, row ->
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp)
                // the first row is taller than the others
                .weight(if (idx == 0) 3f else 1f)
            ) {
                // In the first row every column has weight 1, so the columns share the width
                // equally. In the other rows a column takes the weight of its first key, so no
                // column there may be empty.
                row.forEachIndexed { _, item ->
                    Column(modifier = Modifier
                        .weight(if (idx == 0) 1f else item[0].weight),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Inside a column, each key's weight sets its share of the column's
                        // height.
                        item.forEachIndexed{ _, key ->
                            CustomKey(
                                key = key,
                                onKeyPressed = {
                                    if (key.labelMain == "Delete") {
                                        // Only the key labelled "Delete" goes to handleKey.
                                        // The false flag marks a tap, and onLongKeyPressed passes true for
                                        // the same key.
                                        imeService?.handleKey(key, false)
                                    } else {
                                        // Every key other than "Delete" passes itself to
                                        // doEditText, with false for a tap.
                                        imeService?.doEditText(key, false)
                                    }
                                    canSelect = imeService?.isSelectionModeActive == true
                                },
                                onDragGestureToSelect = {
                                    if (key.labelMain == "Delete") {
                                        // Only the "Delete" key forwards drag offsets to the
                                        // service. A drag on any other key still refreshes
                                        // canSelect.
                                        imeService?.selectTextGesture(it)
                                    }
                                    canSelect = imeService?.isSelectionModeActive == true
                                },
                                deleteTextAfterDrag = { if (key.labelMain == "Delete") imeService?.deleteText() },
                                onLongKeyPressed = {
                                    if (key.labelMain == "Delete") {
                                        // A long press sends true for the same key, and
                                        // onLongKeyPressedEnd later calls longPressedStops for any
                                        // key, not only "Delete".
                                        imeService?.handleKey(key, true)
                                    } else {
                                        imeService?.doEditText(key, true)
                                    }
                                    canSelect = imeService?.isSelectionModeActive == true
                                },
                                onLongKeyPressedEnd = { imeService?.longPressedStops(key) },
                                modifier = Modifier
                                    .weight(key.weight)
                                    .padding(4.dp),
                                isSelectionEnabled = canSelect,
                                imeService = imeService,
                                onCapsClick = {},
                                onCapsClickToLock = {},
                                onNumbersSwitchClick = {},
                                onSymbolsLayoutSwitchClick = {},
                                onLayoutSwitchClick = {},
                                onLanguageSwitchClick = {},
                                onExtendedSymbolsSwitchClick = {},
                                onSymbolsUrduLayoutSwitchClick = {},
                                onSymbolsPashtoLayoutSwitchClick = {},
                                context = context,
                                vibrator = vibrator
                            )
                        }
                    }
                }
            }
        }
    }
}
