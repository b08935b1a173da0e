/*
 * Report screen state whose fields are all mutable, with every field except the loading flag
 * nullable and defaulting to no model, store code or count.
 */
package com.a101.sys.domain.datastate.labelcontrol.labelcontrolreport

import com.a101.sys.domain.usecase.label.LabelControlReportModel
import com.a101.sys.domain.viewstate.IViewState

data class LabelControlReportViewState(
    var isLoading: Boolean = false,
    var model: LabelControlReportModel? = null,
    var storeCode: String? = null,
    var totalCount: String? = null,
) : IViewState
