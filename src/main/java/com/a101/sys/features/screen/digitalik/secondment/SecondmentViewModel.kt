/*
 * Reads the signed-in user's SAP register from stored JSON, then fetches that register's shops and
 * exposes loading, payload and assignment results through one state flow. getUserDto runs from
 * init and must finish parsing before getShops is called. assignRequest later overwrites the shop
 * payload with its own response. The two filter helpers are pure lookups over a person list and
 * touch no state.
 */
package com.a101.sys.features.screen.digitalik.secondment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.digitalik.PersonList
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkTempEmploymentUseCase
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

class SecondmentViewModel(
    private val getDigitalIkTempEmploymentUseCase: GetDigitalIkTempEmploymentUseCase,
    private val dataStoreManager: DataStoreManager,
) :
    ViewModel() {

    /**
     * Starts in the loading state, so the screen shows progress until the user record has been
     * read.
     */
    private val _viewState = MutableStateFlow(DigitalIkHomeViewState(true))
    val viewState: StateFlow<DigitalIkHomeViewState>
        get() = _viewState

    init {
        getUserDto()
    }

    private fun getShops(currentUser: Int) {
        viewModelScope.launch {
            _viewState.update { it.copy(true) }
            val result = getDigitalIkTempEmploymentUseCase.invokeShops(currentUser)
            _viewState.update {
                it.copy(
                    false, result?.payload
                )
            }
        }
    }

    private fun getUserDto() {
        viewModelScope.launch {
            // Only the first stored value is used; if sapRegister is null nothing is updated, so
            // the state stays loading and no shops are requested.
            dataStoreManager.getUser.first().also { userMeDomain ->
                Gson().fromJson(userMeDomain, UserMeDomain::class.java).let { userDto ->
                    userDto.sapRegister?.toInt()?.let { sapRegister ->
                        _viewState.update {
                            it.copy(isLoading = false, sapRegisterNo = sapRegister.toString())
                        }
                        // getShops sets loading back to true right after this update, so the false
                        // written above only lasts until the shop call starts.
                        getShops(sapRegister)
                    }
                }
            }
        }
    }

    fun assignRequest(data: AssignSecondmentRequest) {
        viewModelScope.launch {
            _viewState.update { it.copy(true) }
            val result = getDigitalIkTempEmploymentUseCase.assignSecondmentRequest(data)
            // Clears the shop payload while storing the assignment response.
            _viewState.update {
                it.copy(
                    false,
                    null,
                    result,
                    null
                )
            }
        }
    }

    fun filterUser(personals: ArrayList<PersonList?>, string: String): ArrayList<String> {
        val allPersonel = ArrayList<String>()
        personals.forEach {
            // Compares case-insensitively with the default locale; people whose ename is null are
            // skipped, so the list can be shorter than the number of matches.
            if (it?.btrtl?.lowercase(Locale.getDefault()) == string.lowercase(Locale.getDefault())) {
                it.ename?.let { name -> allPersonel.add(name) }
            }
        }
        return allPersonel
    }

    // Returns the pernr of the last matching person, or 0 when that pernr is missing.
    fun filteredUsers(personals: ArrayList<PersonList?>, string: String): Int {
        var result = 0
        personals.forEach {
            // Unlike filterUser this match is case-sensitive, so "ab" does not match "AB".
            if (it?.btrtl == string) {
                result = it.pernr?.toInt() ?: 0
            }
        }
        return result
    }
}
