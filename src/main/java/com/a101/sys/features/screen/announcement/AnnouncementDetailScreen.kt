/*
 * Draws an announcement from the view model's uiState and reacts to its one-off uiEvent stream.
 * The screen holds no state of its own. Unauthorized and forbidden events go to the caller's
 * callbacks, and the back icon calls onClick.
 */
package com.a101.sys.features.screen.announcement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar

/**
 * One announcement: title, dates, description, its images and the people it is assigned to, as
 * AnnouncementDetailViewModel loads them.
 */
@Composable
fun AnnouncementDetailScreen(
    viewModel: AnnouncementDetailViewModel,
    onClick: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit
) {
    val viewState by viewModel.uiState.collectAsState()
    // Keyed on the uiEvent flow object, the collector starts once and runs while the screen is
    // composed; it restarts only if a different flow object is passed.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AnnouncementDetailViewEvent.Unauthorized -> onUnauthorizedAccess()
                is AnnouncementDetailViewEvent.Forbidden -> onForbiddenAccess()
            }
        }
    }
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.announcements),
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = onClick) {
                        Icon(painterResource(R.drawable.ic_arrow_left_black), contentDescription = null)
                    }
                }
            )
        }
    ) {
        // The loading bar is drawn next to the column, not in place of it, so the fields show
        // whatever the state holds while loading.
        SosLoadingBar(isDisplayed = viewState.loading)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            SosText(text = viewState.title, style = MaterialTheme.typography.h6)
            // The dates are printed as the state holds them. If both are empty the line still
            // shows the bare " - " separator.
            SosText(text = "${viewState.startDate} - ${viewState.endDate}", style = MaterialTheme.typography.caption)
            SosText(text = viewState.description, modifier = Modifier.padding(top = 12.dp))
            // Each image path gets its own 120 dp image; an empty list adds none.
            viewState.imagePathList.forEach {
                SosNetworkImage(modifier = Modifier.padding(top = 12.dp).size(120.dp), url = it)
            }
            SosText(text = viewState.responsibleTitle, modifier = Modifier.padding(top = 12.dp))
            viewState.responsiblePeople.forEach {
                // A null name or last name becomes "", so a row can start or end with a single
                // space.
                SosText(text = "${it.name.orEmpty()} ${it.lastName.orEmpty()}")
            }
        }
    }
}
