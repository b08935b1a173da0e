/*
 * Holds one profile UI state; both fields default to not loading with no user.
 */
package com.a101.sys.domain.usecase.profile

import com.a101.sys.domain.datastate.dashboard.UserMeDomain

data class UserProfileUseCaseState(
    val isLoading: Boolean = false,
    val userMeDomain: UserMeDomain? = null,
)
