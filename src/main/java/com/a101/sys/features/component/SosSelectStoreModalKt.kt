/*
 * Shows a store picker with a grab handle, a title, a search bar, one scrolling list and a save
 * button. The list shows nearby stores first, then an optional paged list of all stores. A tap on
 * either section replaces the single entry in allStoreSelectedIdList, passes the tapped label to
 * the caller and enables saving. StoreList reads that shared list to decide which rows show a
 * check mark. SaveButton is layered over the list at the bottom and is only composed while the
 * keyboard is closed.
 */
package com.a101.sys.features.component

import androidx.compose.material3.ButtonDefaults
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.datastate.addcasereport.NearByStoreData
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.keyboardAsState

@Composable
fun SosSelectStoreModal(
    modifier: Modifier,
    searchValue: String?,
    onSearchValueChange: (String) -> Unit,
    onNearByItemSelected: (String) -> Unit,
    onAllStoreSelected: (String) -> Unit,
    nearByStoreList: List<NearByStoreData>,
    allStoreList: LazyPagingItems<StoreData>?,
    onSaveOnClick: () -> Unit
) {

    // Holds at most one entry, since both select handlers clear it before adding. Compose observes
    // writes to it, so the check marks update as soon as the selection changes.
    val allStoreSelectedIdList = remember {
        mutableStateListOf<String>()
    }

    // Starts false, so save is disabled until the first tap. No line here sets it back to false,
    // so after any selection the button stays enabled for the life of this composition.
    val isEnabledButton = remember {
        mutableStateOf(false)
    }

    // The Box stacks the Column and SaveButton on top of each other, so the button is drawn over
    // the bottom of the list rather than below it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(shapesOnlyTopRightAndTopLeft)
    ) {
        // The caller's modifier is applied again here, on top of its use on the outer Box.
        Column(
            modifier = modifier
                .fillMaxSize()
                .clip(shapesOnlyTopRightAndTopLeft)
                .background(color = Color.White)
                .padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_divider_gray),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally)
            )
            SosText(
                text = stringResource(id = R.string.stores),
                modifier = Modifier.padding(start = 4.dp, top = 24.dp),
                color = MaterialTheme.colorScheme.onSecondary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1Medium()
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A null searchValue shows as empty text. Clearing reports "" through the same
            // callback used for typing, so the caller sees a clear as an ordinary change to empty.
            SosSearchBar(
                modifier = Modifier,
                value = searchValue ?: "",
                placeholder = stringResource(id = R.string.search_store_hint),
                onClear = {
                    onSearchValueChange("")
                },
                onValueChange = onSearchValueChange
            )
            // Selection is keyed by the displayed text. A nearby store is stored by its name,
            // while all-stores rows compare against "code - name", so selecting nearby "X" leaves
            // every all-stores row unchecked, and the reverse also holds.
            StoreList(
                onNearByItemSelected = {
                    onNearByItemSelected(it)
                    allStoreSelectedIdList.clear()
                    allStoreSelectedIdList.add(it)
                    if (allStoreSelectedIdList.isNotEmpty()) {
                        isEnabledButton.value = true
                    }
                },
                onAllStoreSelected = { store ->
                    allStoreSelectedIdList.clear()
                    allStoreSelectedIdList.add(store)
                    onAllStoreSelected(store)
                    if (allStoreSelectedIdList.isNotEmpty()) {
                        isEnabledButton.value = true
                    }
                },
                nearByStoreList = nearByStoreList,
                allStoreList = allStoreList,
                allStoreSelectedIdList = allStoreSelectedIdList
            )
        }

        // The save button is hidden while the keyboard is open
        if (!keyboardAsState(LocalView.current).value) {
            // Because this call sits inside the keyboard check, opening the keyboard removes the
            // button entirely, not just visually.
            SaveButton(isEnabled = isEnabledButton.value, onSaveOnClick = { onSaveOnClick() })
        }
    }
}

@Composable
private fun StoreList(
    onNearByItemSelected: (String) -> Unit,
    onAllStoreSelected: (String) -> Unit,
    nearByStoreList: List<NearByStoreData>,
    allStoreList: LazyPagingItems<StoreData>?,
    allStoreSelectedIdList: List<String>
) {
    // The bottom padding is 10% of the screen height. On an 800dp-tall screen that gives 80dp,
    // which covers the 50dp button plus its 24dp bottom margin. This lets the last rows scroll
    // clear of the overlaid button.
    LazyColumn(
        contentPadding = PaddingValues(
            bottom = (LocalConfiguration.current.screenHeightDp * 0.1).dp
        )
    ) {
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        // A nearby row is checked when any entry in allStoreSelectedIdList equals its name. With
        // at most one entry, this means the row is the current selection.
        itemsIndexed(items = nearByStoreList) { index, data ->
            StoreItem(
                store = data.name,
                onSelected = onNearByItemSelected,
                isSelected = allStoreSelectedIdList.firstOrNull { it == data.name } != null
            )
            // The divider goes between nearby rows, so none is drawn after the last one.
            if (index < nearByStoreList.lastIndex) {
                SosDivider(modifier = Modifier.padding(top = 12.dp))
            }
        }

        // This divider separates the two sections. It is drawn even when nearbyStoreList is empty.
        item {
            SosDivider(modifier = Modifier.padding(top = 12.dp))
        }

        // When allStoreList is null, only the nearby section and the separator are shown. Paged
        // items that are not loaded yet arrive as null data, and the string template then prints
        // null for both parts of the label.
        allStoreList?.let { safeList ->
            itemsIndexed(items = safeList) { index, data ->
                // All stores are selected by "code - name", not by code alone
                StoreItem(
                    store = "${data?.storeCode} - ${data?.name}",
                    onSelected = onAllStoreSelected,
                    isSelected = allStoreSelectedIdList.firstOrNull {
                        it == "${data?.storeCode} - ${data?.name}"
                    } != null
                )
                // itemCount counts every item the pager currently knows about, so no divider is
                // drawn after the final known row.
                if (index < safeList.itemCount - 1) {
                    SosDivider(modifier = Modifier.padding(top = 12.dp))
                }
            }
        }
    }
}

@Composable
private fun StoreItem(
    store: String,
    onSelected: (String) -> Unit,
    isSelected: Boolean = false
) {
    // The whole row is the tap target. It passes the exact text it displays, and that text is what
    // the selection list stores and compares against.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .clickable {
                onSelected(store)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = store,
            color = MaterialTheme.colorScheme.onSecondary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium
        )
        // The check mark animates in and out as the selection moves between rows. A null
        // contentDescription marks it as decorative for accessibility services.
        AnimatedVisibility(visible = isSelected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null
            )
        }
    }
}

@Composable
private fun SaveButton(isEnabled:Boolean,onSaveOnClick: () -> Unit) {
    // The Box fills the whole modal and aligns its content to the bottom, which pins the button
    // 24dp above the bottom edge no matter how far the list is scrolled.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // While enabled is false the button ignores taps and uses the theme's disabled colors.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(id = R.string.button_save),
            onClick = { onSaveOnClick() },
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            shape = MaterialTheme.shapes.small,
            enabled = isEnabled
        )
    }
}


/**
 * The preview wraps empty content in the theme, so it renders none of this modal.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    device = Devices.PIXEL_4,

)
@Composable
private fun Preview() {
    A101SOSTheme {

    }
}
