/*
 * Drives a store-to-store transfer suggestion screen. The user picks a sender store, and the view
 * model asks the stores use case which receiver it already has. It then fetches suggested products
 * for the sender and receiver pair and saves the edited list. Each use-case result becomes view
 * state through setState, and two near-identical helpers map the status codes 201, 200, 208 and
 * 102 to dialog and enable flags. Each step reads state written by an earlier one: the query and
 * the save read senderStore and sendToStore, and the save sends whatever productList the query and
 * later quantity edits left behind.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.storetransfer.AstrasSuggestItem
import com.a101.sys.data.model.storetransfer.SaveAstrasSuggestionProductsResponse
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.PostGetAstrasSuggestionUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.SaveAstrasSuggestionProductsUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toSafeInt
import com.a101.sys.utils.extensions.toSafeIntOrDouble
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import java.io.IOException
import java.util.regex.Pattern

/**
 * Holds no state of its own; all data lives in AstrasSuggestionViewState and is read through
 * currentState and changed only through setState copies.
 */
class AstrasSuggestionViewModel(
    private val getAstrasStoresUseCase: GetAstrasStoresUseCase,
    private val postGetAstrasSuggestionUseCase: PostGetAstrasSuggestionUseCase,
    private val saveAstrasSuggestionProductsUseCase: SaveAstrasSuggestionProductsUseCase,
) :
    BaseViewModel<AstrasSuggestionViewState, AstrasSuggestionViewEvent>() {
    /**
     * No event is handled here; every state change comes through the public methods below.
     */
    override fun onTriggerEvent(event: AstrasSuggestionViewEvent) {}

    override fun createInitialState(): AstrasSuggestionViewState {
        return AstrasSuggestionViewState()
    }

    /**
     * Looks up the receiver already tied to the current sender store, passing an empty string as
     * the first parameter. Only IOException is caught; it clears isLoading and returns before any
     * status handling.
     */
    private fun onCheckStoreTransfer() = viewModelScope.launch {
        setState { copy(isLoading = true) }

        val result = try {
            getAstrasStoresUseCase(
                GetAstrasStoresUseCase.Params(
                    "",
                    currentState.senderStore?.storeCode
                )
            )
        } catch (e: IOException) {
            setState { copy(isLoading = false) }
            return@launch
        }
        if (result.isSuccessful) {
            result.body()?.let {
                // The status handler runs before the receiver check, so that check can override
                // isSentToStoreEnabled. For example, a 201 payload sets it to false, and an item
                // with an empty receiver then sets it back to true.
                it.payload?.let { payload ->
                    setErrorGetAstrasStores(payload.statusCode.orZero(), payload.message.orEmpty())
                    // Only the first returned item is used. An empty receiver lets the user pick
                    // one manually; otherwise the receiver is preset and the flag set by the
                    // status handler is kept.
                    payload.astrasItems?.firstOrNull()?.let { astrasItem ->
                        if(astrasItem.recieverstore.isNullOrEmpty()){
                            setState { copy(isSentToStoreEnabled = true) }
                        }else{
                            setState {
                                copy(
                                    sendToStore = StoreData(
                                        storeCode = astrasItem.recieverstore,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Here the HTTP code, not a payload status, goes through the same mapping; codes
            // outside 201, 200, 208 and 102 match no branch and leave the flags unchanged.
            setErrorGetAstrasStores(result.code(), result.message())
        }

        // This runs after the status mapping, so a 102 status, which sets isLoading to true, still
        // ends with loading cleared.
        setState { copy(isLoading = false) }
    }

    /**
     * Maps a stores-lookup status to a full set of screen flags; any other code changes nothing.
     * The 208 message names the current sender store, so senderStore must already be set.
     */
    private fun setErrorGetAstrasStores(code: Int, message: String? = null) {
        when (code) {
            201 -> {
                setState {
                    copy(
                        isLoading = false,
                        isRequestUsed = false,
                        isErrorState = false,
                        isActionDisabled = false,
                        isShowDialog = true,
                        dialogTitle = "Talep Alındı",
                        dialogMessage = message.orEmpty(),
                        isSentToStoreEnabled = false
                    )
                }
            }

            200 -> {
                setState {
                    copy(
                        isLoading = false,
                        isRequestUsed = false,
                        isErrorState = true,
                        isActionDisabled = true,
                        isShowDialog = false,
                        dialogTitle = "",
                        dialogMessage = "",
                        isSentToStoreEnabled = true

                    )
                }
            }

            208 -> {
                setState {
                    copy(
                        isLoading = false,
                        isRequestUsed = true,
                        isErrorState = false,
                        isActionDisabled = false,
                        isShowDialog = true,
                        dialogTitle = "Talep Alındı",
                        dialogMessage = "${senderStore?.storeCode} numaralı mağaza gün içerisinde öneri talebi alarak ilgili talebi kullanmıştır.",
                        isSentToStoreEnabled = false
                    )
                }
            }

            102 -> {
                setState {
                    copy(
                        isLoading = true,
                        isRequestUsed = false,
                        isErrorState = true,
                        isActionDisabled = false,
                        isShowDialog = false,
                        dialogTitle = "",
                        dialogMessage = "",
                        isSentToStoreEnabled = false
                    )
                }
            }
        }
    }

    /**
     * Same mapping as the stores lookup, with differences: 200 sets isRequestUsed to true, 208
     * sets it to false, and 102 also shows the dialog with the server message.
     */
    internal fun setErrorPostGetAstrasSuggestion(code: Int, message: String? = null) {
        when (code) {
            201 -> {
                setState {
                    copy(
                        isLoading = false,
                        isRequestUsed = false,
                        isErrorState = false,
                        isActionDisabled = false,
                        isShowDialog = true,
                        dialogTitle = "Talep Alındı",
                        dialogMessage = message.orEmpty(),
                        isSentToStoreEnabled = false
                    )
                }
            }

            200 -> {
                setState {
                    copy(
                        isLoading = false,
                        isRequestUsed = true,
                        isErrorState = true,
                        isActionDisabled = true,
                        isShowDialog = false,
                        dialogTitle = "",
                        dialogMessage = "",
                        isSentToStoreEnabled = true
                    )
                }
            }

            208 -> {
                setState {
                    copy(
                        isLoading = false,
                        isRequestUsed = false,
                        isErrorState = false,
                        isActionDisabled = false,
                        isShowDialog = true,
                        dialogTitle = "Talep Alındı",
                        dialogMessage = "${senderStore?.storeCode} numaralı mağaza gün içerisinde öneri talebi alarak ilgili talebi kullanmıştır.",
                        isSentToStoreEnabled = false
                    )
                }
            }

            102 -> {
                setState {
                    copy(
                        isLoading = true,
                        isRequestUsed = false,
                        isErrorState =  true,
                        isActionDisabled = false,
                        isShowDialog = true,
                        dialogTitle = "Talep Alındı",
                        dialogMessage = message.orEmpty(),
                        isSentToStoreEnabled = false
                    )
                }
            }
        }
    }

    /**
     * Matches rows by productCode, so every row sharing that code gets the same isChecked value.
     */
    fun onCheckedChange(
        productModel: AstrasSuggestionProductModel,
        isSelected: Boolean
    ) {
        // The list is rebuilt rather than changed in place, so the new state holds a different
        // list instance.
        val productList =  currentState.productList.map {  model ->
            if (model.productCode == productModel.productCode) {
                model.copy(isChecked = isSelected)
            } else {
                model
            }
        }.toList()

        setState { copy(productList = productList) }
    }

    /**
     * Resets the screen with positional copy arguments. They must stay in the exact order of
     * AstrasSuggestionViewState's constructor, because reordering those parameters would silently
     * swap same-typed values such as the booleans or the two strings.
     */
    fun onCleanClicked() {
        setState {
            copy(
                null,
                null,
                emptyList(),
                emptyList(),
                null,
                false,
                false,
                false,
                false,
                false,
                AstrasSuggestionModalState.NONE,
                false,
                false,
                "",
                "",
                false
            )
        }
    }


    fun onDismissDialog() {
        setState { copy(isShowDialog = false) }
    }

    fun onFirstStoreSelect() {
        // The event opens the modal, and FIRST_SELECT_STORE tells it to pick the sender store.
        setEvent(AstrasSuggestionViewEvent.ShowModal.INSTANCE)
        setState { copy(modalState = AstrasSuggestionModalState.FIRST_SELECT_STORE) }
    }

    /**
     * Missing stores are sent as empty codes, and each quantity string is converted with
     * toSafeInt, using 1 as its fallback argument.
     */
    fun onProductTransferAddClicked() = viewModelScope.launch {
        val params = SaveAstrasSuggestionProductsUseCase.Params(
            senderStoreCode = currentState.senderStore?.storeCode.orEmpty(),
            receiverStoreCode = currentState.sendToStore?.storeCode.orEmpty(),
            // Every suggested row is sent: the rows have no check box (AstrasSuggestionProductView
            // never calls onCheckedChange), so isChecked stays false and a filter would send nothing.
            products = currentState.productList.map { product ->
                AstrasSuggestItem(
                    product.productCode,
                    product.productName,
                    product.barcode,
                    product.quantity.toSafeInt(1),
                    product.unitOfMeasure
                )
            }
        )

        // onStart marks saving. Every failure path clears isSaving and sets SAVE_FAILED, and a
        // success sets SAVED_SUCCESSFULLY.
        saveAstrasSuggestionProductsUseCase(params)
            .onStart { setState { copy(isSaving = true) } }
            .catch { exception ->
                if (exception is HttpException) {
                    // An HTTP error body is read as a single string here; an empty body falls
                    // through to the generic failure state without a title or message.
                    val errorString = exception.response()?.errorBody()?.string().orEmpty()
                    if (errorString.isNotEmpty()) {
                        val response =
                            Gson().fromJson(
                                errorString,
                                SaveAstrasSuggestionProductsResponse::class.java
                            )
                        // A response without friendlyMessage yields an empty dialog title and
                        // message.
                        val title = response.friendlyMessage?.title.orEmpty()
                        val message = response.friendlyMessage?.message.orEmpty()

                        setState {
                            copy(
                                isSaving = false,
                                dialogTitle = title,
                                dialogMessage = message,
                                modalState = AstrasSuggestionModalState.SAVE_FAILED,
                            )
                        }

                    } else {
                        setState {
                            copy(
                                isSaving = false,
                                modalState = AstrasSuggestionModalState.SAVE_FAILED,
                            )
                        }
                    }
                    // The event comes after the state update, so the modal opens with SAVE_FAILED
                    // already set.
                    setEvent(AstrasSuggestionViewEvent.ShowModal.INSTANCE)
                } else {
                    setState {
                        copy(
                            isSaving = false,
                            modalState = AstrasSuggestionModalState.SAVE_FAILED,
                        )
                    }
                    // Non-HTTP failures, such as network errors, get the same failed modal without
                    // any server text.
                    setEvent(AstrasSuggestionViewEvent.ShowModal.INSTANCE)
                }

            }.collect {
                // On success only the state changes, and productList is kept as it was.
                setState {
                    copy(
                        isSaving = false,
                        modalState = AstrasSuggestionModalState.SAVED_SUCCESSFULLY,
                    )
                }
            }
    }

    fun onSecondStoreSelect() {
        // SECOND_SELECT_STORE tells the modal to pick the receiver store.
        setEvent(AstrasSuggestionViewEvent.ShowModal.INSTANCE)
        setState { copy(modalState = AstrasSuggestionModalState.SECOND_SELECT_STORE) }
    }

    fun onSetFirstStoreSelected(store: StoreData) {
        setEvent(AstrasSuggestionViewEvent.HideModal.INSTANCE)
        // The receiver is cleared so that a receiver left over from the previous sender cannot
        // stay selected.
        setState {
            copy(
                modalState = AstrasSuggestionModalState.NONE,
                senderStore = store,
                sendToStore = null,
            )
        }

        // This runs after the state update because the lookup reads currentState.senderStore.
        onCheckStoreTransfer()
    }

    /**
     * Sets the receiver directly, with no status lookup.
     */
    fun onSetSecondStoreSelected(store: StoreData) {
        setEvent(AstrasSuggestionViewEvent.HideModal.INSTANCE)
        setState {
            copy(
                modalState = AstrasSuggestionModalState.NONE,
                sendToStore = store,
            )
        }
    }

    /**
     * Fetches suggestions for the chosen pair. Any exception only clears isLoading, so the product
     * list and dialogs stay unchanged.
     */
    fun onStartAstraQuery() = viewModelScope.launch {
        val params = PostGetAstrasSuggestionUseCase.Params(
            senderStore = currentState.senderStore?.storeCode.orEmpty(),
            receiverStore = currentState.sendToStore?.storeCode.orEmpty()
        )

        postGetAstrasSuggestionUseCase(params)
            .onStart { setState { copy(isLoading = true) } }
            .catch {
                setState { copy(isLoading = false) }
            }
            .collect {
                // The status mapping runs first. The setState below then forces isLoading to
                // false, even after a 102 status sets it to true.
                setErrorPostGetAstrasSuggestion(it.payload?.statusCode.orZero(), it.payload?.message)

                // Each row starts unchecked. orginalQuantity keeps the suggested amount as the
                // upper bound that onValueChange enforces, while quantity is the editable text.
                val productList = it.payload?.astrasSuggestItems?.map { suggestItem ->
                    AstrasSuggestionProductModel(
                        isChecked = false,
                        productCode = suggestItem.productCode.orEmpty(),
                        productName = suggestItem.productName.orEmpty(),
                        orginalQuantity = suggestItem.quantity.toSafeDouble(),
                        quantity = suggestItem.quantity.orZero().toString(),
                        unitOfMeasure = suggestItem.unitOfMeasure.orEmpty(),
                        barcode = suggestItem.barcode.orEmpty()
                    )}

                // A missing item list replaces any earlier products with an empty list.
                setState {
                    copy(
                        isLoading = false,
                        productList = productList.orEmpty()
                    )
                } }
    }

    /**
     * Validates a typed quantity for the matching row, and the unit decides the rule. Empty input
     * clears the text and unchecks the row, and every other row is returned unchanged.
     */
    fun onValueChange(productModel: AstrasSuggestionProductModel, s: String) {
        val productList =  currentState.productList.map {  model ->

            val patternDecimal = Pattern.compile("^\\d*\\.?\\d*$")
            val patternQuantity = Pattern.compile("^\\d+$")

            if (model.productCode == productModel.productCode) {
                if(s.isEmpty()){
                    model.copy(
                        isChecked = false,
                        quantity = s
                    )
                }else{
                    // Compares the unit without regard to case, so "adet" and "ADET" both allow
                    // whole numbers only.
                    val newValue = if (productModel.unitOfMeasure.lowercase() == "adet") {
                        when {
                            s.isEmpty() -> ""
                            // A non-digit character drops only the last typed character. For
                            // example, "12a" becomes "12".
                            !patternQuantity.matcher(s).matches() -> s.substring(
                                0,
                                s.length - 1
                            )

                            else -> s
                        }
                    } else {
                        // Other units accept digits with at most one dot, and "." on its own
                        // becomes empty.
                        when {
                            s == "." -> ""
                            // "2.5x" fails the decimal pattern and becomes "2.5". The truncated
                            // text is stored as it is, without the upper-bound check below.
                            !patternDecimal.matcher(s).matches() -> s.substring(
                                0,
                                s.length - 1
                            )

                            // Values below the suggested amount are kept as typed. For example,
                            // with orginalQuantity 10.0, "7.5" stays, while "12" or "10" is
                            // replaced by the formatted original. Whole-number units skip this
                            // cap.
                            s.toSafeDouble() < model.orginalQuantity -> s
                            else -> model.orginalQuantity.toSafeIntOrDouble() ?: ""
                        }
                    }

                    model.copy(quantity = newValue)
                }
            } else {
                model
            }
        }.toList()

        setState { copy(productList = productList) }
    }
}
