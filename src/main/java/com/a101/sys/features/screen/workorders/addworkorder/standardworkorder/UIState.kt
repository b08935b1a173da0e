/*
 * Immutable snapshot of the standard work order form: display titles, optional dates, form type
 * title and whether submitting is allowed.
 */
package com.a101.sys.features.screen.workorders.addworkorder.standardworkorder

data class UIState(
    val isAllPeopleSelected: Boolean = false,
    val selectedPeopleTitles: List<String> = emptyList(),
    val selectedStoresTitles: List<String> = emptyList(),
    val startDate: String? = null,
    val endDate: String? = null,
    val formTypeName: String = "",
    val buttonEnabled: Boolean = false,
)
