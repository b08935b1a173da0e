/*
 * Holds the immutable profile screen state that UserProfileViewModel replaces through copy.
 */
package com.a101.sys.features.screen.profile

import com.a101.sys.domain.viewstate.IViewState

/**
 * The defaults show empty text and hide every module until the view model sets values.
 */
data class UserProfileViewState(
    val name: String = "",
    val lastName: String = "",
    val title: String = "",
    val nameAndLastName: String = "",
    val unreadNotifications: Int = 0,
    val showNotification: Boolean = false,
    val isVisibleNotificationsModule: Boolean = false,
    val isVisibleContactUsModule: Boolean = false,
    val isVisibleLogoutModule: Boolean = false,
    val isVisibleVersionNoModule: Boolean = false,
) : IViewState
