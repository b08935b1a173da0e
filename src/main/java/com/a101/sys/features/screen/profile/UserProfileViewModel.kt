/*
 * Loads the user profile into UserProfileViewState and then reads four feature switches. When the
 * view model is built, init collects the flow from getUserMeUseCase in viewModelScope. Each
 * emission with a non-null userMeDomain sets the name fields and showNotification, then calls
 * initFeatureSwitch, which writes the four module flags in a second setState. Both updates copy
 * currentState, so the second keeps what the first set. Events sent to onTriggerEvent change
 * nothing.
 */
package com.a101.sys.features.screen.profile

import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ProfileAction
import com.a101.sys.domain.usecase.profile.GetUserProfileUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.functions.functionsIsExist
import kotlinx.coroutines.launch

class UserProfileViewModel(
    private val getUserMeUseCase: GetUserProfileUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase
) : BaseViewModel<UserProfileViewState, IViewEvent>() {
    override fun createInitialState(): UserProfileViewState = UserProfileViewState()

    override fun onTriggerEvent(event: IViewEvent) {
        when (event) {
            else -> Unit
        }
    }

    init {
        viewModelScope.launch {
            // Emissions whose userMeDomain is null are skipped, so neither the state nor the
            // switches change.
            getUserMeUseCase.invoke().collect { data ->
                data.userMeDomain?.let { userMeDomain ->
                    setState {
                        // Missing names become empty strings, so firstname "Jo" with a null
                        // lastname gives nameAndLastName "Jo " with a trailing space.
                        currentState.copy(
                            name = userMeDomain.firstname ?: "",
                            lastName = userMeDomain.lastname ?: "",
                            title = userMeDomain.title ?: "",
                            nameAndLastName = "${userMeDomain.firstname ?: ""} ${userMeDomain.lastname ?: ""}",
                            unreadNotifications = 12,
                            showNotification = functionsIsExist(
                                userMeDomain.permissions, "profile_view_notifications"
                            )
                        )
                    }
                    // This runs inside collect, so the next profile emission waits until all four
                    // switch lookups finish.
                    initFeatureSwitch()
                }
            }
        }
    }

    /**
     * The four isEnabled calls run one after another, and the state changes once, after all of
     * them return.
     */
    private suspend fun initFeatureSwitch() {
        val isVisibleNotificationsModule = featureSwitchUseCase.isEnabled(ProfileAction.ViewNotifications)
        val isVisibleContactUsModule = featureSwitchUseCase.isEnabled(ProfileAction.ViewContactUs)
        val isVisibleLogoutModule = featureSwitchUseCase.isEnabled(ProfileAction.ViewLogout)
        val isVisibleVersionNoModule = featureSwitchUseCase.isEnabled(ProfileAction.ViewVersionNo)
        setState {
            currentState.copy(
                isVisibleNotificationsModule = isVisibleNotificationsModule,
                isVisibleContactUsModule = isVisibleContactUsModule,
                isVisibleLogoutModule = isVisibleLogoutModule,
                isVisibleVersionNoModule = isVisibleVersionNoModule
            )
        }
    }
}
