/*
 * Immutable landing-screen state whose selected tab index defaults to 0 and whose filter type and
 * searched text may be null.
 */
package com.a101.sys.features.navigation.nested.workorder

data class WorkOrdersLandingPageUiState(
    val loading: Boolean,
    val isAddEnabled: Boolean,
    val isHelpEnabled: Boolean,
    val selectedTabIndex: Int = 0,
    val filterType: FilterType?,
    val searchedText: String?,
)
