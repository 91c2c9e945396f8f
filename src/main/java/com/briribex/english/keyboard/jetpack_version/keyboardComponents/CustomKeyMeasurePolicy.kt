package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.buildMapping
import androidx.constraintlayout.core.state.Dimension

internal class CustomKeyMeasurePolicy(
	private val contentTracker: MutableState<Unit>,
	private val measurer: Measurer2,
	private val constraintSet: ConstraintSetForInlineDsl,
	private val optimizationLevel: Int,
	private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {

	override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
		val placeableMap = mutableMapOf<Measurable, Any>()
		contentTracker.value // read so that content changes trigger a new measure pass
		val layoutDirection = layoutDirection
		return with(measurer) {
			with(constraintSet) {
				measurer.placeableMap = placeableMap
				// With no children the solver is skipped and the layout takes the full max
				// constraints.
				val size = if (measurables.isEmpty()) IntSize(constraints.maxWidth, constraints.maxHeight)
				else {
					state.reference.apply {
						// Equal min and max width gives a fixed dimension. Otherwise content
						// wraps, capped at maxWidth when that is non-negative.
						horizontal =
							if (constraints.hasFixedWidth) Dimension.fixed(constraints.minWidth)
							else Dimension.wrap().apply { if (constraints.maxWidth >= 0) max(constraints.maxWidth) }
						vertical =
							if (constraints.hasFixedHeight) Dimension.fixed(constraints.minHeight)
							else Dimension.wrap().apply { if (constraints.maxHeight >= 0) max(constraints.maxHeight) }
						horizontal.apply(root, 0)
						vertical.apply(root, 1)
					}
					state.constraints = constraints
					state.ltr = layoutDirection != LayoutDirection.Rtl

					// Clearing per pass stops placeables from an earlier measure from being placed
					// again.
					placeableMap.clear()
					cache1.clear()
					cache2.clear()

					// Inline DSL state is reset and rebuilt every pass. Otherwise only the
					// measurable mapping is refreshed.
					if (hasInlineDsl(measurables)) {
						state.reset()
						apply(state, measurables)
						buildMapping(state, measurables)
						state.applyTo(root)
					} else buildMapping(state, measurables)

					measure(constraints)
					root.updateHierarchy()
					// The optimization level must be set before root.measure, which reads it back.
					root.optimizationLevel = optimizationLevel
					root.measure(root.optimizationLevel, 0, 0, 0, 0, 0, 0)
					IntSize(root.width, root.height)
				}
				// State is read here so this acts as a registration of the read for this track request
				remeasureRequesterState.value
				layout(size.width, size.height, placementBlock = PlacementAction(measurer = measurer, measurables = measurables, placeableMap = placeableMap))
			}
		}
	}
}
