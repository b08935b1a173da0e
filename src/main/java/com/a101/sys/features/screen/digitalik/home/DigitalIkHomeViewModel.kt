/*
 * Builds the digital HR home screen state from three independent coroutines started at
 * construction. Each coroutine merges its result into one shared MutableStateFlow through update
 * and copy, so results can arrive in any order without erasing each other's fields. The profile
 * stream derives two permission flags from function values, and the banner call stores banners. A
 * stored user JSON is parsed for a register number that triggers a separate user fetch. Whichever
 * load updates first clears isLoading.
 */
package com.a101.sys.features.screen.digitalik.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkBannerUseCase
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DigitalIkHomeViewModel(
    private val getUserMeUseCase: GetUserMeUseCase,
    private val getDigitalIkBannerUseCase: GetDigitalIkBannerUseCase,
    private val getDigitalIkUserUseCase: GetDigitalIkUserUseCase,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * Starts as loading; no update ever sets it back to true, so later loads refresh their fields
     * without showing loading again.
     */
    private val _viewState = MutableStateFlow(
        DigitalIkHomeViewState(isLoading = true)
    )
    val viewState: StateFlow<DigitalIkHomeViewState> = _viewState

    init {
        controlButtons()
        getBanner()
        getUserDto()
    }

    private fun controlButtons() {
        viewModelScope.launch {
            // Every emission recomputes both flags from scratch; emissions whose userMeDomain is
            // null leave the state untouched.
            getUserMeUseCase().collect { response ->
                val newState = response.userMeDomain

                newState?.let { userMeDomain ->
                    val managerProfile =
                        userMeDomain.permissions?.functions?.let { functionList ->
                            functionList.filter { it.value?.contains("temporary_store_assignment") == true }
                                .size > 0
                        } ?: false
                    // Set by the first function whose value contains the substring, where the loop
                    // stops; missing permissions or functions leave it false.
                    var orgChart = false

                    userMeDomain.permissions?.functions?.let {
                        for (func in it) {
                            if (func.value?.contains("digital_hr_sub_organization") == true) {
                                orgChart = true
                                break
                            }
                        }
                    }

                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            data = userMeDomain,
                            canSeeTemporariryStoreAssigment = managerProfile,
                            canSeeOrganization = orgChart
                        )
                    }
                }
            }
        }
    }

    private fun getBanner() {
        viewModelScope.launch {
            val banners = getDigitalIkBannerUseCase()
            _viewState.update {
                it.copy(
                    isLoading = false,
                    banners = banners
                )
            }
        }
    }

    private fun getUserData(id: Int) {
        viewModelScope.launch {
            val digitalIkUser = getDigitalIkUserUseCase(
                perNumber = id
            )
            _viewState.update {
                it.copy(
                    isLoading = false,
                    digitalIkUser = digitalIkUser
                )
            }
        }
    }

    private fun getUserDto() {
        viewModelScope.launch {
            // first() reads the currently stored user only once, so later changes to the stored
            // value do not trigger another fetch.
            val user = dataStoreManager.getUser.first()
            user?.let {
                val userDto: UserMeDomain = Gson().fromJson(user, UserMeDomain::class.java)
                // Without a sapRegister the user fetch is skipped and digitalIkUser stays null.
                userDto.sapRegister?.let { getUserData(it) }
            }
        }
    }
}
