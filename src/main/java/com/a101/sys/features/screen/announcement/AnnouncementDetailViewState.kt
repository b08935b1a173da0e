/*
 * Immutable snapshot of the announcement detail screen; the defaults give an empty, not-loading
 * screen until the view model copies in fetched fields.
 */
package com.a101.sys.features.screen.announcement

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storedetail.Employee

data class AnnouncementDetailViewState(
    val id: String = "",
    val loading: Boolean = false,
    val title: String = "",
    val description: String = "",
    val imagePathList: List<String> = listOf(),
    val responsibleTitle: String = "",
    val responsiblePeople: List<Employee> = listOf(),
    val startDate: String = "",
    val endDate: String = "",
) : IViewState
