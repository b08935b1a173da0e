/*
 * Immutable state of the announcement list screen, holding search text, create-button visibility
 * and two paged announcement streams.
 */
package com.a101.sys.features.screen.announcement

import androidx.paging.PagingData
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

data class AnnouncementListViewState(
    val id: String = "",
    val searchText: String = "",
    val assignedToMeFlow: Flow<PagingData<Announcement>>? = null,
    val assignedByMeFlow: Flow<PagingData<Announcement>>? = null,
    val isCreateAnnouncementVisible: Boolean = false
) : IViewState
