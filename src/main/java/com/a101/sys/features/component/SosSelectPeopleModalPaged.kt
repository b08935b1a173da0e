/*
 * Renders a modal for picking people from a paged, searchable list, with a select-all control and
 * a save button. SosSelectIndependentWorkPersonsByRole reads the paged people, selection, search
 * query and all-selected flag from SosSelectPeopleViewModel and hands them, with callbacks, to the
 * stateless SosSelectPeopleModalPaged. That modal stacks TitleRow, SearchBar, RolePersonList and
 * SaveButton. Row clicks, search edits and select-all taps go back to the view model through the
 * callbacks. Saving copies the flag and the selected people into ParentViewModel before afterSave
 * runs.
 */
package com.a101.sys.features.component

import androidx.compose.material3.ButtonDefaults
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.usecase.user.getFullName
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel
import com.a101.sys.features.ui.backgroundFadingBrush
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.keyboardAsState
import kotlinx.coroutines.flow.flowOf

/**
 * Renders the modal without a view model, using 120 entries that share one id and name, wrapped as
 * a single static PagingData page and collected into LazyPagingItems.
 */
@Composable
private fun PreviewSelectPeopleModel() {
    val previewData = (1..120).map { SorumluKisi("1", "Ayla", "Demir") }
    val flowData = flowOf(PagingData.from(previewData))

    A101SOSTheme {
        SosSelectPeopleModalPaged(
            modifier = Modifier,
            sorumluKisiLazyPagingItems = flowData.collectAsLazyPagingItems(),
            onSaveOnClick = {},
            totalCount = { 123 },
            searchText = "",
            onSelect = {},
            onSearchQueryChange = {},
            selectPeopleModalPagedType = SelectPeopleModalPagedType.WORK_ORDER_CREATE,
            onSelectAllClick = {},
            checkedPeopleIdSet = setOf(),
            isAllSelected = false
        )
    }
}

/**
 * The whole padded row is the click target and reports its own person back through onSelected, so
 * the caller decides how selection changes.
 */
@Composable
private fun RolePersonItem(
    sorumluKisi: SorumluKisi,
    onSelected: (SorumluKisi) -> Unit,
    isSelected: Boolean = false,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onSelected(sorumluKisi)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SosProfileCircle(
                modifier = Modifier,
                size = ProfileSize.SMALL,
                name = sorumluKisi.firstName,
                lastName = sorumluKisi.lastName,
            )
            SosText(
                text = sorumluKisi.getFullName(),
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The check icon is added only while isSelected is true and animates in and out, so
        // unselected rows show nothing at the right edge.
        AnimatedVisibility(visible = isSelected) {
            SosCheckIcon(
                checked = true,
            )
        }
    }

}


/**
 * Draws nothing while the paging items are null. A row counts as checked when isAllSelected is
 * exactly true; null and false both fall back to looking up the person's id in checkedSet. For
 * example, with isAllSelected false and checkedSet {"7"}, only the person whose id is "7" is
 * checked.
 */
@Composable
fun RolePersonList(
    responsiblePeople: LazyPagingItems<SorumluKisi>?,
    checkedSet: Set<String>,
    onSelected: (SorumluKisi) -> Unit,
    isAllSelected: Boolean? = null
) {
    responsiblePeople?.let {
        // The 80dp bottom padding lets the last rows scroll clear of the save button, which is
        // drawn below the list.
        LazyColumn(
            contentPadding = PaddingValues(bottom = 80.dp)
        ) {
            // Paging yields null for slots whose page has not loaded yet; those slots are skipped
            // here, not drawn as empty rows.
            itemsIndexed(responsiblePeople) { index, kisi ->
                kisi?.let {
                    RolePersonItem(
                        sorumluKisi = it,
                        onSelected = onSelected,
                        isSelected = if (isAllSelected == true) true
                        else checkedSet.contains(it.id)

                    )
                }
            }
        }
    }


}

/**
 * The fading brush sits behind the full-width button, and the enabled state comes from the caller.
 */
@Composable
private fun SaveButton(
    isSaveEnabled: Boolean,
    onSaveOnClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundFadingBrush)
    ) {
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            text = stringResource(R.string.button_save),
            onClick = onSaveOnClick,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            enabled = isSaveEnabled
        )
    }
}

/**
 * A null query is shown as an empty field, and clearing sends an empty string through the same
 * callback used for typing, so the view model sees both as query changes.
 */
@Composable
fun SearchBar(
    searchText: String?,
    onSearchQueryChange: (String) -> Unit
) {
    SosSearchBar(
        modifier = Modifier.padding(horizontal = 16.dp),
        value = searchText ?: "",
        placeholder = stringResource(com.a101.sys.R.string.person_search),
        onClear = {
            onSearchQueryChange("")
        },
        onValueChange = onSearchQueryChange
    )
}

/**
 * Connects the view model's state flows to the stateless modal and passes the result on to
 * ParentViewModel when the user saves.
 */
@Composable
fun SosSelectIndependentWorkPersonsByRole(
    viewModel: SosSelectPeopleViewModel = hiltViewModel(),
    parentViewModel: ParentViewModel,
    afterSave: () -> Unit
) {
    val rolePersonsFlow = viewModel.rolePersonsFlow
    val rolePersons = rolePersonsFlow.collectAsLazyPagingItems()
    val selectedPeople by viewModel.selectedPeople.collectAsState()
    val searchQuery by viewModel.searchQueries.collectAsState()
    val isAllSelected by viewModel.isAllSelected.collectAsState()
    // Rebuilt on every recomposition from the selected people; people who share an id collapse
    // into one entry, and rows are matched on that id.
    val selectedIdsSet = selectedPeople.map { id -> id.id }.toSet()

    SosSelectPeopleModalPaged(
        modifier = Modifier,
        onSaveOnClick = {
            parentViewModel.setAllSelectedPeople(isAllSelected)
            parentViewModel.setStandardSelectedPeople(selectedPeople)
            afterSave()
        },
        onSelect = {
            viewModel.onPersonClicked(it)
        },
        checkedPeopleIdSet = selectedIdsSet,
        totalCount = remember(selectedPeople) { { selectedPeople.size } },
        sorumluKisiLazyPagingItems = rolePersons,
        searchText = searchQuery,
        onSearchQueryChange = {
            viewModel.onSearchQueryChanged(it)
        },
        selectPeopleModalPagedType = SelectPeopleModalPagedType.WORK_ORDER_CREATE,
        onSelectAllClick = {
            viewModel.selectAll(rolePersons)
        },
        isAllSelected = isAllSelected,

    )

}


/**
 * Stateless modal: every value comes from parameters and every user action leaves through a
 * callback, so the caller owns all selection and search state.
 */
@Composable
fun SosSelectPeopleModalPaged(
    modifier: Modifier,
    onSaveOnClick: () -> Unit,
    onSelect: (SorumluKisi) -> Unit,
    checkedPeopleIdSet: Set<String>,
    isAllSelected: Boolean,
    totalCount: () -> Int,
    sorumluKisiLazyPagingItems: LazyPagingItems<SorumluKisi>?,
    searchText: String?,
    onSearchQueryChange: (String) -> Unit,
    onSelectAllClick: () -> Unit,
    selectPeopleModalPagedType: SelectPeopleModalPagedType
) {

    val title = when (selectPeopleModalPagedType) {
        SelectPeopleModalPagedType.WORK_ORDER_CREATE -> {
            stringResource(id = R.string.select_people_work_order_create_title)
        }

        SelectPeopleModalPagedType.ANNOUNCEMENT_CREATE -> {
            stringResource(id = R.string.select_people_announcement_create_title)
        }
    }


    SosModalBase {

        Box(
            modifier = modifier.fillMaxSize()
        ) {

            Column(
                modifier = Modifier.fillMaxSize()
            ) {

                TitleRow(isAllSelected, onSelectAllClick)

                Spacer(modifier = Modifier.height(16.dp))

                SearchBar(
                    searchText,
                    onSearchQueryChange,
                )

                // The weight makes the list take all height left over between the search bar and
                // the bottom controls.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Keyed on isAllSelected, so flipping select-all runs a content transition on
                    // the list in addition to changing each row's check state.
                    AnimatedContent(targetState = isAllSelected, label = "isAllSelected") { targetState ->

                        RolePersonList(
                            sorumluKisiLazyPagingItems,
                            checkedPeopleIdSet,
                            onSelect,
                            isAllSelected,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Reads the keyboard state from the current view; while the keyboard is open the
                // save button is left out of the layout.
                val isKeyboardOpen by keyboardAsState(LocalView.current)

                if (!isKeyboardOpen) {
                    // Keyed on both inputs so the derived state is rebuilt when either changes.
                    // Save is enabled when at least one id is checked or all are selected; with an
                    // empty set and false it is disabled.
                    val isSaveEnabled by remember(checkedPeopleIdSet, isAllSelected) {
                        derivedStateOf {
                            checkedPeopleIdSet.isNotEmpty() || isAllSelected
                        }
                    }

                    SaveButton(
                        isSaveEnabled,
                        onSaveOnClick
                    )
                }

            }
        }
    }


}

/**
 * The right-hand label shows the deselect text while everything is selected and the select text
 * otherwise. Tapping it fires the same callback in both cases, so the caller decides what the tap
 * does.
 */
@Composable
fun TitleRow(isAllSelected: Boolean, onSelectAllClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        SosText(
            text = stringResource(
                id = com.a101.sys.R.string.add_work_order_responsible_person_text,
            ),
            modifier = Modifier.padding(top = 24.dp, start = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1Medium()
        )

        SosText(
            text = if (isAllSelected) {
                stringResource(id = R.string.all_deselected)
            } else {
                stringResource(id = R.string.all_selected)
            },
            modifier = Modifier
                .padding(top = 24.dp, start = 4.dp)
                .clickable {
                    onSelectAllClick()
                },
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.captionMedium()
        )
    }
}
