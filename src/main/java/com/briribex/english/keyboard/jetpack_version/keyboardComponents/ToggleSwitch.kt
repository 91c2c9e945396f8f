/*
 * Draws a settings row with an icon, a title and a switch; tapping the row or the switch flips one
 * local value and reports it to the caller.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A settings row with a switch. The caller passes a plain value, so the switch keeps its own
 * state (started from checked) and reports each change through onCheckedChange.
 */
@Composable
fun ToggleSwitch(checked: Boolean, text: String, @DrawableRes icon: Int, onCheckedChange: (Boolean) -> Unit) {
    // remember has no key, so checked is read only on first composition; later changes to the
    // argument do not reach the switch.
    var isChecked by remember { mutableStateOf(checked) }
    // Row taps and switch changes both run this lambda, so the shown state and the reported value
    // always match. For example, tapping an unchecked row sets true and calls
    // onCheckedChange(true).
    val toggle = { value: Boolean -> isChecked = value; onCheckedChange(value) }
    Row(
        modifier = Modifier.fillMaxWidth().clickable { toggle(!isChecked) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(text, modifier = Modifier.padding(start = 16.dp).weight(1f))
        Switch(checked = isChecked, onCheckedChange = toggle)
    }
}
