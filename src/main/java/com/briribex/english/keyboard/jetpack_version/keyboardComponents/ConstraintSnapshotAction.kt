package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSnapshotAction(
	private val scope: ConstraintLayoutScope,
	private val start: MutableState<RawConstraintSet?>,
	private val end: MutableState<RawConstraintSet?>,
	private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
	override fun invoke() {
		val rawSet = RawConstraintSet(scope.state.clone())
		// After start and end both exist, each new snapshot goes to the channel; the first run
		// seeds both with one set instead.
		if(start.value != null && end.value != null) channel.trySend(rawSet)
		else {
			start.value = rawSet
			end.value = start.value
		}
	}
}
