/*
 * Holds the announcement creation screen's state as one immutable value implementing IViewState:
 * the form text, optional start and end dates, the chosen ResponsibleRole and its options, a
 * nullable paging Flow of SorumluKisi, and the modal, dialog and loading flags.
 */
package com.a101.sys.features.screen.announcement

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

import com.a101.sys.domain.usecase.role.ResponsibleRole
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every field has a default, so a bare constructor gives an empty form. sorumluKisiCheckedIds
 * holds SorumluKisi values rather than ids, deduplicated by their equality, and imageList starts
 * with one "Add Image" entry.
 */
data class AnnouncementCreateViewState(
     val rolePersonSearchText: String = "",
     val sorumluKisiFlow: Flow<PagingData<SorumluKisi>>? = null,
     val sorumluKisiCheckedIds: Set<SorumluKisi> = emptySet(),
     val savedRolePeople: Set<SorumluKisi> = emptySet(),
     val isAllSelected: Boolean = false,
     val totalResponsibleRoleCount: Int = 0,
     val loading: Boolean = false,
     val id: String = "",
     val title: String = "",
     val description: String = "",
     val responsibleTitleOptions: List<ResponsibleRole> = emptyList(),
     val responsibleTitle: ResponsibleRole? = null,
     val isResponsiblePeopleEnabled: Boolean = false,
     val startDate: String? = null,
     val endDate: String? = null,
     val modalState: AnnouncementModalState = AnnouncementModalState.NONE,
     val isSaveButtonEnabled: Boolean = false,
     val imageList: List<String> = listOf("Add Image"),
     val dialogState: AnnouncementDialogState = AnnouncementDialogState.NONE,
     val showDialog: Boolean = false,
     val roleAffectedPeopleClearScroll: Boolean = false,
) : IViewState
