/*
 * Draws one keyboard key in Compose and turns touches on it into calls to the callbacks the caller
 * passes in. The key's label, icon, colours and shape come from the Key and the caps and selection
 * flags, and settings come from MyPreferences. One gesture block handles presses, long presses and
 * taps: taps on CAPS, layout-switch and language keys go to their own callbacks, and taps on any
 * other key go to onKeyPressed. A second block passes horizontal drags to onDragGestureToSelect.
 * Remembered state (popup visibility, long-press flag, last CAPS tap time) links the gesture
 * handlers to what is drawn.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.jetpack_version.theme.onSelectButtonColor
import com.briribex.english.keyboard.jetpack_version.theme.SelectButtonColor
import com.briribex.english.keyboard.jetpack_version.utilityClasses.onClickSound
import java.util.Locale

@Composable
fun CustomKey(
    key: Key, isCapsEnabled: Boolean = false, isCapsLockEnabled: Boolean = false,
    onKeyPressed: () -> Unit, onDragGestureToSelect: (Int) -> Unit,
    deleteTextAfterDrag: () -> Unit, onLongKeyPressed: () -> Unit,
    onLongKeyPressedEnd: () -> Unit, modifier: Modifier,
    isSelectionEnabled: Boolean = false, imeService: CustomImeService? = null,
    onLayoutSwitchClick: () -> Unit,
    onExtendedSymbolsSwitchClick: () -> Unit,
    onNumbersSwitchClick: () -> Unit,
    onSymbolsLayoutSwitchClick: () -> Unit,
    onSymbolsUrduLayoutSwitchClick: () -> Unit,
    onSymbolsPashtoLayoutSwitchClick: () -> Unit,
    onLanguageSwitchClick: (language: String) -> Unit,
    onCapsClick: () -> Unit,
    onCapsClickToLock: () -> Unit,
    context: Context?, vibrator: Vibrator? = null,
    iconResourceId: Int = R.drawable.done_icon,
    specialTint: Color = MaterialTheme.colorScheme.errorContainer,
    myTextColor: Color = MaterialTheme.colorScheme.onTertiary
) {
    // A new MyPreferences is built from context on every recomposition, and it is not remembered.
    val preferences = if (context != null) MyPreferences(context) else null
    val isPopupVisible = remember { mutableStateOf(false) }
    // The text size is read once when the key first enters composition, so a later change to the
    // setting only shows after the key is composed again from scratch.
    val textSize = remember { mutableIntStateOf(preferences!!.textSize) }
    // The cases are checked in order, so a special-character key keeps its container colour even
    // in selection mode. The Select key is highlighted when either the parameter or the service
    // reports selection mode.
    val backgroundColor = when {
        key.isSpecialCharacter -> MaterialTheme.colorScheme.tertiaryContainer
        (isSelectionEnabled || imeService?.isSelectionModeActive == true) && key.labelMain == "Select" ->
            SelectButtonColor
        else -> MaterialTheme.colorScheme.tertiary
    }
    // Recomputed when isSelectionEnabled or myTextColor (the theme) changes.
    val textColor by remember(isSelectionEnabled, myTextColor) {
        // Only the isSelectionEnabled parameter switches the text colour, not the service flag
        // used for the background.
        mutableStateOf(
            when {
                isSelectionEnabled && key.labelMain == "Select" -> onSelectButtonColor
                else -> myTextColor
            }
        )
    }
    // RoundedCornerShape(100) is a percentage, which gives fully rounded ends. The shape is
    // remembered without keys, so it is fixed by shouldBeRounded at first composition.
    val shapeState = remember {
        mutableStateOf(if (key.shouldBeRounded) RoundedCornerShape(100) else RoundedCornerShape(6.dp))
    }
    // Locale.ROOT keeps the uppercasing the same whatever the device language is.
    val labelMainCapsEnabled = remember(isCapsEnabled, key.labelMain, isCapsLockEnabled) {
        if (isCapsEnabled || isCapsLockEnabled) key.labelMain.uppercase(Locale.ROOT) else key.labelMain
    }
    val labelMain = key.labelMain
    // The icon is chosen by the main label and is only used when key.shouldShowIcon is true.
    val customIcon: Int =
        when (labelMain) {
            "CAPS" -> {
                // The lock flag is checked first, so the locked icon shows whenever caps lock is on.
                if (isCapsLockEnabled)
                    R.drawable.caps_lock_on_locked
                else if (isCapsEnabled)
                    R.drawable.caps_lock_on
                else
                    R.drawable.caps_lock_off
            }

            "Done" -> {
                iconResourceId
            }

            else -> {
                key.icon
            }
        }
    // Any keyboard preference other than "Pashto" or "Urdu" shows "Eng".
    val labelMainLanguage = when (preferences!!.keyboard) {
        "Pashto" -> "پښتو"
        "Urdu" -> "اردو"
        else -> "Eng"
    }
    val isLongPressed = remember { mutableStateOf(false) }
    // The popup shows the secondary label only while the key is long pressed
    val labelSecondary =
        if (isLongPressed.value) key.labelSecondary ?: key.labelMain else key.labelMain
    val interactionSource = remember { MutableInteractionSource() }
    // This starts at 0, so the first CAPS tap is always far outside the double tap timeout and
    // calls onCapsClick.
    val lastCapsLockTapTime = remember { mutableLongStateOf(0) }
    // Both pointerInput blocks are keyed on Unit, so they start once and keep the lambdas and
    // values captured then. State read through remembered holders stays current.
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
            // Not clipped, so the key-press bubble can show above the key; the pressed key is drawn
            // over its neighbours.
            .zIndex(if (isPopupVisible.value) 1f else 0f)
            .background(backgroundColor, shapeState.value)
            .pointerInput(Unit) {
                // onPress runs for every press, including long presses. onTap runs only when no
                // long press fired. A long press on "ABC" switches layout on release, and every
                // release calls onLongKeyPressedEnd, which stops a repeat the long press started.
                detectTapGestures(
                    // CAPS locks; every other key runs onLongKeyPressed. Sound and vibration follow.
                    onLongPress = LongPressAction(
                        key, onCapsClickToLock, onLongKeyPressed, context!!, preferences,
                        vibrator ?: context.getSystemService(Vibrator::class.java), isLongPressed
                    ),
                    onPress = { offset ->
                        val press = PressInteraction.Press(offset)
                        interactionSource.emit(press)
                        isPopupVisible.value = true
                        val released = tryAwaitRelease()
                        isPopupVisible.value = false
                        interactionSource.emit(
                            if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                        )
                        onLongKeyPressedEnd()
                        if (isLongPressed.value && key.labelMain == "ABC") onLayoutSwitchClick()
                        isLongPressed.value = false
                    },
                    onTap = {
                        context.onClickSound(preferences)
                        if (preferences.vibrate) {
                            // When no vibrator is passed, the system Vibrator service is used.
                            // Each tap gives a 50 ms one-shot at default amplitude.
                            val keyVibrator = vibrator ?: context?.getSystemService(Vibrator::class.java)
                            keyVibrator?.vibrate(
                                VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
                            )
                        }
                        if (key.shouldShowLanguageName) {
                            // A language key is checked before the label match and hands the
                            // current keyboard preference to the caller.
                            onLanguageSwitchClick(preferences.keyboard)
                        } else when (key.labelMain) {
                            "CAPS" -> {
                                // Two taps within the double tap timeout lock the caps
                                val now = System.currentTimeMillis()
                                // For example, if the timeout is 300 ms, a second tap 200 ms after
                                // the first locks caps, while one 400 ms later calls onCapsClick
                                // again.
                                if (now - lastCapsLockTapTime.longValue < ViewConfiguration.getDoubleTapTimeout())
                                    onCapsClickToLock()
                                else
                                    onCapsClick()
                                // The time is stored after either branch. So taps at 0, 200 and
                                // 350 ms call onCapsClick, then onCapsClickToLock twice, because
                                // each tap is measured from the one before it.
                                lastCapsLockTapTime.longValue = now
                            }
                            // "۱/۲ " (Pashto) and "۱/۲" (Urdu) open page 2/2; "۲/۲" goes back to page 1.
                            "ABC", "۲/۲", "۲/۲ " -> onLayoutSwitchClick()
                            "=\\<" -> onExtendedSymbolsSwitchClick()
                            "?123", "Numbers" -> onNumbersSwitchClick()
                            "!?#" -> onSymbolsLayoutSwitchClick()
                            "۱/۲" -> onSymbolsUrduLayoutSwitchClick()
                            "۱/۲ " -> onSymbolsPashtoLayoutSwitchClick()
                            else -> onKeyPressed()
                        }
                    }
                )
            }
            .pointerInput(Unit) {
                // Drags start only after touch slop. onDragEnd runs when the drag ends normally;
                // this call sets no onDragCancel handler.
                detectDragGestures(
                    onDragEnd = {
                        deleteTextAfterDrag()
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        onDragGestureToSelect(dragAmount.x.toInt())
                    }
                )
            }
    ) {
        // Content of the keys
        if (key.shouldShowIcon) {
            // Branch order matters: an icon wins over the language name, and the language name
            // wins over resized text. CAPS, ?123 and Delete icons use specialTint.
            Icon(
                painter = painterResource(customIcon),
                contentDescription = key.contentDescription,
                modifier = Modifier.constrainAs(createRef()) { centerTo(parent) },
                tint = when (labelMain) {
                    "CAPS", "?123", "Delete" -> specialTint
                    else -> textColor
                }
            )
        } else if (key.shouldShowLanguageName) {
            // The language label comes from the keyboard preference, not from the key's own
            // labels.
            AutoResizedText(
                text = labelMainLanguage,
                modifier = Modifier.constrainAs(createRef()) { centerTo(parent) },
                color = textColor
            )
        } else if (key.shouldBeResized) {
            // This branch shows labelMain as it is, without caps.
            AutoResizedText(
                text = key.labelMain,
                modifier = Modifier.constrainAs(createRef()) { centerTo(parent) },
                color = textColor
            )
        } else {
            // Only this plain-text branch uses the caps-adjusted label and the stored text size.
            Text(
                text = labelMainCapsEnabled,
                modifier = Modifier.constrainAs(createRef()) { centerTo(parent) },
                color = textColor,
                fontSize = (textSize.intValue).sp
            )
        }

        // Secondary label if enabled in settings
        if (preferences.longPressForSymbols) {
            // The hint is drawn only for keys that have a secondary label and when the setting is
            // on.
            key.labelSecondary?.let {
                Text(
                    text = it,
                    modifier = Modifier.constrainAs(createRef()) {
                        // Linking top and end puts the hint in the top-right corner of the key.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    color = textColor,
                    fontSize = dimensionResource(R.dimen.key_textHintSize).value.sp
                )
            }
        }

        // Popup if enabled in settings for key options/alternatives
        if (preferences.showPopUp && key.shouldShowPopUp) {
            // Visibility follows isPopupVisible, which onPress sets for the whole time the finger
            // is down. The popup is centred over the key's top edge and receives the offset (0,
            // -130).
            PopupScreen(labelSecondary, isPopupVisible.value, IntOffset(0, -130),
                Modifier.constrainAs(createRef()) { centerHorizontallyTo(parent); top.linkTo(parent.top) })
        }
    }
}
