/*
 * Shows a modal where the user picks several stores from storeList, can search them by code or
 * name, and passes the picks to onSaveClick. BuddyBSMultiStoreSelectModal holds the search text,
 * the filtered list and the current selection as Compose state. StoreList draws the filtered list
 * and hides every store whose storeCode is in oldSelectedStoreList. Each BuddyBSStoreListItem
 * reports a tap together with its current selected flag, and the parent turns that flag into an
 * add or a remove. Nothing reaches the caller until Save is pressed.
 */
package com.a101.sys.features.screen.buddybs.widget

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.body1Medium

@Composable
fun BuddyBSMultiStoreSelectModal(
    onSaveClick: (List<StoreData>) -> Unit,
    storeList : List<StoreData>,
    oldSelectedStoreList: List<StoreData>,
){
    // Starts as the full storeList and is replaced only by the search bar handlers; remember has
    // no key, so a different storeList passed in later shows up only after the search text is
    // edited or cleared.
    var storeSearchList by remember { mutableStateOf(storeList) }
    // Starts empty rather than from oldSelectedStoreList, so it holds only the stores picked in
    // this modal, and every lookup in it matches by storeCode.
    var selectedStoreList by remember { mutableStateOf<List<StoreData>>(arrayListOf()) }
    val searchText = remember { mutableStateOf("") }
    // Recomputed on each recomposition as the current search results minus any store whose
    // storeCode is in oldSelectedStoreList, which are the same rows StoreList shows. For example,
    // 10 results with 2 old codes among them give 8 selectable stores.
    val selectableStoreList = storeSearchList.filter { data ->
        oldSelectedStoreList.none { it.storeCode == data.storeCode }
    }

    // The Box lets the Save button sit over the bottom of the column, which is why StoreList pads
    // its content at the bottom.
    SosModalBase {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier
                        .padding()
                        .padding(top = 8.dp, bottom = 16.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        SosText(
                            text = stringResource(R.string.work_orders_store_text),
                            modifier = Modifier
                                .padding(top = 24.dp, start = 4.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1Medium()
                        )
                        // The label and the tap compare the selection size to the selectable filtered
                        // list size. For example, with 10 filtered stores and 3 selected, a tap selects
                        // all 10. When the sizes match, a tap clears everything.
                        SosText(
                            text = stringResource(
                                if (selectedStoreList.size!=selectableStoreList.size) {
                                    R.string.all_selected
                                }
                                else {
                                    R.string.all_deselected
                                }
                            ),
                            modifier = Modifier
                                .padding(top = 24.dp, start = 4.dp)
                                .clickable {
                                    // Select-all copies the filtered list without the stores
                                    // that StoreList hides because they are in
                                    // oldSelectedStoreList, and drops any selection outside the
                                    // current filter.
                                    selectedStoreList = if (selectedStoreList.size!=selectableStoreList.size) {
                                        selectableStoreList.toMutableList()
                                    } else {
                                        arrayListOf()
                                    }
                                },
                            color = SosColors.blue,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1Medium()
                        )
                    }

                    Spacer(
                        modifier = Modifier.height(16.dp),
                    )

                    // The text and the list are kept in step by hand: each change to searchText
                    // also sets storeSearchList, and clearing restores the full storeList.
                    // Searching never touches selectedStoreList, so stores picked before a search
                    // stay selected even while they are filtered out of view.
                    SosSearchBar(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        value = searchText.value,
                        placeholder = stringResource(R.string.search_store_hint),
                        onClear = {
                            searchText.value = ""
                            storeSearchList = storeList
                        },
                        onValueChange = {
                            searchText.value = it

                            if (it.length > 2) {
                                // Filtering starts at three characters, and shorter input shows
                                // the whole list. For example, "an" shows all stores while "ank"
                                // keeps only those whose code or name contains it. Both sides are
                                // lowercased before the contains check, so "ANK" matches the same
                                // stores.
                                storeSearchList = storeList.filter { data ->
                                    data.storeCode.lowercase().contains(it.lowercase()) || data.name.lowercase().contains(it.lowercase())
                                }
                            } else {
                                storeSearchList = storeList
                            }
                        })
                }

                // onSelected receives the row's selected flag as it was before the tap, so true
                // means remove the store and false means add it.
                StoreList(
                    storeList = storeSearchList,
                    selectedStoreList = selectedStoreList,
                    oldSelectedStoreList = oldSelectedStoreList,
                    onSelected = { storeData, selected ->
                        selectedStoreList = if (selected){
                            // A removal rebuilds the selection without every entry that shares the
                            // tapped storeCode and keeps the rest in their order.
                            val list = mutableListOf<StoreData>()
                            selectedStoreList.forEach{
                                if (storeData.storeCode!=it.storeCode){
                                    list.add(it)
                                }
                            }
                            list.toMutableList()
                        }
                        else{
                            // An add copies the old selection and appends the store, so the state
                            // gets a new list value and the previous list is left unchanged.
                            val mList = mutableListOf<StoreData>()
                            mList.addAll(selectedStoreList)
                            mList.add(storeData)
                            mList
                        }
                    }
                )
            }

            // Sends only the stores picked in this modal. Stores in oldSelectedStoreList are never
            // shown or selected here, so they are never in the saved list. Pressing Save with
            // nothing picked passes an empty list.
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp, start = 16.dp, end = 16.dp)
                    .align(Alignment.BottomCenter),
                text = stringResource(R.string.button_save),
                onClick = {
                    onSaveClick(selectedStoreList)
                },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
            )
        }
    }
}

/**
 * Draws one row per store in storeList but emits nothing for stores whose storeCode is already in
 * oldSelectedStoreList, so those stores take no space in the list.
 */
@Composable
private fun StoreList(
    storeList : List<StoreData>,
    selectedStoreList : List<StoreData>,
    oldSelectedStoreList: List<StoreData>,
    onSelected: (data : StoreData, selected : Boolean) -> Unit,
) {
    // The 80 dp bottom padding lets the last rows scroll up above the Save button that overlays
    // the list.
    LazyColumn(
        contentPadding = PaddingValues(bottom = 80.dp, ),
    ){
        itemsIndexed(storeList) { index, data ->
          if (!oldSelectedStoreList.any {
                  it.storeCode == data.storeCode
          }){
              BuddyBSStoreListItem(
                  store = data,
                  isSelected = selectedStoreList.any { selectedData ->
                      selectedData.storeCode == data.storeCode
                  },
                  onSelected = onSelected,
              )
              // The check uses the index in storeList, hidden stores included, so a visible row
              // gets a divider whenever any store follows it in storeList.
              if (index < storeList.lastIndex) {
                  SosDivider(
                      modifier = Modifier
                          .padding(horizontal = 16.dp),
                  )
              }
          }
        }
    }
}

/**
 * A stateless tappable row that shows the store as "code - name" and reports the store and its
 * current isSelected on each tap.
 */
@Composable
private fun BuddyBSStoreListItem(
    store: StoreData,
    onSelected: (data : StoreData, selected : Boolean) -> Unit,
    isSelected : Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Passes the value from before the tap, and the parent decides from it whether to
                // add or remove the store.
                onSelected(store, isSelected)
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text takes 9 of the 12 weight units, three quarters of the row's inner width, and
        // ends with an ellipsis beyond one line.
        SosText(
            text = "${store.storeCode} - ${store.name}",
            modifier = Modifier
                .weight(
                    weight = 9f,
                    fill = true,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )


        // Takes the remaining quarter of the row, aligned to the end, and its AnimatedVisibility
        // follows isSelected.
        Row(
            modifier = Modifier
                .weight(
                    weight = 3f,
                    fill = true,
                )
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AnimatedVisibility(
                visible = isSelected
            ) {
            }
        }
    }
}

@Composable
private fun Preview() {
    A101SOSTheme{

    }
}
