package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlacementAction(
	private val measurer: Measurer2, private val measurables: List<Measurable>, private val placeableMap: Map<Measurable, Any>
) : (Placeable.PlacementScope) -> Unit {
	/**
	 * Placement reuses the placeable map filled during the measure pass this action was built in.
	 */
	override fun invoke(scope: Placeable.PlacementScope) {
		measurer.place(scope, measurables, placeableMap)
	}
}
