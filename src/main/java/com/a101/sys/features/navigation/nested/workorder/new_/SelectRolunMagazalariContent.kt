/*
 * Renders the store picker from lists and flags the caller passes in. Selection lives with the
 * caller, and each click is only forwarded by person id or store code. Rows come from
 * filteredStoreList while a search has results, otherwise from storeList. The send button gathers
 * the checked stores of the shown groups and turns each into StoreData with its person's id.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.store.RoleWithStores
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.store.toStoreData
import com.a101.sys.features.component.SearchBar
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.TitleRow
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel

/**
 * Store picker of the freestyle work order: select all, search, then each person of the role with
 * their stores; a store row toggles its check, and the button sends the checked stores.
 */
@Composable
fun SelectRolunMagazalariContent(
    viewState: SelectRolunMagazalariViewModel.RolViewState,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
    onConfirm: (List<StoreData>) -> Unit,
    onSearch: (String) -> Unit,
    onLoadMore: () -> Unit,
    searchQuery: String,
    onSelectEmployee: (String) -> Unit,
    onStoreClick: (String) -> Unit,
    storeList: List<RoleWithStores>?,
    filteredStoreList: List<RoleWithStores>?,
    isAllSelected: Boolean,
    isPartialSelected: Boolean,
) {
    // A search with no results falls back to the full list. For example, query "ab" with an empty
    // filteredStoreList shows every group, and a blank query "  " also uses storeList.
    val groups = if (searchQuery.isNotBlank() && !filteredStoreList.isNullOrEmpty()) filteredStoreList else storeList.orEmpty()
    SosModalBase {
        Column(Modifier.fillMaxSize()) {
            // If all or only some stores are selected, the header calls onDeselectAll, so a
            // partial selection is cleared rather than completed. Only when nothing is selected
            // does it call onSelectAll.
            TitleRow(isAllSelected = isAllSelected, onSelectAllClick = { if (isAllSelected || isPartialSelected) onDeselectAll() else onSelectAll() })
            SearchBar(searchText = searchQuery, onSearchQueryChange = onSearch)
            LazyColumn(Modifier.weight(1f)) {
                // Each group adds one header item and then one item per store to the same lazy
                // list. A group whose stores are null adds only its header.
                groups.forEach { group ->
                    item {
                        SosText(
                            "${group.firstName.orEmpty()} ${group.lastName.orEmpty()}",
                            modifier = Modifier.fillMaxWidth().clickable { onSelectEmployee(group.personId) }.padding(16.dp),
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                    items(group.stores.orEmpty()) { store ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onStoreClick(store.code.orEmpty()) }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // While isAllSelected is true every box shows checked, whatever the
                            // store's own flag. A click still sends the store code, and a null
                            // code is sent as "".
                            Checkbox(checked = isAllSelected || store.isSelected, onCheckedChange = { onStoreClick(store.code.orEmpty()) })
                            SosText("${store.code} - ${store.name}")
                        }
                    }
                }
            }
            // Only the shown groups are read, so during a search the stores hidden by the search
            // are never sent. With isAllSelected every shown store is sent. Example: groups with 3
            // and 2 stores and one checked in each give a list of 2 StoreData.
            SosButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                text = stringResource(R.string.send),
                onClick = {
                    onConfirm(groups.flatMap { g -> g.stores.orEmpty().filter { isAllSelected || it.isSelected }.map { it.toStoreData(g.personId) } })
                }
            )
        }
    }
}
