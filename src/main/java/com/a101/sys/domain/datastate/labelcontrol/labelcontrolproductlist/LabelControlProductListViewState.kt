/*
 * Holds the label-control product list screen state in one immutable data class whose defaults
 * describe an idle screen with no results or dialog; new states can be made with copy, and
 * productListDialogState chooses which dialog appears.
 */
package com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult

data class LabelControlProductListViewState(
    val storeCode: String = "",
    val totalCount: String = "",
    val canLabelPrint: Boolean = false,
    val loading: Boolean = false,
    val isDialogVisible: Boolean = false,
    val checkResults: Set<LabelCheckResult> = emptySet(),
    val productListDialogState: ProductListDialogState = ProductListDialogState.None,
    val coordinates: String? = null,
    val accuracy: Int? = null
) : IViewState
