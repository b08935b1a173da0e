/*
 * Accepts every requested ModalBottomSheetValue by always returning true, so no sheet state change
 * is ever vetoed.
 */
package com.a101.sys.features.screen.showprice

import androidx.compose.material.ModalBottomSheetValue

internal object ModalStateSelector : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
       return true
    }
}
