/*
 * Holds the organization screen's state in one StateFlow. At creation it reads the stored user
 * JSON and fetches that user's organization, and on request it fetches a chosen subordinate's
 * organization. Both filter methods search by name and write to the same filteredData field, which
 * each new sub-organization fetch clears.
 */
package com.a101.sys.features.screen.digitalik.organization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkOrganizationUseCase
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DigitalIkOrganizationViewModel(
    private val getDigitalIkOrganizationUseCase: GetDigitalIkOrganizationUseCase,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {
    /**
     * Starts as loading so progress shows before the first fetch. It stays true if the stored user
     * has no sapRegister, because no update happens then.
     */
    private val _viewState = MutableStateFlow(
        DigitalIkOrganizationViewState(
            isLoading = true
        )
    )

    val viewState: StateFlow<DigitalIkOrganizationViewState> get() = _viewState

    init {
        getUserData()
    }

    fun getUserData() {
        viewModelScope.launch {
            val gson = Gson()
            // Takes only the first emitted user string, so later changes to the stored user are
            // not picked up.
            val response = gson.fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java)
            response.sapRegister?.let {
                delay(300)
                val getOrganizationResponse = getDigitalIkOrganizationUseCase(it.toInt())
                _viewState.update {
                    it.copy(
                        isLoading = false,
                        organizationData = getOrganizationResponse
                    )
                }
            }
        }
    }

    fun filterUser(key: String) {
        // Matches case-insensitive substrings of fullName. Null entries and null names never
        // match, and an empty key keeps every named entry. If no response is loaded yet,
        // filteredData becomes null.
        val filteredList = viewState.value.organizationData?.payload?.subordinates?.filter {
            it?.fullName?.lowercase()?.contains(key.lowercase()) == true
        }

        _viewState.update {
            it.copy(
                isLoading = false,
                filteredData = filteredList
            )
        }
    }

    fun filterSubUser(key: String) {
        // Matches the same way as filterUser but over the sub-organization, and overwrites the
        // same filteredData.
        val filteredList = viewState.value.subOrganizationData?.payload?.subordinates?.filter {
            it?.fullName?.lowercase()?.contains(key.lowercase()) == true
        }

        _viewState.update {
            it.copy(
                isLoading = false,
                filteredData = filteredList
            )
        }
    }

    fun getSubUserData(userId: Int) {
        viewModelScope.launch {
            _viewState.update {
                it.copy(isLoading = true)
            }
            delay(300)
            val getOrganizationResponse = getDigitalIkOrganizationUseCase(userId)
            _viewState.update {
                // Clearing filteredData keeps results filtered from the previous list from showing
                // over the new one.
                it.copy(
                    isLoading = false,
                    subOrganizationData = getOrganizationResponse,
                    filteredData = null
                )
            }

        }
    }
}
