/*
 * Fetches one announcement by the id from saved navigation state and turns the use case's flow of
 * load results into view state, plus one-off events for authorization failures. The id goes into
 * state first, then a coroutine collects the flow for the life of the view model and replaces
 * state through copy on each emission.
 */
package com.a101.sys.features.screen.announcement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.announcement.GetAnnouncementDetailUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class AnnouncementDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getAnnouncementDetailUseCase: GetAnnouncementDetailUseCase
) :
    BaseViewModel<AnnouncementDetailViewState, AnnouncementDetailViewEvent>() {

        override fun createInitialState(): AnnouncementDetailViewState {
            return AnnouncementDetailViewState()
        }

        override fun onTriggerEvent(event: AnnouncementDetailViewEvent) {

        }

    init {
        // A missing argument leaves id at its default, and that default is what gets requested;
        // this must run before the launch below, which reads the id back from current state.
        savedStateHandle.get<String>("announcementId")
            ?.let { announcementId -> setState { getCurrentState().copy(id = announcementId) } }

        viewModelScope.launch {
            getAnnouncementDetailUseCase(getCurrentState().id).collect { dataState ->
                when (dataState) {
                    is DataState.Error -> {
                        setState { getCurrentState().copy(loading = false) }
                        // The error payload carries the HTTP status code as text
                        dataState.apiError?.payload.toString().toIntOrNull()?.let {
                            when (it) {
                                Constants.UNAUTHORIZED -> setEvent(AnnouncementDetailViewEvent.Unauthorized)
                                Constants.FORBIDDEN -> setEvent(AnnouncementDetailViewEvent.Forbidden)
                            }
                        }
                    }

                    is DataState.Loading -> {
                        setState { getCurrentState().copy(loading = true) }
                    }

                    is DataState.Success -> {
                        dataState.data.let {
                            // The result's mediaList and assigneeList are stored under their
                            // view-state names, and loading is cleared in the same copy.
                            setState {
                                getCurrentState().copy(
                                    loading = false,
                                    title = it.title,
                                    description = it.description,
                                    imagePathList = it.mediaList,
                                    responsibleTitle = it.responsibleTitle,
                                    responsiblePeople = it.assigneeList,
                                    startDate = it.startDate,
                                    endDate = it.endDate,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
