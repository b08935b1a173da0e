/*
 * Fills the state of a BS tracking landing screen from use cases and the local data store. On
 * creation, one coroutine loads sub-roles, then three feature switches, then the stored role code,
 * then the stored user JSON, in that order. Each step updates state through a setState copy. A
 * second coroutine, also started from init, turns notification counts into four number cards.
 * onPersonnelClick sets the personnel flag to the opposite of the value the caller passes.
 */
package com.a101.sys.features.screen.bstracking.main

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.bstracking.NumberCardModel
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.auth.DashBoardAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BSTrackingMainViewModel(
    private val bsTrackingMainUseCase: BsTrackingMainUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel<BSTrackingMainViewState, BSTrackingLandingViewEvent>() {

    init {
        viewModelScope.launch {
            // collect suspends until the sub-roles flow completes, so the switch, role and user
            // steps below only run after that. Error and Loading results leave the state
            // unchanged.
            bsTrackingMainUseCase.getSubRoles().collect { result ->
                when (result) {
                    is DataState.Success -> {
                        setState {
                            copy(
                                subRoles = result.data.payload,
                            )
                        }
                    }

                    is DataState.Error -> {

                    }

                    is DataState.Loading -> {}
                }
            }

            // The three switches are read one after another, and all three are written in a single
            // setState.
            val isVisibleStats = featureSwitchUseCase.isEnabled(DashBoardAction.BSTrackingStats)
            val isVisibleCard = featureSwitchUseCase.isEnabled(DashBoardAction.BSTrackingShowCard)
            val isVisibleSubRoles = featureSwitchUseCase.isEnabled(DashBoardAction.BSTrackingSubOrganization)
            setState {
                copy(
                    isVisibleStats = isVisibleStats,
                    isVisibleCard = isVisibleCard,
                    isVisibleSubRoles = isVisibleSubRoles
                )
            }

            // The mapped flow is read once, for the currently stored role code.
            dataStoreManager.getUserRoleCode.map { userRoleCode ->
                val role = Role.values().firstOrNull { role -> role.type == userRoleCode }
                // If no Role has a type equal to the stored code, role is set to null.
                setState {
                    copy(
                        role = role?.name,
                    )
                }
            }.first()
            val user = dataStoreManager.getUser.first()
            // The first stored user string is parsed by Gson into UserMeDomain, and the result is
            // stored as user.
            val decodedUser = Gson().fromJson(user, UserMeDomain::class.java)
            setState {
                copy(
                    user = decodedUser
                )
            }
        }

        // This launches separately from the coroutine above and does not wait for it, so the two
        // may update state in either order.
        getNotificationsCount()
    }

    override fun createInitialState(): BSTrackingMainViewState {
        return BSTrackingMainViewState()
    }

    override fun onTriggerEvent(event: BSTrackingLandingViewEvent) {

    }

    /**
     * The use case is called with null and true; the returned Job is not kept by init.
     */
    fun getNotificationsCount() = viewModelScope.launch {
        bsTrackingMainUseCase.getNotificationsCount(null, true)
            .collect { result ->
                when (result) {
                    is DataState.Success -> {
                        val payload = result.data.payload

                        // Cards are always added in the fixed order Toplam, Devam Eden,
                        // Tamamlanan, İptal Edilen. Each card is darkGrayishBlue when its field is
                        // null, including when payload itself is null. For example, total 5 with
                        // onGoing null gives a pureBlue Toplam card and a darkGrayishBlue Devam
                        // Eden card.
                        val cardList = mutableListOf<NumberCardModel>()
                        cardList.add(
                            NumberCardModel(
                                title = "Toplam",
                                value = payload?.total.orZero(),
                                color = if (payload?.total == null) SosColors.darkGrayishBlue else SosColors.pureBlue
                            )
                        )
                        cardList.add(
                            NumberCardModel(
                                title = "Devam Eden",
                                value = payload?.onGoing.orZero(),
                                color = if (payload?.onGoing == null) SosColors.darkGrayishBlue else SosColors.headerRowYellow
                            )
                        )
                        cardList.add(
                            NumberCardModel(
                                title = "Tamamlanan",
                                value = payload?.completed.orZero(),
                                color = if (payload?.completed == null) SosColors.darkGrayishBlue else SosColors.headerRowGreen
                            )
                        )
                        cardList.add(
                            NumberCardModel(
                                title = "İptal Edilen",
                                value = payload?.cancelled.orZero(),
                                color = if (payload?.cancelled == null) SosColors.darkGrayishBlue else SosColors.headerRowRed
                            )
                        )


                        // State receives a new ArrayList built from the local mutable list.
                        setState {
                            copy(
                                notificationsCount = ArrayList(cardList)
                            )
                        }

                    }
                    is DataState.Loading -> {
                    }
                    is DataState.Error -> {
                    }
                }
            }
    }

    /**
     * The stored value is the inverse of the argument, so callers pass the current flag. For
     * example, isActive true sets isPersonnelActive to false.
     */
    fun onPersonnelClick(isActive: Boolean) {
        setState {
            copy(
                isPersonnelActive = !isActive
            )
        }
    }
}
