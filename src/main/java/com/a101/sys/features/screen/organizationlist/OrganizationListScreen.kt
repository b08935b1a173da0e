/*
 * Lists the team from the view model's state, or its search result, and opens a person's card in a
 * modal bottom sheet. Taps and search edits go to the view model. The view model replies through
 * uiEvent, which opens the sheet, starts a phone dial or hands control to the caller's callbacks.
 * The sheet shows whatever person the state currently holds as selected.
 */
package com.a101.sys.features.screen.organizationlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.utils.extensions.dial
import kotlinx.coroutines.launch

/**
 * The organisation chart: the people under the signed-in user, a search over them, and a person
 * card in a bottom sheet. Going to a person's own team goes through onStoreClick with that id.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrganizationListScreen(
    viewModel: OrganizationViewModel,
    navigateBack: () -> Unit,
    onStoreClick: (String) -> Unit,
    onUnauthorizedAccess: () -> Unit,
    newAuditIsNotAvailable: () -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()
    // With half-expanded skipped, the sheet moves only between hidden and fully open.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // show and hide are suspend calls, so they run in this scope tied to the composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The collector restarts only when the uiEvent flow instance changes.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                OrganizationViewEvent.Unauthorized -> onUnauthorizedAccess()
                // Forbidden is routed to the newAuditIsNotAvailable callback.
                OrganizationViewEvent.Forbidden -> newAuditIsNotAvailable()
                is OrganizationViewEvent.ShowSheet -> scope.launch { sheetState.show() }
                is OrganizationViewEvent.Dial -> context.dial(event.phone)
            }
        }
    }

    // With no selected person, a small empty column is composed as the sheet content. The
    // navigate-to-team action starts hiding the sheet and calls onStoreClick at once, without
    // waiting for the sheet to close.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            viewState.selectedPerson?.let { person ->
                EmployeeInfoScreen(
                    data = person,
                    navigateToSubOrganization = { id -> scope.launch { sheetState.hide() }; onStoreClick(id) },
                    onPhoneClick = viewModel::onPhoneDialRequest
                )
            } ?: Column(Modifier.padding(1.dp)) {}
        }
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.organization),
                    centerTitle = false,
                    navigationIcon = {
                        IconButton(onClick = navigateBack, content = ComposableSingletonsOrganizationListScreenKt.lambda1)
                    }
                )
            }
        ) {
            // The loading bar is composed above the search bar and list, not in place of them.
            SosLoadingBar(isDisplayed = viewState.loading)
            Column(modifier = Modifier.fillMaxSize()) {
                // Typing and clearing only report to the view model. The shown text comes back
                // from state.searchText.
                SosSearchBar(
                    modifier = Modifier.padding(16.dp),
                    value = viewState.searchText.orEmpty(),
                    placeholder = stringResource(R.string.search_person_title_hint),
                    onClear = viewModel::onSearchClear,
                    onValueChange = viewModel::onSearchQueryChanged
                )
                // Without a search the whole team is listed; a search shows only its matches.
                LazyColumn {
                    // A non-null but empty search result shows no rows, not the whole team.
                    items(viewState.searchResult ?: viewState.employeeList) { employee ->
                        PersonalRowItem(
                            onClick = { viewModel.showModal(employee, OrganizationModalState.EMPLOYEE) },
                            name = employee.name.orEmpty(),
                            lastname = employee.lastName.orEmpty()
                        )
                    }
                    // One more fixed item follows the rows, the same after every list.
                    item(content = ComposableSingletonsOrganizationListScreenKt.lambda2)
                }
            }
        }
    }
}
