/*
 * Stateless singleton that ignores its SheetValue argument, which lets it fill a sheet state's
 * confirm-value-change parameter.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

/**
 * Accepts every sheet value change.
 */
private object ModalStateAlwaysTrue : (androidx.compose.material3.SheetValue) -> Boolean {
	override fun invoke(sheetValue: androidx.compose.material3.SheetValue): Boolean {
		return true
	}
}
