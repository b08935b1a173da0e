/*
 * Renders a form for entering proxy assignments from a BuddyBSViewState, with no state of its own.
 * Read-only dropdown fields show the current selections and hand every tap to a callback. A date
 * section switches between a start/end range and a single date, depending on the chosen date type.
 * An add button queues an entry into a list of cards, and a save button pinned to the bottom
 * commits the list. After each callback, the caller must supply a new state for the screen to
 * change.
 */
package com.a101.sys.features.screen.buddybs.tabscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.screen.buddybs.BuddyBSDateType
import com.a101.sys.features.screen.buddybs.BuddyBSViewState
import com.a101.sys.features.screen.buddybs.widget.BuddyBSCardItem
import com.a101.sys.utils.TimeUtil

/**
 * Every value shown comes from viewState and every interaction leaves through a lambda. The Int
 * positions given to the delete callbacks are indices into readyToShipList as it was when this
 * frame was composed.
 */
@Composable
fun ProxyEntryScreen(
    viewState: BuddyBSViewState,
    onStoreSelectClick: () -> Unit,
    onDateTypeClick: () -> Unit,
    onDateClick: () -> Unit,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onRegionalManagersClick: () -> Unit,
    onAddedPermit: () -> Unit,
    onSaveOnClick: () -> Unit,
    onDeleteLocal: (position: Int) -> Unit,
    onDeleteStoreItemLocal: (positionHeader: Int, positionItem: Int) -> Unit
) {

    // Shown or hidden purely from isLoading. It is emitted as a sibling ahead of the Box, so where
    // it sits depends on the layout the caller places this screen in.
    SosLoadingBar(isDisplayed = viewState.isLoading)

    // Stacks the form column and the SaveButton. SaveButton is emitted second, so it draws over
    // the form where they overlap.
    Box(
        modifier = Modifier
    ) {
        // The 80dp bottom padding keeps the form's last content clear of the save button. That
        // button takes 50dp of height plus a 24dp bottom margin, 74dp in total.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp)
        ) {

            // Each dropdown on this screen gets an empty item list and expanded = false, so it
            // never opens a menu of its own. It works as a labelled tappable field, and
            // menuOnClick passes the choice to the caller.
            SosDropDown(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                title = stringResource(R.string.buddy_bs_store_selection),
                items = emptyList(),
                expanded = false,
                // Comma-separated names of the selected stores
                selectedText = if (!viewState.selectedStoreList.isNullOrEmpty()) {
                    // Joins the names by concatenation. For stores named A, B and C, A is added
                    // bare because stores is still empty, then ", B" and ", C" follow, giving "A,
                    // B, C".
                    var stores = ""
                    // The isNullOrEmpty check above guarantees at least one element here, so the
                    // loop runs one or more times.
                    for (i in 0 until viewState.selectedStoreList.size) {
                        stores += if (stores.isEmpty()) {
                            viewState.selectedStoreList[i].name
                        } else {
                            ", " + viewState.selectedStoreList[i].name
                        }
                    }
                    // As the last expression of the if branch, the joined string becomes
                    // selectedText.
                    stores
                } else {
                    ""
                },
                hintText = stringResource(R.string.add_case_report_input_hint),
                onDismissRequest = {},
                onItemSelected = {},
                menuOnClick = onStoreSelectClick,
            )

            // Shows the localized label of the selected date type through its nameRs string
            // resource. The field falls back to an empty string while no type is selected.
            SosDropDown(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                title = stringResource(R.string.buddy_bs_mandate_period),
                items = emptyList(),
                expanded = false,
                selectedText = viewState.selectedDateType?.nameRs?.let { stringResource(it) } ?: "",
                hintText = stringResource(R.string.add_case_report_input_hint),
                onDismissRequest = {},
                onItemSelected = {},
                menuOnClick = onDateTypeClick,
            )

            // Shows the selected regional manager's name, or an empty string when none is chosen.
            SosDropDown(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                title = stringResource(R.string.buddy_bs_district_manager),
                items = emptyList(),
                expanded = false,
                selectedText = viewState.selectedAssignmentRegionalManagers?.name ?: "",
                hintText = stringResource(R.string.add_case_report_input_hint),
                onDismissRequest = {},
                onItemSelected = {},
                menuOnClick = onRegionalManagersClick,
            )


            // The next AnimatedVisibility uses the negated condition, so exactly one date section
            // is visible at a time. With no date type selected, null != DATE_RANGE, so the
            // single-date section is the one that shows.
            androidx.compose.animation.AnimatedVisibility(
                visible = viewState.selectedDateType == BuddyBSDateType.DATE_RANGE
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            top = 16.dp,
                        )
                ) {
                    // Holds the start and end fields side by side. Both use weight(1f), so each
                    // takes half of the row.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // startDate is formatted through TimeUtil.formatIS8601toDayMonthYear for
                        // display. A null startDate leaves the field empty.
                        SosDropDown(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            title = stringResource(R.string.buddy_bs_start_date),
                            items = emptyList(),
                            expanded = false,
                            selectedText = viewState.startDate?.let {
                                TimeUtil.formatIS8601toDayMonthYear(it)
                            } ?: "",
                            hintText = stringResource(R.string.add_case_report_input_hint),
                            onDismissRequest = {},
                            onItemSelected = {},
                            menuOnClick = onStartDateClick,
                        )

                        // Same formatting as the start field, applied to endDate. A null endDate
                        // leaves the field empty.
                        SosDropDown(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp
                                ),
                            title = stringResource(R.string.buddy_bs_end_date),
                            items = emptyList(),
                            expanded = false,
                            selectedText = viewState.endDate?.let {
                                TimeUtil.formatIS8601toDayMonthYear(it)
                            } ?: "",
                            hintText = stringResource(R.string.add_case_report_input_hint),
                            onDismissRequest = {},
                            onItemSelected = {},
                            menuOnClick = onEndDateClick,
                        )
                    }

                    // Range-mode add button. Its enabled state comes entirely from
                    // isAddedPermitButtonEnabled. It calls the same onAddedPermit as the
                    // single-date button, so only selectedDateType tells the two modes apart.
                    SosButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            ),
                        text = "Ekle",
                        onClick = { onAddedPermit() },
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Red),
                        enabled = viewState.isAddedPermitButtonEnabled()
                    )
                }
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = viewState.selectedDateType != BuddyBSDateType.DATE_RANGE
            ) {
                // Holds the permit-date field and its add button centered on one line.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp,
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Single-date mode shows startDate as the permit date, so the value picked
                    // through onDateClick appears only if it is stored in startDate. After
                    // switching modes, any startDate already set stays visible here.
                    SosDropDown(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = 16.dp,
                                end = 16.dp
                            ),
                        title = stringResource(R.string.buddy_bs_permit_date),
                        items = emptyList(),
                        expanded = false,
                        selectedText = viewState.startDate?.let {
                            TimeUtil.formatIS8601toDayMonthYear(it)
                        } ?: "",
                        hintText = stringResource(R.string.add_case_report_input_hint),
                        onDismissRequest = {},
                        onItemSelected = {},
                        menuOnClick = onDateClick
                    )

                    // Shares the row with the dropdown through matching weight(1f), so each gets
                    // half the width. The extra 16dp top padding lowers the button relative to the
                    // field.
                    SosButton(
                        modifier = Modifier
                            .padding(
                                top = 16.dp,
                                end = 16.dp
                            )
                            .weight(1f),
                        text = "Ekle",
                        onClick = { onAddedPermit() },
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Red),
                        enabled = viewState.isAddedPermitButtonEnabled()
                    )
                }
            }

            // Draws one card per queued entry with 8dp between cards. Nothing is drawn while
            // readyToShipList is null.
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each card captures its own index. Deleting a whole card calls
                // onDeleteLocal(index). Deleting a store inside a card pairs the card index with
                // the store's position in that card, so removing the second store of the first
                // card calls onDeleteStoreItemLocal(0, 1). The card's title, description and
                // colour come from the entry's dateType.
                viewState.readyToShipList?.let { list ->
                    itemsIndexed(list) { index, data ->
                        BuddyBSCardItem(
                            storeList = data.selectedStores,
                            stores = emptyList(),
                            transType = data.dateType.title,
                            transTypeDescription = data.dateType.description,
                            descriptionColor = data.dateType.descriptionColor,
                            transDateDescription = data.formatDate(),
                            buddyBsName = data.buddy.name,
                            modifier = Modifier,
                            deleteOnClick = {
                                onDeleteLocal(index)
                            },
                            deleteStoreItemOnClick = { storePosition ->
                                onDeleteStoreItemLocal(index, storePosition)
                            }
                        )
                    }
                }
            }
        }

        // Whether saving is allowed is decided only by the view state's isSavedButtonEnabled
        // check.
        SaveButton(
            isEnabled = viewState.isSavedButtonEnabled(),
            onSaveOnClick = { onSaveOnClick() }
        )
    }
}

/**
 * Fills the parent Box and aligns its content to BottomCenter, so the button stays pinned to the
 * bottom of the screen above the form, 24dp from the edge.
 */
@Composable
private fun SaveButton(isEnabled: Boolean, onSaveOnClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 24.dp
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        // A full-width, 50dp-tall button in the theme's primary colour. Its click simply forwards
        // to onSaveOnClick.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(R.string.button_save),
            onClick = { onSaveOnClick() },
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            shape = MaterialTheme.shapes.small,
            enabled = isEnabled,
        )
    }
}
