package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.Key
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import kotlinx.coroutines.channels.Channel

internal class CustomKeyContent(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: ConstraintLayoutScope,
	private val channel: Channel<RawConstraintSet>,
	private val start: MutableState<RawConstraintSet?>,
	private val end: MutableState<RawConstraintSet?>,
	private val key: Key,
	private val icon: Int,
	private val specialTint: Color,
	private val keyboardName: String,
	private val labelMain: String,
	private val myPreferences: MyPreferences,
	private val isPopupVisible: MutableState<Boolean>,
	private val popUpLabel: String,
	private val changed: Int,
	private val composer: Composer,
	private val onKeyPressed: () -> Unit,
	private val textColor: MutableState<Color>,
	private val keyTextSize: MutableIntState
) : (@Composable () -> Unit) {

	@Composable
	override fun invoke() {
		// Writing the tracker invalidates CustomKeyMeasurePolicy, which reads it, so each
		// recomposition of this content forces a new measure pass.
		contentTracker.value = Unit
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// Helpers and the helper index are reset before any createRef call, so each composition
		// rebuilds its references from zero.
		scope.state.helpers.clear()
		scope.helperIndex = 0
		with(scope) {
			if (key.shouldShowIcon) {
				Icon(
					painter = painterResource(icon),
					contentDescription = key.contentDescription,
					modifier = Modifier.constrainAs(
						ref = scope.createRef(),
						constrain = keyIconConstraints
					),
					tint = when (key.labelMain) {
						"CAPS",
						"?123",
						"Delete" -> specialTint

						else -> textColor.value
					}
				)
			} else if (key.shouldShowLanguageName) {
				AutoResizedText(
					text = keyboardName,
					modifier = Modifier.constrainAs(
						ref = scope.createRef(),
						constrain = keyNameConstraints
					),
					color = textColor.value
				)
			} else if (key.shouldBeResized) {
				AutoResizedText(
					text = key.labelMain,
					modifier = Modifier.constrainAs(
						ref = scope.createRef(),
						constrain = autoSizeConstraints
					),
					color = textColor.value
				)
			} else {
				// This uses the labelMain passed in, not key.labelMain, and its size follows
				// keyTextSize.
				Text(
					text = labelMain,
					modifier = Modifier.constrainAs(
						ref = scope.createRef(), // reference for the Text composable
						constrain = keyLabelConstraints
					),
					color = textColor.value,
					fontSize = keyTextSize.intValue.sp
				)
			}
			// The hint is drawn only when symbols-on-long-press is enabled and the key has a
			// non-null labelSecondary.
			if (myPreferences.longPressForSymbols) key.labelSecondary?.let { hint ->
				Text(
					text = hint, modifier = Modifier.constrainAs(
						ref = scope.createRef(),
						constrain = hintConstraints
					), color = textColor.value,
					fontSize = dimensionResource(id = R.dimen.key_textHintSize).value.sp
				)
			}
			if (myPreferences.showPopUp && key.shouldShowPopUp) {
				// The negative y offset lifts the popup above the key. The key action is wrapped
				// to run when the popup animation ends.
				PopupScreen(
					label = popUpLabel, isVisible = isPopupVisible.value,
					offset = IntOffset(0, -130),
					onAnimationEnd = remember(onKeyPressed) { popupKeyAction(onKeyPressed) }
				)
			}
		}

		// The snapshot runs as a side effect after composition applies. It is remembered per scope
		// and channel, so one instance is reused.
		currentComposer.recordSideEffect(remember(scope, channel) {
			ConstraintSnapshotAction(scope = scope, start = start, end = end, channel = channel)
		})
	}
}
