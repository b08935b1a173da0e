/*
 * Loads the signed-in user's profile and permissions and exposes them as one state stream.
 * getUserDto reads the stored user JSON once and parses it with Gson. It takes sapRegister as an
 * Int and starts two separate fetches with it. Each fetch writes only its own field into the
 * shared state, so either can finish first.
 */
package com.a101.sys.features.screen.digitalik.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkPermissionsUseCase
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DigitalIkProfileViewModel(
    private val getDigitalIkUserUseCase: GetDigitalIkUserUseCase,
    private val getDigitalIkPermissionsUseCase: GetDigitalIkPermissionsUseCase,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * Starts with isLoading true. Each fetch sets it false when done, so it turns false after the
     * first result arrives, not after both.
     */
    private val _viewState: MutableStateFlow<DigitalIkProfileViewState> = MutableStateFlow(
        DigitalIkProfileViewState(
            isLoading = true
        )
    )

    /**
     * Runs on viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
     */
    fun getPermissions(userId: Int) {
        viewModelScope.launch {
            val response = getDigitalIkPermissionsUseCase(userId)
            _viewState.update {
                it.copy(
                    isLoading = false,
                    digitalIkPermissions = response
                )
            }
        }
    }

    fun getUserData(userId: Int) {
        viewModelScope.launch {
            val response = getDigitalIkUserUseCase(perNumber = userId)
            _viewState.update {
                it.copy(
                    isLoading = false,
                    digitalIkUser = response
                )
            }
        }
    }

    /**
     * If sapRegister is null, neither fetch runs and isLoading stays true.
     */
    fun getUserDto() {
        viewModelScope.launch {
            val gson = Gson()
            val user =
                gson.fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java).sapRegister?.toInt()

            user?.let {
                getUserData(it)
                getPermissions(it)
            }
        }
    }


    val viewState: StateFlow<DigitalIkProfileViewState>
        get() = _viewState
}
