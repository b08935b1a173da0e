/*
 * Immutable screen state pairing question titles with WorkOrderQuestion items; id defaults to null
 * when omitted.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.data.model.workorder.WorkOrderQuestion

data class SorularVeCevaplarUiState(
    val id: String? = null,
    val questionTitles: List<String>,
    val questionsAndAnswers: List<WorkOrderQuestion>,
    val isSaveEnabled: Boolean,
)
