/*
 * Immutable snapshot of the standard work-order form as shown on screen: display titles, raw date
 * strings, form type name and whether sending is allowed.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder.standardworkorder

data class UIState(
    val isAllPeopleSelected: Boolean = false,
    val selectedPeopleTitles: List<String> = emptyList(),
    val selectedStoresTitles: List<String> = emptyList(),
    val startDate: String? = null,
    val endDate: String? = null,
    val formTypeName: String = "",
    val buttonEnabled: Boolean = false
)
