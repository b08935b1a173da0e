/*
 * Holds the independent work-order form state as an immutable data class. Every field is nullable
 * and defaults to null, so a no-argument instance means nothing is set yet.
 */
package com.a101.sys.domain.datastate.addworkorder

import com.a101.sys.data.model.store.RoleWithStores
import com.a101.sys.domain.viewstate.IViewState

data class AddWorkOrderIndependentViewState(
    val title: String? = null,
    val roleWithStores: List<RoleWithStores>? = null,
    val responsibleTitles: List<ResponsibleTitle>? = null,
    val independentStartDate: String? = null,
    val independentEndDate: String? = null,
    val selectedResponsibleTitleId: Int? = null,
    val independentSendType: IndependentSendType? = null
) : IViewState
