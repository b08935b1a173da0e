/*
 * Shows a modal where the user picks stores grouped by employee, with a search bar, and returns
 * the picked stores through callbacks. SosFilterStoreModal holds the search text and a map from
 * store code to a checked flag. filterStores seeds those flags. StoreList draws whichever employee
 * map the search selects, with a sticky SectionHeader per employee and a StoreItem per store. Each
 * toggle reports the current selection through onFilterChange, the bottom button passes it to
 * onSaveOnClick, and the clean extension unchecks everything when clear is tapped.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.keyboardAsState
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.captionMedium

/**
 * Renders the modal with no stores, so only the title, the search bar and a disabled button
 * appear.
 */
@Preview
@Composable
private fun PreviewFilterStoreModal() {
    A101SOSTheme {
        SosFilterStoreModal(
            onSaveOnClick = {},
            onFilterChange = {},
            storeMap = emptyMap(),
            onClearFilter = {},
            filterStores = listOf()
        )
    }
}


@Composable
private fun SectionHeader(name: String) {
    // The opaque surface background lets this header, used as a sticky header, hide the rows that
    // scroll beneath it.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        SosText(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Takes the caller's employee-to-stores map and the stores that start checked, and reports
 * selections as StoreData lists in flattened map order. onClearFilter is called before the local
 * flags are reset.
 */
@Composable
fun SosFilterStoreModal(
    onSaveOnClick: (List<StoreData>) -> Unit,
    onClearFilter: () -> Unit,
    onFilterChange: (List<StoreData>) -> Unit = {},
    storeMap: Map<Employee, List<StoreData>>,
    filterStores: List<StoreData>
) {

    var searchText by remember { mutableStateOf("") }
    // Stores matching the current search text, shown while a search is active
    var localStoreMap: Map<Employee, List<StoreData>>

    // Keyed on storeMap, so the flat list is rebuilt only when a new map instance arrives. Its
    // order (employee order, then store order) is the order both callbacks receive.
    val storeList by remember(key1 = storeMap) { derivedStateOf { storeMap.values.flatten() } }

    // Remembered without a key, so the initial false entries come from the first storeMap only.
    // Codes added later have no entry, and the null fallbacks below read them as unchecked.
    var checkedList by remember {
        mutableStateOf(
            storeList.associate { it.storeCode to false }
        )
    }

    // Runs whenever filterStores changes and only switches flags on, so a store dropped from
    // filterStores stays checked.
    LaunchedEffect(key1 = filterStores) {
        checkedList = checkedList.toMutableMap().apply { filterStores.forEach { put(it.storeCode, true) } }

        localStoreMap = storeMap.filterValues { value ->
            value.filter { it.name.startsWith(searchText, ignoreCase = true) || it.storeCode.contains(searchText) }.isNotEmpty()
        }.toMutableMap()
    }
    // Recomputed on every recomposition. An employee is kept with all of their stores if any store
    // name starts with the text (ignoring case) or any code contains it (case-sensitive). For
    // example, "ab" keeps an employee with stores "Abc" and "Xyz" and lists both.
    localStoreMap = storeMap.filterValues { value ->
        value.filter { it.name.startsWith(searchText, ignoreCase = true) || it.storeCode.contains(searchText) }.isNotEmpty()
    }.toMutableMap()

    SosModalBase {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(modifier = Modifier) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        SosText(
                            text = stringResource(id = R.string.filter_store_modal_title),
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.onBackground,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1Medium()
                        )

                        // The clear link shows only while at least one store is checked.
                        if (checkedList.containsValue(true)) {
                            SosText(
                                text = stringResource(id = R.string.clear),
                                modifier = Modifier
                                    .clickable {
                                        onClearFilter()
                                        // The flags are reset in a copy, so assigning a new map
                                        // instance triggers recomposition.
                                        checkedList = checkedList.toMutableMap().apply { clean() }
                                    },
                                color = MaterialTheme.colorScheme.primary,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.captionMedium()
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    SosSearchBar(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        value = searchText,
                        placeholder = stringResource(id = R.string.filter_store_modal_search_hint),
                        onClear = { searchText = "" },
                        onValueChange = { searchText = it }
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                // An empty search shows the full map, so the filtered map is used only while text
                // is typed.
                StoreList(
                    storeMap = if (searchText.isEmpty()) storeMap else localStoreMap,
                    checkedMap = checkedList,
                    onStoreClick = { storeCode ->
                        checkedList = checkedList.toMutableMap().apply {
                            // A code with no entry counts as unchecked, so the first tap checks
                            // it. checkedList is snapshot state, so the read just below already
                            // sees this new map, and onFilterChange receives the selection
                            // including this tap.
                            put(
                                storeCode,
                                !(get(storeCode) ?: false)
                            )
                        }

                        onFilterChange(storeList.filter { checkedList[it.storeCode] == true })

                    }
                )
            }
            // Keyed on the values collection, so the flag is recomputed each time checkedList is
            // replaced. Saving is enabled only when at least one store is checked.
            val saveEnableState by remember(checkedList.values) { derivedStateOf { checkedList.values.contains(true) } }
            // The button is left out while keyboardAsState reports true.
            if (!keyboardAsState(view = LocalView.current).value) {
                SosButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    text = stringResource(id = R.string.filter_store_modal_see_results),
                    onClick = {
                        onSaveOnClick(storeList.filter { checkedList[it.storeCode] == true })
                    },
                    textColor = Color.White,
                    enabled = saveEnableState
                )
            }
        }
    }
}

// Unchecks every store in place and returns the same map
private fun MutableMap<String, Boolean>.clean(): Map<String, Boolean> {
    // Overwriting existing keys changes only values, so the loop walks the same entries. An empty
    // map is returned unchanged.
    for (entry in entries) {
        put(entry.key, false)
    }
    return this
}

@Composable
private fun StoreItem(
    storeData: StoreData,
    isSelected: Boolean,
    onClick: (String) -> Unit
) {

    // The whole padded row is the tap target, and it passes back the store code rather than the
    // StoreData.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(storeData.storeCode) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        SosText(
            text = "${storeData.storeCode} - ${storeData.name}",
            style = MaterialTheme.typography.titleMedium
        )
        // The check mark animates in and out as the selection flips.
        AnimatedVisibility(visible = isSelected) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
    }
}


/**
 * The opt-in is required for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun StoreList(storeMap: Map<Employee, List<StoreData>>, checkedMap: Map<String, Boolean>, onStoreClick: (String) -> Unit) {

    // The 64dp bottom padding lets the last rows scroll clear of the button, which is drawn over
    // this list at the bottom of the Box.
    LazyColumn(contentPadding = PaddingValues(bottom = 64.dp)) {
        storeMap.forEach {
            // One header per employee stays pinned at the top while that employee's stores scroll
            // past.
            stickyHeader {
                SectionHeader(name = "${it.key.name} ${it.key.lastName}")
            }
            itemsIndexed(items = it.value) { index, item ->
                StoreItem(
                    storeData = item,
                    isSelected = checkedMap[item.storeCode] ?: false,
                    onClick = onStoreClick
                )
                // No divider after the last store of a section
                if (index < it.value.lastIndex) {
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }

            // A 16dp gap closes each employee section before the next header.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
