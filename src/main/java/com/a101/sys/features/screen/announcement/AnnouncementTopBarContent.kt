/*
 * Builds the top app bar for the announcement-creation screen, with a left-aligned title taken
 * from string resources and a close icon as the navigation button. Tapping the icon does not
 * navigate by itself; it only forwards to the view model's exit request.
 */
package com.a101.sys.features.screen.announcement

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar

class AnnouncementTopBarContent(
    private val viewModel: AnnouncementCreateViewModel
) {
    @Composable
    operator fun invoke() {
        SosTopAppBar(
            title = stringResource(R.string.create_announcement),
            centerTitle = false,
            navigationIcon = {
                IconButton(onClick = { viewModel.onExitRequest() }) {
                    // Because contentDescription is null, accessibility services get no label for
                    // this button.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        )
    }
}
