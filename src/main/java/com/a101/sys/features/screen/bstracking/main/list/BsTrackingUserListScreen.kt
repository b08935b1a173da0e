/*
 * Shows a paged list of people from a view model's UI state inside a scaffold whose top bar is
 * titled with the state's selected item name and navigates back. Each row shows a person's name
 * and, when tapped, hands that person's user id as a string to the caller. Composing rows near the
 * end of the list asks the view model for more data unless a load is already running.
 */
package com.a101.sys.features.screen.bstracking.main.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.user.PersonDTO
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosTopAppBar

@Composable
fun BsTrackingUserListScreen(
    viewModel: BSTrackingMainUserListViewModel,
    navigateBack: () -> Unit,
    onPlayButtonClicked: (String) -> Unit
) {
    // collectAsState recomposes the screen on every new uiState value, so data, isLoading and the
    // title always reflect the latest emission.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = viewState.selectedItemName,
                navigationIcon = {
                    IconButton(
                        onClick = navigateBack,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_left_black),
                            contentDescription = null
                        )
                    }
                },
                actions = {

                },
            )
        },
        content = {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // With 20 rows, composing index 18 or 19 calls loadMore while isLoading is false;
                // with one row, index 0 already qualifies; an empty list composes no rows, so
                // nothing here triggers loading.
                itemsIndexed(viewState.data) { index, dto ->

                    // Request the next page when the list is close to its end
                    if (index >= viewState.data.size - 2 && !viewState.isLoading) {
                        // The call runs during composition, so only the isLoading flag keeps
                        // repeated recompositions of the last rows from requesting again.
                        viewModel.loadMore()
                    }

                    PersonItem(dto, onPlayButtonClicked)
                }
            }
        },
    )
}


@Composable
private fun PersonItem(
    dto: PersonDTO?,
    onPlayButtonClicked: (String) -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {
                // A null dto or userId turns into the text "null" through toString, and that
                // string reaches the callback.
                onPlayButtonClicked(dto?.userId.toString())
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Null names are likewise shown as the word "null".
            Text(text = "${dto?.firstName} ${dto?.lastName}")
            Icon(painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray), contentDescription = null)
        }
        SosDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 14.dp))
    }
}
