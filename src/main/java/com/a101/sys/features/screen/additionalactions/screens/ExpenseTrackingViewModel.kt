/*
 * Runs a multi-row expense entry form. Expense metadata is loaded eagerly, and the rows, selected
 * currency and loading flag are kept in state flows. UI events arrive through an unbounded channel
 * and become row edits, navigation events or a save request. A Molecule composition combines these
 * flows into one ExpenseTrackingUiState with display strings, sub-group options, a running total
 * and button enablement. Taking a photo has two steps: a PhotoRequested row event records the row
 * index and asks for navigation, and onImageCaptured later uses that index to attach the image
 * URI.
 */
package com.a101.sys.features.screen.additionalactions.screens

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.impl.ExpenseRepository
import com.a101.sys.data.repository.impl.Kdv
import java.time.format.DateTimeFormatter
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ExpenseTrackingViewModel(
    val expenseRepository: ExpenseRepository
) : ViewModel() {

    /**
     * Set by both the metadata collector and the save flow; the UI shows loading when this or the
     * metadata state says so.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Unlimited capacity means trySend from the UI is never refused for lack of space, so events
     * queue while a handler runs.
     */
    private val _uiChannel = Channel<ExpenseTrackingUIEvent>(Channel.UNLIMITED)
    val uiChannel = _uiChannel

    /**
     * Stays null until metadata succeeds; while it is null, OnSave does nothing.
     */
    val currency = MutableStateFlow<Currency?>(null)
    /**
     * Index of the row waiting for a photo, or null when no capture is pending.
     */
    val photoRequestId = MutableStateFlow<Int?>(null)
    /**
     * Buffered, so trySend returns a failed result instead of suspending when the buffer is full
     * and nobody is collecting.
     */
    private val _navChannel = Channel<NavEvent>(Channel.BUFFERED)
    val navChannel = _navChannel


    /**
     * Eagerly starts the request when the view model is created, before any UI subscribes; the
     * init collector and the composition below share this one flow.
     */
    val metadata = expenseRepository.getExpenseTypes()
        .stateIn(
            initialValue = DataState.Loading(),
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )

    /**
     * Success data flattened into lists; the empty defaults let the Error and Loading states
     * render empty pickers.
     */
    private data class Metadata(
        val expenseMainGroups: List<com.a101.sys.data.repository.impl.MainGroup> = emptyList(),
        val kdvs: List<Kdv> = emptyList(),
        val paymentMethods: List<PaymentMethod> = emptyList(),
        val currencies: List<Currency> = emptyList()
    )

    /**
     * Starts with one empty row, and OnClickDelete never removes index 0, so the list never
     * becomes empty.
     */
    private val items = MutableStateFlow(
        listOf(ExpenseRow.empty())
    )

    init {
        viewModelScope.launch {
            metadata.collectLatest { metadataResult ->
                when (metadataResult) {
                    is DataState.Error -> {
                        _navChannel.trySend(NavEvent.Error)
                        isLoading.value = false
                    }

                    is DataState.Loading -> {
                        isLoading.value = true
                    }

                    is DataState.Success -> {
                        isLoading.value = false
                        // Each Success replaces the currency with the first one offered, which is
                        // null if the list is empty, so a later emission overwrites the user's
                        // choice.
                        currency.value = metadataResult.data.currencies.firstOrNull()
                    }

                }
            }
        }

        viewModelScope.launch {
            // collectLatest cancels a handler that is still running when the next event arrives.
            // A save collects its result in its own coroutine, so the next event does not cancel it.
            _uiChannel.receiveAsFlow().collectLatest { event ->
                when (event) {
                    is ExpenseTrackingUIEvent.RowChange -> {
                        // The row is updated first; PhotoRequested leaves the row unchanged and
                        // only triggers the navigation below.
                        onRowChanged(event.index, event.rowEvent)
                        if (event.rowEvent is ExpenseTrackingUIEvent.RowEvent.PhotoRequested) {
                            // This launch uses the outer viewModelScope coroutine's scope, so the
                            // next event's collectLatest cancellation does not stop it.
                            launch {
                                photoRequestId.value = event.index
                                _navChannel.trySend(NavEvent.NavigateToPhotoScreen)
                                    .also {
                                        Timber.d("PhotoRequested: $it")
                                    }
                            }

                        }
                    }
                    ExpenseTrackingUIEvent.GoBack -> {
                        _navChannel.trySend(NavEvent.Back)
                    }
                    ExpenseTrackingUIEvent.OnAddItemClicked -> {
                        items.update { it + ExpenseRow.empty() }
                    }

                    is ExpenseTrackingUIEvent.OnClickDelete -> {
                        val index = event.index
                        // The first row is reset rather than removed. For example, deleting index
                        // 0 from [A,B,C] gives [empty,B,C], and deleting index 1 gives [A,C].
                        if (index == 0) {
                            items.update {
                                it.mapIndexed { i, expenseRow ->
                                    if (i == 0) {
                                        ExpenseRow.empty()
                                    } else expenseRow
                                }
                            }
                        } else {
                            items.update {
                                it.filterIndexed { i, _ -> i != index }
                            }
                        }
                    }

                    ExpenseTrackingUIEvent.OnSave -> {
                        // The rows are captured before launching so that edits made during the
                        // save do not change what is sent.
                        val itemsSnapshot = items.value
                        // With no currency selected, the save is skipped silently.
                        currency.value?.let {
                            launch {
                            // Each emitted state updates the loading flag; Error and Success each
                            // send their navigation event.
                            expenseRepository.saveExpense(
                                itemRows = itemsSnapshot,
                                currency = it
                            ).collectLatest { dataState ->
                                when (dataState) {
                                    is DataState.Error -> {
                                        isLoading.value = false
                                        _navChannel.trySend(NavEvent.Error)
                                        Timber.d("SaveExpense: ${dataState.apiError}")
                                    }

                                    is DataState.Loading -> {

                                        isLoading.value = true
                                        Timber.d("SaveExpense: Loading")
                                    }

                                    is DataState.Success -> {
                                        isLoading.value = false
                                        _navChannel.trySend(NavEvent.Success)
                                        Timber.d("SaveExpense: Success")
                                    }
                                }
                            }
                            }
                        }


                    }

                    is ExpenseTrackingUIEvent.CurrencySelected -> {
                        currency.value = event.currency
                    }
                    is ExpenseTrackingUIEvent.RowEvent -> {}
                }
            }
        }
    }

    /**
     * An index outside the list matches no row, so the list is left unchanged.
     */
    private fun onRowChanged(i: Int, rowEvent: ExpenseTrackingUIEvent.RowEvent) {
        items.update { list ->
            list.mapIndexed { index, row ->
                if (index == i) rowEvent.applyTo(row) else row
            }
        }
    }

    private fun ExpenseTrackingUIEvent.RowEvent.applyTo(row: ExpenseRow): ExpenseRow = when (this) {

        is ExpenseTrackingUIEvent.RowEvent.DescriptionChange -> row.copy(desc = desc)
        is ExpenseTrackingUIEvent.RowEvent.ReceiptNoChange -> row.copy(receiptNo = no)
        is ExpenseTrackingUIEvent.RowEvent.AmountChange -> {
            // Worked example: "1.234,5a6" filters to "1.234,56", becomes "1,234,56" after dots
            // turn into commas, and then "1,23".
            val clean = amount.filter { it.isDigit() || it == '.' || it == ',' }
            row.copy(amount = keepOnlyFirstComma(clean.replace(".", ",")))
        }
        is ExpenseTrackingUIEvent.RowEvent.SellerNameChange -> row.copy(sellerName = name)
        // a new main group clears the previously selected sub group
        is ExpenseTrackingUIEvent.RowEvent.MainGroupSelected -> row.copy(expenseMainGroup = mainGroup, expenseSubGroup = null)
        is ExpenseTrackingUIEvent.RowEvent.SubGroupSelected -> row.copy(expenseSubGroup = expenseSubGroup)
        is ExpenseTrackingUIEvent.RowEvent.KdvSelected -> row.copy(selectedKdv = kdv)
        is ExpenseTrackingUIEvent.RowEvent.PaymentMethodSelected -> row.copy(paymentMethod = paymentMethod)
        is ExpenseTrackingUIEvent.RowEvent.DateSelected -> row.copy(date = date)
        ExpenseTrackingUIEvent.RowEvent.PhotoRequested -> row
    }

    /**
     * Keeps everything up to and including the first comma, then at most two following characters
     * after removing further commas. A string without a comma is returned as is, so the integer
     * part has no length limit.
     */
    private fun keepOnlyFirstComma(s: String): String {
        val idx = s.indexOf(',')
        if (idx < 0) return s
        val head = s.substring(0, idx + 1)
        val tail = s.substring(idx + 1)
        return head + tail.replace(",", "").take(2)
    }

    /**
     * Immediate mode recomposes on every change of the collected flows and exposes the latest
     * ExpenseTrackingUiState as a StateFlow.
     */
    val uiStates = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {

        val rows by items.collectAsState()
        val selectedCurrency by currency.collectAsState()
        val metadataState by metadata.collectAsState()

        val loading by isLoading.collectAsState()

        // This local metadata shadows the property of the same name for the rest of the
        // composition.
        val (metadata, metadataLoading) = when (val state = metadataState) {
            is DataState.Error -> Metadata() to false
            is DataState.Loading -> Metadata() to true
            is DataState.Success -> Metadata(
                expenseMainGroups = state.data.expenseTypes,
                kdvs = state.data.kdvs,
                paymentMethods = state.data.paymentMethods,
                currencies = state.data.currencies
            ) to false
        }

        // A row's sub-group options come from the main group whose no equals the selected group's
        // id; with no selection or no match, the list is empty.
        val rowsUi = rows.map { row ->

            val subGroupsForMain = row.expenseMainGroup
                ?.let { main ->
                    metadata.expenseMainGroups.firstOrNull { it.no == main.id }?.subGroups
                        ?.map { subGroup ->
                            ExpenseSubGroup(
                                id = subGroup.no,
                                name = subGroup.name
                            )
                        }
                }

            // Missing selections become empty titles, the date is shown as dd.MM.yyyy, and the
            // photo is shown by the last segment of its URI.
            ExpenseItemUiModel(
                saticiAdi = row.sellerName,
                fisNo = row.receiptNo,
                aciklama = row.desc,
                tutar = row.amount,
                masrafGrubuTitle = row.expenseMainGroup?.name ?: "",
                masrafTipiTitle = row.expenseSubGroup?.name ?: "",
                kdvOraniTitle = row.selectedKdv?.name ?: "",
                odemeTuruTitle = row.paymentMethod?.name ?: "",
                tarihFormatted = row.date?.let { DateTimeFormatter.ofPattern("dd.MM.yyyy").format(it) } ?: "",
                fisGorseliFileName = row.photoUri?.lastPathSegment ?: "",
                selectableSubGroups = subGroupsForMain ?: emptyList(),
                selectedSubGroup = row.expenseSubGroup,
                selectedPaymentMethod = row.paymentMethod
            )
        }

        // Amounts are parsed after turning commas into dots, and entries that do not parse, such
        // as "" or ",", are skipped. For example, "12,5" and "3" total 15.5.
        val totalAmount: BigDecimal =
            rows.mapNotNull { it.amount.replace(',', '.').toBigDecimalOrNull() }
                .fold(BigDecimal.ZERO) { acc, value ->
                    acc.add(value)
                }

        // With no currency, the text still starts with a space, for example " 15.5".
        val totalText = "${selectedCurrency?.symbol?.toString() ?: ""} ${totalAmount.toPlainString()}"
        val selectedCurrencyUi = selectedCurrency?.let { "${it.symbol} - ${it.name}" } ?: ""


        // The button is enabled only when isValid accepts every row; loading is true if either
        // metadata or a save is in progress.
        val uiState = ExpenseTrackingUiState(
            totalAmount = totalText,
            currencyTitle = selectedCurrencyUi,
            items = rowsUi,
            allMainGroups = metadata.expenseMainGroups.map { group ->
                ExpenseMainGroup(
                    id = group.no,
                    name = group.name
                )
            },
            loading = metadataLoading || loading,
            allCurrencies = metadata.currencies,
            buttonEnabled = rows.all { isValid(it) },
            allPaymentMethods = metadata.paymentMethods.map {
                // Only name and no are copied into each new PaymentMethod.
                PaymentMethod(
                    name = it.name,
                    no = it.no
                )
            },
            allKdvs = metadata.kdvs,

        )
        uiState
    }

    fun onImageCaptured(imageUri: Uri) {
        // getAndUpdate reads and clears the pending index in one step, so a capture with no
        // pending request is ignored, as is a second capture for the same request.
        val index = photoRequestId.getAndUpdate { null } ?: return
        items.update {
            it.mapIndexed { i, expenseRow ->
                if (i == index) {
                    expenseRow.copy(photoUri = imageUri)
                } else {
                    expenseRow
                }
            }
        }
    }
}
