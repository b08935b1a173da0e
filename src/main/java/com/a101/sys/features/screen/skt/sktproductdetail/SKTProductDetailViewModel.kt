/*
 * Backs a product detail screen: it loads one product by id, lets the user edit its amount and SKT
 * date as text, and sends those texts in an update. Loading and update results arrive as DataState
 * flows and are folded into loading, product and modal fields of the view state. setProductId must
 * come first, because both the load and the update read the id from state. Editability comes from
 * a feature switch checked once at creation, and getUserMe separately fills the store code and
 * name from the stored user.
 */
package com.a101.sys.features.screen.skt.sktproductdetail

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.SktAction
import com.a101.sys.domain.usecase.role.toRole
import com.a101.sys.domain.usecase.skt.GetSKTProductDetailUseCase
import com.a101.sys.domain.usecase.skt.UpdateSKTProductUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toSafeInt
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SKTProductDetailViewModel(
    private val getSKTProductDetailUseCase: GetSKTProductDetailUseCase,
    private val updateSKTProductUseCase: UpdateSKTProductUseCase,
    private val dataStoreManager: DataStoreManager,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
) : BaseViewModel<SKTProductDetailViewState, SKTProductDetailViewEvent>() {
    
    override fun createInitialState(): SKTProductDetailViewState {
        return SKTProductDetailViewState()
    }

    init {
        viewModelScope.launch {
            // isEditable changes only after this check resumes, so until then the view sees the
            // initial state's value.
            val isEnabled = featureSwitchUseCase.isEnabled(SktAction.UpdateProductButton)
            setState { copy(isEditable = isEnabled) }
        }
    }

    fun setProductId(id: String) {
        // The id is stored before loading because getSKTProductDetail reads it from currentState.
        setState { copy(id = id) }
        getSKTProductDetail()
    }

    override fun onTriggerEvent(event: SKTProductDetailViewEvent) {
        when (event) {
            is SKTProductDetailViewEvent.OnSKTDateChange -> onSKTDateChange(event.sktDate)
            is SKTProductDetailViewEvent.OnAmountChange -> onAmountChange(event.amount)
            SKTProductDetailViewEvent.OnUpdateClicked -> onUpdateClicked()
            SKTProductDetailViewEvent.OnModalDismiss -> onDismissDialog()
            else -> setEvent(event)
        }
    }

    /**
     * Each call starts a new collection, so calling setProductId twice runs two loads whose states
     * can interleave.
     */
    private fun getSKTProductDetail() = viewModelScope.launch {
        getSKTProductDetailUseCase(GetSKTProductDetailUseCase.Params(currentState.id))
            .collect {
                when (it) {
                    is DataState.Error -> setState { copy(isLoading = false, modalState = SKTProductDetailModalState.ErrorDialog) }
                    is DataState.Loading -> setState { copy(isLoading = true) }
                    is DataState.Success -> setState { 
                        // The editable texts start from the server values; an amount of 12.7
                        // becomes "12" through toInt, and a null amount or skt becomes empty text.
                        copy(
                            isLoading = false, 
                            product = it.data.payload.copy(
                                amountText = it.data.payload.amount?.toInt()?.toString() ?: "",
                                sktDateText = it.data.payload.skt ?: ""
                            ),
                            storeName = it.data.payload.storeName ?: "",
                        ) 
                    }
                }
            }
    }

    // Only digits are accepted and a zero amount is rejected
    private fun onAmountChange(amount: String) {
        if (!amount.all { it.isDigit() }) return
        // The fallback is not zero, so text that does not parse as an Int is not mistaken for a
        // zero amount. An empty string passes the digit check, because all() is true when there
        // are no characters, so it is rejected here like zero.
        if (amount.isEmpty() || amount.toSafeInt(Int.MIN_VALUE) == 0) return
        // Before a product has loaded, product is null and the edit is dropped.
        setState { copy(product = product?.copy(amountText = amount)) }
    }

    private fun onDismissDialog() {
        setState { copy(modalState = SKTProductDetailModalState.Unknown) }
    }

    private fun onSKTDateChange(sktDate: String) {
        // Unlike the amount, the date text is stored without any check.
        setState { copy(product = product?.copy(sktDateText = sktDate)) }
    }

    private fun onUpdateClicked() = viewModelScope.launch {
        // The edited texts are sent, not the saved amount and skt; per the fallback argument,
        // amount text that does not parse as an Int is sent as 0.
        updateSKTProductUseCase(
            UpdateSKTProductUseCase.Params(
                currentState.id,
                currentState.product?.amountText.toSafeInt(0),
                currentState.product?.sktDateText ?: ""
            )
        ).collect {
            when (it) {
                is DataState.Error -> setState { copy(isLoading = false, modalState = SKTProductDetailModalState.ErrorDialog) }
                is DataState.Loading -> setState { copy(isLoading = true) }
                is DataState.Success -> setState { 
                    // On success the sent texts become the saved amount and skt, so the shown
                    // product matches what the server accepted.
                    copy(
                        isLoading = false, 
                        product = currentState.product?.copy(amount =  currentState.product?.amountText.toSafeDouble(), skt = currentState.product?.sktDateText),
                        modalState = SKTProductDetailModalState.SuccessDialog
                    ) 
                    }
            }
        }
    }

    // Without a store code, the first four characters of the user's e-mail name are used
    fun getUserMe(storeCode: String, storeName: String) = viewModelScope.launch {
        val user = Gson().fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java)
        val role = dataStoreManager.getUserRole.first()
        // The name part is what comes before the first "@"; take(4) does not fail on shorter
        // names, so "jo@x" gives "jo".
        val code = user.email?.split("@")?.get(0)?.take(4) ?: ""
        toRole(role ?: "")

        // The storeName passed in replaces any name set by the product load, so the later of the
        // two calls wins.
        setState { copy(
            storeCode = if (storeCode.isEmpty()) code else storeCode,
            storeName = storeName
        ) }
    }
}
