/*
 * Closed set of three singleton tab values, so a `when` over them can be exhaustive.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class WorkOrderCevaplaTab {
    object Magazalar : WorkOrderCevaplaTab()
    object IsEmriDetayi : WorkOrderCevaplaTab()
    object SorularVeCevaplar : WorkOrderCevaplaTab()
}
