/*
 * Wraps a back-navigation callback as a function object that forwards each call.
 */
package com.a101.sys.features.screen.workorders

internal class NavigateBackLambda(
	private val navigateToBack: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		navigateToBack()
	}
}
