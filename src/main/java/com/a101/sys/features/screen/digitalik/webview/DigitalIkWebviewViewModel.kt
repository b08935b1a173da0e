/*
 * Requests a token for the web view as soon as the view model is created. It reads the stored user
 * JSON and the tckn value from DataStoreManager, takes the first emission of each, and sends
 * sapRegister plus tckn to GetDigitalIkUserUseCase. Each DataState emitted by that flow is folded
 * into PowerBiDetailReportViewState through setState, so the screen sees loading and then either
 * the token or an error message. Errors also raise a ShowModal event, and onClearErrorMessage
 * undoes this by clearing the message and raising HideModal.
 */
package com.a101.sys.features.screen.digitalik.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.digitalik.DigitalIkTokenRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.digitalik.GetDigitalIkUserUseCase
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DigitalIkWebviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val getDigitalIkUserUseCase: GetDigitalIkUserUseCase,
    private val getUserMeUseCase: GetUserMeUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel<PowerBiDetailReportViewState, PowerBiViewEvent>() {

    override fun createInitialState(): PowerBiDetailReportViewState = PowerBiDetailReportViewState()

    /**
     * Runs once for each view model instance, so the request starts before any user action, and a
     * newly created view model requests again.
     */
    init {
        getToken()
    }

    private fun getToken() {
        viewModelScope.launch {
            val gson = Gson()
            // first() suspends until the store emits once and then stops collecting, so later
            // changes to the stored user do not affect this request.
            val json = dataStoreManager.getUser.first()
            val userModel: UserMeDomain = gson.fromJson(json, UserMeDomain::class.java)
            val tckn = dataStoreManager.getTCKN.first()

            getDigitalIkUserUseCase.getToken(DigitalIkTokenRequest(userModel.sapRegister.toString() , tckn))
                .collect { dataState ->
                    when (dataState) {
                        is DataState.Success -> {

                            val data = dataState.data.payload

                            // Success changes only isLoading and token; an earlier errorMessage
                            // stays in the state until onClearErrorMessage is called.
                            setState {
                                copy(
                                    isLoading = false,
                                    token = data?.token,
                                )
                            }

                        }
                        is DataState.Error -> {
                            val friendlyMessage = dataState.apiError?.friendlyMessage

                            setState {
                                copy(
                                    isLoading = false,
                                    errorMessage = friendlyMessage,
                                    modalState = DigitalIKModalState.NONE
                                )
                            }
                            // Showing the modal depends on this one-shot event, because modalState
                            // is set to NONE just above.
                            setEvent(PowerBiViewEvent.ShowModal)
                        }
                        is DataState.Loading -> {
                            setState { copy(isLoading = true) }
                        }
                    }
                }
        }
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null, modalState = DigitalIKModalState.NONE) }
        setEvent( PowerBiViewEvent.HideModal )
    }

    override fun onTriggerEvent(event: PowerBiViewEvent) {
        when (event) {

            else -> {}
        }
    }
}
