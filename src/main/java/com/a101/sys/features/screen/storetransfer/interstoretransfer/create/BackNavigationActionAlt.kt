/*
 * Invoking this function object runs the supplied back-navigation lambda and nothing else.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class BackNavigationActionAlt(private val navigateToBack: () -> Unit) : () -> Unit {
	override fun invoke() {
		navigateToBack()
	}
}
