/*
 * Loads the current user's refunds, splits them into unpaid and paid lists, and posts status
 * changes for single refunds. On creation it reads the stored user JSON, converts its sapRegister
 * to an integer and fetches refunds for that number. The number is kept so that postStatus can
 * refetch after a successful update. All results go into one RefundViewState flow, and the
 * activity watches its loading flag. updateResponse and apiError are set and then cleared straight
 * away, so each appears only briefly.
 */
package com.a101.sys.features.screen.refund

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.refund.GetRefundsUseCase
import com.a101.sys.domain.usecase.refund.PostRefundUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RefundViewModel @Inject constructor(
    private val getRefundUseCase: GetRefundsUseCase,
    private val postRefundUseCase: PostRefundUseCase,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {

    /**
     * Starts in the loading state, so the screen shows the loader before the user lookup and the
     * first fetch complete.
     */
    private val _viewState: MutableStateFlow<RefundViewState> =
        MutableStateFlow(RefundViewState(isLoading = true))
    /**
     * Stays null until the stored user has been read. postStatus reuses it to refetch.
     */
    private var sapRegisterNo: Int? = null
    val viewState: StateFlow<RefundViewState> get() = _viewState

    init {
        getSapRegisterNo()
    }

    private fun getData(sapRegister: String) {
        viewModelScope.launch {
            _viewState.update { state ->
                state.copy(isLoading = true)
            }
            val response = getRefundUseCase(sapRegister)
            _viewState.update { state ->
                state.copy(
                    refundData = response,
                    refundNotPaidData = response?.payload?.filter {
                        // Only status 0 counts as not paid. Any other value, including a null
                        // status or a null item, goes to the paid list. For example, statuses [0,
                        // 1, null] give notPaid [0] and paid [1, null].
                        it?.transactionStatus == 0
                    } as ArrayList<RefundModel.Payload>?,
                    refundPaidData = response?.payload?.filter {
                        it?.transactionStatus != 0
                    } as ArrayList<RefundModel.Payload>?,
                    isLoading = false
                )
            }
        }
    }

    private fun getSapRegisterNo() {
        viewModelScope.launch {
            // first() reads only the currently stored user, so later changes to the stored user do
            // not trigger another fetch.
            dataStoreManager.getUser.first()?.let {
                Gson().fromJson(it, UserMeDomain::class.java).sapRegister?.let { sapRegister ->
                    sapRegisterNo = sapRegister.toInt()
                    getData(sapRegisterNo.toString())
                }
            }
        }
    }

    fun postStatus(refundId: String, status: String) {
        viewModelScope.launch {
            postRefundUseCase(refundId, status).collect { dataState ->

                when(dataState){
                    is DataState.Success -> {
                        // getData starts its own coroutine, so the refetch runs alongside the
                        // updates below and is not awaited.
                        getData(sapRegisterNo.toString())
                        _viewState.update { state ->
                            state.copy(
                                updateResponse = dataState.data,
                            )
                        }

                        // Cleared right after it is published, so later state copies do not carry
                        // the old response.
                        _viewState.update { state ->
                            state.copy(
                                updateResponse = null,
                            )
                        }
                    }
                    is DataState.Error -> {

                        _viewState.update { state ->
                            state.copy(
                                apiError = dataState.apiError
                            )
                        }

                        // Resets both one-shot fields so a collector does not handle the same
                        // error twice.
                        _viewState.update { state ->
                            state.copy(
                                updateResponse = null,
                                apiError = null
                            )
                        }
                    }
                    else -> {}
                }
            }


        }
    }

    fun setSelectedItem(payload: RefundModel.Payload?) {
        _viewState.update { state ->
            state.copy(selectedItem = payload)
        }
    }
}
