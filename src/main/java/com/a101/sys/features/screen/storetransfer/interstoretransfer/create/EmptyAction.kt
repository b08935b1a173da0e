/*
 * Singleton no-argument action whose invoke does nothing and returns Unit.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private object EmptyAction : () -> Unit {
	override fun invoke() {}
}
