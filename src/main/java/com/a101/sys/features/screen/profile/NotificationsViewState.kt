/*
 * Screen state for the notifications list, which the view model fills with pagedFlow and
 * isLoading. isLoading defaults to true, so the first frame shows loading before any fetch starts.
 */
package com.a101.sys.features.screen.profile

import androidx.compose.runtime.Stable
import androidx.paging.PagingData
import com.a101.sys.data.local.entity.NotificationEntity
import com.a101.sys.data.local.entity.NotificationResponse
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

@Stable
data class NotificationsViewState(
    val notifications: NotificationResponse? = null,
    val pagedFlow: Flow<PagingData<NotificationEntity>>? = null,
    val data: ArrayList<NotificationEntity>? = null,
    val isLoading: Boolean = true,
) : IViewState
