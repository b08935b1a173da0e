/*
 * Renders a sub-organization employee screen in Jetpack Compose, driven by the view model's
 * uiState flow. SubOrganizationInfoScreen collects that state and hands it to Content inside a
 * scaffold with a back button. Content shows a search bar whose edits go to the view model,
 * filters the employees locally by the current search text, and passes the matches to List. List
 * groups them by organizational title into sections with sticky headers, and each row click
 * reports its employee through navigateToDetail. SearchResultEmptyScreen appears both when the
 * state holds no employees and when the filter leaves none.
 */
package com.a101.sys.features.screen.organizationlist.suborganization

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.organizationlist.PersonalRowItem
import com.a101.sys.features.screen.storedetail.Employee

@Composable
fun Content(
    viewState: SubOrganizationViewState,
    viewModel: SubOrganizationViewModel,
    isLoading: Boolean,
    navigateToDetail: (Employee) -> Unit,
) {
    // The loading bar is drawn apart from the branches below, so it shows over either the empty
    // screen or the list while viewState.loading is true.
    SosLoadingBar(
        isDisplayed = isLoading,
    )
    // This checks the unfiltered list, so when there are no employees at all the search bar is not
    // shown either.
    if (viewState.employeeList.isEmpty()) {
        SearchResultEmptyScreen()
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // A null searchText becomes "", and since every string contains "", an empty query
            // keeps every employee.
            val searchText = viewState.searchText.orEmpty()
            SosSearchBar(
                modifier = Modifier.padding(horizontal = 16.dp),
                value = searchText,
                placeholder = stringResource(R.string.search_person_title_hint),
                onClear = viewModel::onSearchClear,
                onSearch = viewModel::onSearch,
                onValueChange = viewModel::onSearchQueryChanged,
            )
            // Filtering runs on every recomposition. It is a case-insensitive substring test on
            // name or lastName, with null treated as "". For example, the query "er" keeps an
            // employee whose lastName contains "ER" even if the name does not.
            val employeeList = viewState.employeeList.filter {
                it.name.orEmpty().contains(searchText, ignoreCase = true) || it.lastName.orEmpty().contains(searchText, ignoreCase = true)
            }
            if (employeeList.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    List(
                        employeeList = employeeList,
                        navigateToDetail = navigateToDetail,
                    )
                }
            } else {
                // Reached when employees exist but none match the query, unlike the check at the
                // top.
                SearchResultEmptyScreen()
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun List(employeeList: List<Employee>, navigateToDetail: (Employee) -> Unit) {
    // groupBy keeps keys in order of first appearance, so sections follow the incoming order.
    // Employees with a null title share one section whose header text is empty.
    val employees =
        employeeList.groupBy {
            it.organizationalTitle.orEmpty()
        }
    LazyColumn {
        // Each group adds a sticky header, its rows and a trailing spacer, in that order, so the
        // header stays pinned while its rows scroll.
        employees.forEach { (key, employees) ->
            stickyHeader {
                SosText(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                    text = key,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // No key is passed, so rows are identified by their position within the section.
            items(employees.size) { index ->
                val employee = employees[index]
                PersonalRowItem(
                    onClick = {
                        navigateToDetail(employee)
                    },
                    name = employee.name.orEmpty(),
                    lastname = employee.lastName.orEmpty(),
                )
            }
            // A 16dp gap follows every section, including the last.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun SearchResultEmptyScreen() {
    // The title and description are literal strings rather than resources. With the button hidden,
    // this screen offers no action.
    SosEmptyScreenBody(
        imageRes = R.drawable.search,
        title = "Arama Sonucu Yok",
        descText = "Lütfen farklı bir arama yapın",
        isVisibleButton = false,
    )
}

@Composable
fun SubOrganizationInfoScreen(
    viewModel: SubOrganizationViewModel,
    navigateToDetail: (Employee) -> Unit,
    navigateToBack: () -> Unit,
) {
    // remember keeps the same host across recompositions. Nothing in this screen posts snackbars
    // to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // collectAsState recomposes on each new uiState value, which filters and groups the list
    // again.
    val viewState by viewModel.uiState.collectAsState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHostState = snackbarHostState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.sub_organization),
                centerTitle = false,
                navigationIcon = {
                    IconButton(
                        onClick = { navigateToBack() },
                    ) {
                        // With contentDescription set to null, the back button has no spoken
                        // label.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
        content = {
            Content(
                viewState = viewState,
                viewModel = viewModel,
                isLoading = viewState.loading,
                navigateToDetail = navigateToDetail,
            )
        },
    )
}
