/*
 * Screen state for one appointee: optional details, an optional store-page list and a loading
 * flag.
 */
package com.a101.sys.domain.datastate.myappointeespersonal

import com.a101.sys.domain.viewstate.IViewState

data class MyAppointeesPersonalViewState(
    val personalDetailData: PersonalDetailData? = null,
    val personalStorePageData: List<PersonalStorePageData>? = null,
    val isLoading: Boolean = false
) : IViewState
