/*
 * Holds mutable check-list state for one transfer row: flags, excess and missing amounts, and the
 * entered quantity text.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

data class ProductTransferItemModel(
    var isManuelAdded: Boolean = false,
    var isSelected: Boolean = false,
    var isVisible: Boolean = true,
    var excess: Double = 0.00,
    var missing: Double = 0.00,
    var viewQuantity : String = "",
    )
