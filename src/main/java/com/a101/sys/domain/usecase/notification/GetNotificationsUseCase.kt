/*
 * Exposes paged notifications loaded on the IO dispatcher, plus delete, update and count
 * operations. Each operation turns a repository flow into a new flow of DataState values that
 * keeps the success data and the error apiError and emits a fresh Loading.
 */
package com.a101.sys.domain.usecase.notification

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.NotificationsRepository
import com.a101.sys.domain.usecase.audit.NotificationPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNotificationsUseCase(private val notificationsRepository: NotificationsRepository) {

    /**
     * Pages hold 20 items. Pager calls this lambda for each new paging generation, so every
     * refresh gets its own NotificationPagingSource.
     */
    operator fun invoke() = Pager(PagingConfig(20)) {
        NotificationPagingSource(notificationsRepository)
    }.flow.flowOn(Dispatchers.IO)

    /**
     * The returned flow is cold: the repository is called only on collection, with id and isAll
     * passed through unchanged.
     */
    fun deleteNotification(id: String, isAll: Boolean) = flow {
        notificationsRepository.deleteNotifications(id, isAll).collect {
            when (it) {
                is DataState.Success -> emit(DataState.Success(it.data))
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
            }
        }
    }

    /**
     * Applies the same rewrapping as deleteNotification to the repository's update flow.
     */
    fun updateNotification(id: String, isAll: Boolean) = flow {
        notificationsRepository.updateNotifications(id, isAll).collect {
            when (it) {
                is DataState.Success -> emit(DataState.Success(it.data))
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
            }
        }
    }

    /**
     * Rewraps the repository's count states, passing the Success data on as is.
     */
    fun getNotificationsCount() = flow {
        notificationsRepository.getNotificationsCounts().collect {
            when (it) {
                is DataState.Success -> emit(DataState.Success(it.data))
                is DataState.Error -> emit(DataState.Error(it.apiError))
                is DataState.Loading -> emit(DataState.Loading())
            }
        }
    }


}
