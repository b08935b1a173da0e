/*
 * Function object that forwards every invocation to the wrapped back-navigation callback.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class BackNavigationAction(private val navigateToBack: () -> Unit) : () -> Unit {
	override fun invoke() {
		navigateToBack()
	}
}
