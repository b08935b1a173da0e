/*
 * Drives an announcement screen with two paged lists: announcements assigned to me, and
 * announcements assigned by me. On start it reads the create-announcement feature switch into
 * state, then watches the state's search text. Each settled search value builds fresh paged flows
 * cached in viewModelScope and stores them in state for the UI to collect. onSearchValueChange
 * feeds that watcher, refreshPages rebuilds the flows for the current text, and auth errors become
 * one-off events.
 */
package com.a101.sys.features.screen.announcement

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedByMeUseCase
import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedToMeUseCase
import com.a101.sys.domain.usecase.auth.AnnouncementAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.a101.sys.features.ui.DEFAULT_DEBOUNCE_MS

@OptIn(FlowPreview::class)
class AnnouncementListViewModel(
    private val getAnnouncementsAssignedByMeUseCase: GetAnnouncementsAssignedByMeUseCase,
    private val getAnnouncementsAssignedToMeUseCase: GetAnnouncementsAssignedToMeUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
) : BaseViewModel<AnnouncementListViewState, AnnouncementListViewEvent>() {

    init {
        viewModelScope.launch {
            val isCreateAnnouncementVisible =
                featureSwitchUseCase.isEnabled(AnnouncementAction.Create)

            setState {
                currentState.copy(
                    isCreateAnnouncementVisible = isCreateAnnouncementVisible,
                )
            }

            // Launched only after the feature flag is in state, so the visibility check inside
            // collect sees the real value rather than the initial default.
            launch {
                // uiState emits on every state change, including the flow updates made below.
                // Mapping to searchText and then distinctUntilChanged makes only a real text
                // change rebuild the flows. Empty text skips the debounce, so clearing a search
                // reloads at once.
                uiState
                    .map { it.searchText }
                    .debounce { if (it.isEmpty()) 0 else DEFAULT_DEBOUNCE_MS }
                    .distinctUntilChanged()
                    .collect { searchText ->
                        val flowToMe = getAnnouncementsAssignedToMeUseCase(
                            searchText = if (searchText.isEmpty()) null else searchText
                        ).cachedIn(viewModelScope)

                        setState { currentState.copy(assignedToMeFlow = flowToMe) }

                        // When creating is not enabled, only the assigned-to-me list is built and
                        // assignedByMeFlow is left unchanged.
                        if (!currentState.isCreateAnnouncementVisible) return@collect

                        val flowByMe = getAnnouncementsAssignedByMeUseCase(
                            searchText = if (searchText.isEmpty()) null else searchText
                        ).cachedIn(viewModelScope)

                        setState { currentState.copy(assignedByMeFlow = flowByMe) }
                    }
            }
        }
    }

    override fun createInitialState(): AnnouncementListViewState = AnnouncementListViewState()

    override fun onTriggerEvent(event: AnnouncementListViewEvent) {
    }

    /**
     * Only the unauthorized and forbidden exceptions produce events; every other exception is
     * ignored.
     */
    fun checkErrorState(exception: Exception) = when (exception) {
        is UnauthorizedAccessException -> setEvent(AnnouncementListViewEvent.Unauthorized)
        is ForbiddenVpnException -> setEvent(AnnouncementListViewEvent.Forbidden)
        else -> { /*nothing*/
        }
    }

    fun onAnnouncementClick(id: String) =
        setEvent(AnnouncementListViewEvent.NavigateToAnnouncement(id))

    /**
     * Only updates searchText; the collector started in init does the debounced reload.
     */
    fun onSearchValueChange(value: String, index: Int) {
        viewModelScope.launch {
            setState { currentState.copy(searchText = value) }
        }
    }

    //Paging verilerini yeniden çeker.
    fun refreshPages() {
        // Rebuilds the flows directly because the collector's distinctUntilChanged would ignore
        // the unchanged search text. Empty text is passed as null, the same as in the collector.
        viewModelScope.launch {
            val flowToMe =
                getAnnouncementsAssignedToMeUseCase(currentState.searchText.ifEmpty { null })
                    .cachedIn(viewModelScope)

            setState { currentState.copy(assignedToMeFlow = flowToMe) }

            if (!currentState.isCreateAnnouncementVisible) return@launch

            val flowByMe =
                getAnnouncementsAssignedByMeUseCase(currentState.searchText.ifEmpty { null })
                    .cachedIn(viewModelScope)
            setState { currentState.copy(assignedByMeFlow = flowByMe) }
        }
    }
}
