/*
 * Drives a screen that lists SKT product groups for one store and month. getUserMe has to run
 * first. It reads the stored user and role, settles the store code, and then either loads the
 * month list or asks the screen to pick a store. A successful month load preselects the first
 * month and fetches its groups, and a later SelectMonth event swaps the month and fetches again.
 * All loads run in viewModelScope and share state through setState and currentState.
 */
package com.a101.sys.features.screen.skt.sktproductgroup

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.skt.SktMonthListPayload
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.SktAction
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.role.toRole
import com.a101.sys.domain.usecase.skt.GetSKTGroupListUseCase
import com.a101.sys.domain.usecase.skt.GetSKTMonthListUseCase
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SKTProductGroupViewModel(
    private val getSKTGroupListUseCase: GetSKTGroupListUseCase,
    private val getSKTMonthListUseCase: GetSKTMonthListUseCase,
    private val dataStoreManager: DataStoreManager,
    private val featureSwitchUseCase: FeatureSwitchUseCase
) : BaseViewModel<SKTProductGroupViewState, SKTProductGroupViewEvent>() {

    init {
        viewModelScope.launch {
            // isCreateVisible keeps its initial-state value until this suspend call returns, so
            // the button can change after the first render.
            val showGroupAdd = featureSwitchUseCase.isEnabled(SktAction.ProductAddButton)
            setState { copy(isCreateVisible = showGroupAdd) }
        }
    }

    override fun createInitialState(): SKTProductGroupViewState {
        return SKTProductGroupViewState()
    }

    override fun onTriggerEvent(event: SKTProductGroupViewEvent) {
        // Only month selection is handled here; every other event is passed unchanged to setEvent
        // for the screen to act on.
        when (event) {
            is SKTProductGroupViewEvent.SelectMonth -> {
                setSelectMonth(event.item)
            }
            else -> {
                setEvent(event)
            }
        }
    }

    internal fun getSKTGroupList() = viewModelScope.launch {
         // Nothing is requested while no month is selected, as happens when the month list comes
         // back empty.
         currentState.selectedMonth?.let {
             getSKTGroupListUseCase(
                 GetSKTGroupListUseCase.Params(
                     currentState.storeCode,
                     it.year,
                     it.month
                 )
             ).also { pagedResponse ->

                 setState {
                     currentState.copy(
                         groupList = pagedResponse
                     )
                 }
             }
         }
    }

    private fun getSktMonthsList() = viewModelScope.launch {
        getSKTMonthListUseCase(
            GetSKTMonthListUseCase.Params(
                storeCode = currentState.storeCode
            )
        ).collect {
            when (it) {
                is DataState.Error -> {
                    setState { copy(isLoading = false) }
                }

                is DataState.Loading -> {
                    setState { copy(isLoading = true) }
                }

                is DataState.Success -> {

                    // Appends the year to each label, so monthString "March" with year 2024
                    // becomes "March 2024".
                    val mutatedMonthList = it.data.payload.map { month ->
                        month.copy(monthString = "${month.monthString} ${month.year}")
                    }

                    setState {
                        copy(
                            isLoading = false,
                            sktMonthList = mutatedMonthList,
                            selectedMonth = mutatedMonthList.firstOrNull()
                        )
                    }

                    // Runs after setState so that the group request reads the month that was just
                    // selected.
                    getSKTGroupList()
                }
            }
        }
    }

    private fun setSelectMonth(payload: SktMonthListPayload?) {
        setState {
            currentState.copy(
                selectedMonth = payload
            )
        }
        // Same order as in the month load: the state is updated first, then the groups for that
        // month are requested.
        getSKTGroupList()
    }

    fun getUserMe(storeCode: String, storeName: String) = viewModelScope.launch {
        val userString = dataStoreManager.getUser.first()
        val user = Gson().fromJson(userString, UserMeDomain::class.java)
        val userRole = dataStoreManager.getUserRole.first()

        // The user's own store code is the first four characters of the e-mail's local part
        val userStoreCode = user.email!!.split("@")[0].take(4)
        val role = toRole(userRole ?: "")
        setState { copy(
                storeCode = storeCode.ifEmpty { userStoreCode },
                storeName = storeName,
                userRole = role
            )
        }
        // Other roles that were given no store are sent to store selection instead of getting
        // months for their fallback code.
        if (storeCode.isNotEmpty() || role == Role.MS || role == Role.MSY) {
            getSktMonthsList()
        } else {
            setEvent(SKTProductGroupViewEvent.SelectStore)
        }
    }

    /**
     * Updates only the store fields and starts no load.
     */
    fun setStore(storeCode: String, storeName: String) {
        setState { copy(
            storeCode = storeCode,
            storeName = storeName
        ) }
    }
}
