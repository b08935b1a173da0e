/*
 * Holds a paged list of notifications and the actions of marking them read and deleting them. On
 * creation it asks the use case for a paging flow, caches it in the view-model scope and publishes
 * it in the state. Each mark-read or delete request collects a use-case flow, and on success or
 * error it builds a fresh paged flow so the list reloads.
 */
package com.a101.sys.features.screen.profile

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationsViewModel(
    val getNotificationsUseCase: GetNotificationsUseCase,
) : BaseViewModel<NotificationsViewState, NotificationViewEvent>() {

    init {
        viewModelScope.launch {
            getNotifications()
        }
    }

    override fun onTriggerEvent(event: NotificationViewEvent) {}

    override fun createInitialState(): NotificationsViewState = NotificationsViewState()

    fun onLoadMore() {}

    private fun getNotifications() = viewModelScope.launch {
        setLoading(true)
        // cachedIn keeps loaded pages in viewModelScope, so the flow can be collected again, for
        // example after recomposition, without refetching.
        val notificationFlow = getNotificationsUseCase.invoke().cachedIn(viewModelScope)

        setState {
            currentState.copy(
                pagedFlow = notificationFlow,
            )
        }
        // isLoading clears a fixed 3,000 ms after the flow is set, independent of the pager's own
        // load progress.
        delay(3_000L)
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        setState {
            this@setState.copy(
                isLoading = isLoading
            )
        }
    }


    /**
     * @param isAll true ise tum bildirimleri read olarak güncelliyoruz ve id 0 olarak geciyoruz.
     */
    fun updateNotifications(id: String, isAll: Boolean) {
        viewModelScope.launch {
            // Error and Success both rerun getNotifications, which replaces pagedFlow; Loading
            // sets the flag, and that later refetch clears it after its delay.
            getNotificationsUseCase.updateNotification(id, isAll).collect {
                when (it) {
                    is DataState.Error -> getNotifications()
                    is DataState.Loading -> setLoading(true)
                    is DataState.Success -> getNotifications()
                }
            }
        }
    }

    /**
     * @param isAll true ise tum bildirimleri siliyoruz ve id 0 olarak geciyoruz.
     */
    fun deleteNotifications(id: String, isAll: Boolean) {
        viewModelScope.launch {
            getNotificationsUseCase.deleteNotification(id, isAll).collect {
                // Loading is ignored here, unlike the update path, so the flag changes only once
                // getNotifications runs.
                when (it) {
                    is DataState.Error -> getNotifications()
                    is DataState.Loading -> {}
                    is DataState.Success -> getNotifications()
                }
            }
        }
    }

    fun deleteAll() = viewModelScope.launch {
        // The id "0" with isAll true is the convention for acting on every notification.
        deleteNotifications("0", true)
    }

    fun markAllRead() = viewModelScope.launch {
        updateNotifications("0", true)
    }
}
