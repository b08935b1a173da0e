/*
 * Renders an expense entry screen in Jetpack Compose: a summary card with the total and a currency
 * picker, a scrolling list of expense rows, and a submit button. The screen only reads a StateFlow
 * of ExpenseTrackingUiState and never changes it. Each user action becomes an
 * ExpenseTrackingUIEvent sent to a Channel, so whatever consumes that channel must update the
 * state before any edit shows on screen. ExpenseItem is a row form with no state of its own: its
 * values arrive as parameters and its changes leave as RowEvent values through onEvent. isValid
 * checks whether a row is complete.
 */
package com.a101.sys.features.screen.additionalactions.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.repository.impl.Kdv
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.Utility
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/**
 * Every text field shows only the value passed in, so typing appears on screen only after the
 * event handler writes it back into state. Each dropdown lists the names of a list and, on
 * selection, indexes back into that same list, so the names and the objects stay aligned by
 * position.
 */
@Composable
fun ExpenseItem(
    allMainGroups: List<ExpenseMainGroup>,
    selectableSubGroups: List<ExpenseSubGroup>,
    allKdvs: List<Kdv>,
    saticiAdi: String,
    fisNo: String,
    aciklama: String,
    tutar: String,
    masrafGrubuTitle: String,
    masrafTipiTitle: String?,
    kdvOraniTitle: String?,
    odemeTuruTitle: String?,
    tarihFormatted: String?,
    fisGorseliFileName: String?,
    allPaymentMethods : List<PaymentMethod>,
    onEvent: (ExpenseTrackingUIEvent.RowEvent) -> Unit,

    ) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Each keystroke sends the whole new text of the field, not a delta, so the receiver can
        // replace the stored value directly.
        SosInputWithTitleField(
            title = "Satıcı adı",
            value = saticiAdi,
            onValueChange = {onEvent(ExpenseTrackingUIEvent.RowEvent.SellerNameChange(it))}
        )
        SosInputWithTitleField(
            title = "Fiş No",
            value = fisNo,
            onValueChange = {onEvent(ExpenseTrackingUIEvent.RowEvent.ReceiptNoChange(it))}
        )
        SosInputWithTitleField(
            title = "Açıklama",
            value = aciklama,
            onValueChange = {onEvent(ExpenseTrackingUIEvent.RowEvent.DescriptionChange(it))}
        )
        // The number keyboard is only an input hint. The value stays a string here and is never
        // parsed, and isValid checks only that it is not blank.
        SosInputWithTitleField(
            title = "Tutar",
            value = tutar,
            onValueChange = {onEvent(ExpenseTrackingUIEvent.RowEvent.AmountChange(it))},
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        Row {
            // The open or closed flags live in remember inside this row, not in uiState. They are
            // lost whenever the row leaves composition, for example when a LazyColumn scrolls it
            // away, and the menu then shows closed again.
            var expandedMainGroup by remember { mutableStateOf(false) }
            var expandedSubGroup by remember { mutableStateOf(false) }
            Box(modifier = Modifier.weight(1f)) {
                // The selected position maps straight into allMainGroups. For example, with names
                // ["A", "B"], picking the second entry sends MainGroupSelected(allMainGroups[1]).
                SosDropDown(
                    title = "Masraf Grubu",
                    items = allMainGroups.map { it.name },
                    expanded = expandedMainGroup,
                    selectedText = masrafGrubuTitle,
                    onDismissRequest = {expandedMainGroup = false },
                    onItemSelected = {
                        index ->
                        onEvent(ExpenseTrackingUIEvent.RowEvent.MainGroupSelected(allMainGroups[index]))
                        expandedMainGroup = false
                    },
                    menuOnClick = { expandedMainGroup = true }
                )
            }

            Spacer(modifier = Modifier.width(15.dp))

            Box(modifier = Modifier.weight(1f)) {
                // The subgroup names and the selection both come from selectableSubGroups as
                // passed in on this composition. A null masrafTipiTitle shows an empty field.
                SosDropDown(
                    title = "Masraf Tipi",
                    items = selectableSubGroups.map { it.name },
                    expanded = expandedSubGroup,
                    selectedText = masrafTipiTitle ?: "",
                    onDismissRequest = {expandedSubGroup = false },
                    onItemSelected = {
                            index ->
                        onEvent(ExpenseTrackingUIEvent.RowEvent.SubGroupSelected(selectableSubGroups[index]))
                        expandedSubGroup = false
                    },
                    menuOnClick = { expandedSubGroup = true }
                )
            }
        }

        Row {
            var expandedKdv by remember { mutableStateOf(false) }
            Box(modifier = Modifier.weight(1f)) {
                SosDropDown(
                    title = "KDV Oranı",
                    items = allKdvs.map { it.name },
                    expanded = expandedKdv,
                    selectedText = kdvOraniTitle ?: "",
                    onDismissRequest = {expandedKdv = false },
                    onItemSelected = {
                            index ->
                        onEvent(ExpenseTrackingUIEvent.RowEvent.KdvSelected(allKdvs[index ]))
                        expandedKdv = false
                    },
                    menuOnClick = { expandedKdv = true }
                )
            }

            Spacer(modifier = Modifier.width(15.dp))
            Box(modifier = Modifier.weight(1f)) {
                var expandedPaymentMethod by remember { mutableStateOf(false) }
                SosDropDown(
                    title = "Ödeme Türü",
                    items = allPaymentMethods.map { it.name },
                    expanded = expandedPaymentMethod,
                    selectedText = odemeTuruTitle ?: "",
                    onDismissRequest = {expandedPaymentMethod = false },
                    onItemSelected = {
                            index ->
                        onEvent(ExpenseTrackingUIEvent.RowEvent.PaymentMethodSelected(allPaymentMethods[index]))
                        expandedPaymentMethod = false
                    },
                    menuOnClick = { expandedPaymentMethod= true }
                )
            }
        }

        Row {
            // LocalContext can be read only during composition, so it is captured here for the
            // click lambda that builds the date dialog.
            val context = LocalContext.current
            Box(modifier = Modifier.weight(1f)) {
                SosDropDown(
                    title = "Tarih",
                    selectedText = tarihFormatted ?: "",
                    menuOnClick = {
                        val dateDialog = Utility.createDatePickerWithConstraintsDialog(context, {
                            // A new dialog is created and shown on every tap. The picked value is
                            // cast to LocalDate before it is wrapped in DateSelected.
                            onEvent(ExpenseTrackingUIEvent.RowEvent.DateSelected(it as LocalDate))
                        }, null, null as LocalDate?)
                        dateDialog.show()
                    }
                )
            }

            Spacer(modifier = Modifier.width(15.dp))
            Box(modifier = Modifier.weight(1f)) {
                // Tapping does not pick a photo here. It only sends PhotoRequested, and the field
                // shows whatever file name the state later supplies.
                SosDropDown(
                    title = "Fiş Görseli",
                    selectedText = fisGorseliFileName ?: "",
                    menuOnClick = {
                        onEvent(ExpenseTrackingUIEvent.RowEvent.PhotoRequested)
                    }
                )
            }
        }
    }
}

/**
 * Shows the total as an already formatted string and lets the user choose a currency. Only the
 * menu's open flag is held locally; the chosen currency is handed to onCurrencySelected and shows
 * up through currencyTitle once the state changes.
 */
@Composable
private fun ExpenseSummary(
    totalAmount: String,
    currencyTitle: String,
    currencies: List<Currency>,
    onCurrencySelected: (Currency) -> Unit,
    ) {
    var menuExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(172.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(0.dp, Color(0xFFE5E8EF), RoundedCornerShape(12.dp))
                            .padding(top = 30.dp)
                            .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "Masraf Toplam Tutarı",
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight(400))
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(text = totalAmount, lineHeight = 44.8.sp, style = MaterialTheme.typography.h6)
                        Spacer(modifier = Modifier.height(16.dp))
                        Divider()
                        Row(
                            modifier = Modifier.height(49.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "Masraf Para Birimi :", style = MaterialTheme.typography.subtitle1)
                            Spacer(modifier = Modifier.weight(1f))
                            Row {
                                // Only the currency text is clickable; the chevron image next to
                                // it does not open the menu.
                                Text(
                                    text = currencyTitle,
                                    modifier = Modifier.clickable { menuExpanded = true },
                                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.ic_dropdown_chevron_down),
                                    contentDescription = "dropdown"
                                )
                            }
                            Box {
                                // Choosing an item reports the currency first and then closes the
                                // menu. Dismissing the menu without choosing changes nothing else.
                                DropdownMenu(
                                    expanded = menuExpanded,
                                    onDismissRequest = { menuExpanded = false }
                                ) {
                                    // If currencies is empty, the menu still opens but has no
                                    // entries.
                                    currencies.forEach { currency ->
                                        DropdownMenuItem(onClick = {
                                            onCurrencySelected(currency)
                                            menuExpanded = false
                                        }) {
                                            Text(text = currency.name)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }
}

/**
 * Wraps an empty body in the theme, so this preview draws only the background.
 */
@Preview(showBackground = true, device = Devices.PHONE)
@Composable
fun ExpenseTrackingPreview() {
    A101SOSTheme {
    }
}

/**
 * trySend does not suspend, so it can be called straight from click lambdas. Its result is
 * ignored, however, so an event is silently dropped if the channel cannot accept it at that
 * moment.
 */
@Composable
fun ExpenseTrackingScreen(
    uiStates: StateFlow<ExpenseTrackingUiState>,
    eventChannel : Channel<ExpenseTrackingUIEvent>
){
    val uiState by uiStates.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
    ) {
    // The loading bar sits above the top bar and follows uiState.loading on each recomposition.
    SosLoadingBar(isDisplayed = uiState.loading)
        SosTopAppBar(
            title = stringResource(id = R.string.additional_header),
            navigationIcon = { SosNavigateBack {
                    eventChannel.trySend(ExpenseTrackingUIEvent.GoBack)
            } }
        )
        // The total and currency title arrive as strings and are shown unchanged; no formatting or
        // summing happens on this screen.
        ExpenseSummary(
                    totalAmount = uiState.totalAmount,
                    currencyTitle = uiState.currencyTitle,
                    currencies = uiState.allCurrencies,
                    onCurrencySelected = { eventChannel.trySend(ExpenseTrackingUIEvent.CurrencySelected(it)) }
                )
                Spacer(modifier = Modifier.height(18.dp))
                val items = uiState.items
                // weight(1f) gives the list all the height left over, so the submit button stays
                // at the bottom while the rows scroll.
                LazyColumn(modifier = Modifier.weight(1f)) {

                    // Each row gets the whole item list, the channel, a collected state and its
                    // index, not the row object itself.
                    itemsIndexed(items) {index, item ->
                        ExpenseTrackingItemContent(items, items, eventChannel, uiStates.collectAsState(), index)

                    }
                    // The add button is always the last list entry, so it appears even when there
                    // are no rows.
                    item {
                        AddExpenseItemButton(eventChannel = eventChannel)
                    }
                }
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // This screen does not compute whether the button is enabled; the flag is read from
            // uiState as given.
            val buttonEnabled = uiState.buttonEnabled
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Onaya Gönder",
                onClick = {
                    eventChannel.trySend(ExpenseTrackingUIEvent.OnSave)
                },
                textColor = Color.White,
                enabled = buttonEnabled
            )
        }
        Spacer(modifier = Modifier.height(50.dp))
    }
}

/**
 * Uses fixed state with empty lists and a fresh Channel that has no receiver. Events sent from
 * this preview are never handled, and the rows and dropdowns stay empty.
 */
@Preview(showBackground = true)
@Composable
fun ExpenseTrackingScreenPreview() {
    ExpenseTrackingScreen(
        kotlinx.coroutines.flow.MutableStateFlow(
            ExpenseTrackingUiState(
                totalAmount = "0,00",
                currencyTitle = "TL",
                items = emptyList(),
                allMainGroups = emptyList(),
                allCurrencies = emptyList(),
                buttonEnabled = false,
                allPaymentMethods = emptyList(),
                allKdvs = emptyList()
            )
        ),
        Channel()
    )
}

/**
 * A row passes only if its four text fields are non-blank and its five selections are non-null.
 * Whitespace counts as blank, so a sellerName of "  " fails. The amount is not checked for being
 * numeric, so "abc" passes, and no receipt photo is required.
 */
fun isValid(row: ExpenseRow): Boolean {
    return !row.sellerName.isBlank() &&
            !row.receiptNo.isBlank() &&
            !row.desc.isBlank() &&
            !row.amount.isBlank() &&
            row.expenseMainGroup != null &&
            row.expenseSubGroup != null &&
            row.selectedKdv != null &&
            row.paymentMethod != null &&
            row.date != null
}
