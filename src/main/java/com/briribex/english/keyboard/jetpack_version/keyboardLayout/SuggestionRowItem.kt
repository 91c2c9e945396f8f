/*
 * Draws one suggestion cell of a lazy row: the word in the selected language, made clickable, then
 * a gray divider unless the cell is the last item. The cell looks up its item by index in
 * listItems and builds a click action bound to that item. It then compares the index against
 * allItems to decide whether to draw the divider.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briribex.english.keyboard.jetpack_version.dbClasses.SuggestionItems
import com.briribex.english.keyboard.jetpack_version.utilityClasses.getSelectedLanguage

class SuggestionRowItem(
    private val listItems: List<SuggestionItems>,
    private val context: Context?,
    private val onItemClick: (SuggestionItems) -> Unit,
    private val allItems: List<SuggestionItems>
) {
    /**
     * The scope parameter is not used, and itemIndex must be a valid index into listItems or the
     * lookup throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        val item = listItems[itemIndex]
        Row(
            modifier = Modifier
                .padding(horizontal = 2.dp, vertical = 6.dp)
                .defaultMinSize(100.dp)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the English-Roman word only when the selected language equals "English",
            // otherwise the Urdu word, and a null word falls back to an empty string; context must
            // be non-null here or the !! throws.
            val text =
                if (getSelectedLanguage(context!!) == "English") item.engRomanWordsSuggestion
                    ?: "" else item.urduWordsSuggestion ?: ""
            // Keyed on both the callback and the item, so the same click action is reused across
            // recompositions until either one changes.
            val onclickRemember =
                remember(onItemClick, item) { SuggestionItemClickAction(onItemClick, item) }
            Text(
                text = text, modifier = Modifier
                    .clickable(onClick = onclickRemember)
                    .fillMaxHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp
            )
            // Separator between suggestions, left out after the last one
            if (itemIndex < allItems.size - 1) {
                // The divider check uses allItems.size, not listItems.size, so the two lists
                // must line up for the last item to drop its divider.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(2.dp)
                        .padding(horizontal = 2.dp),
                    color = Color.Gray
                )
            }

        }
    }

}
