/*
 * Shows the detail of one notification: a top bar with a back arrow, then a fixed-height banner
 * holding a megaphone drawable, then the given title and description. NotificationsDetailScreen
 * owns the scaffold and passes title and description unchanged to Content. Content stacks the
 * banner from PhotoPager above the two texts. No state is kept here; the only way to leave is the
 * caller's navigateToBack callback.
 */
package com.a101.sys.features.screen.profile.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosIcon
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.lightBackground

@Composable
fun NotificationsDetailScreen(
    title: String,
    description: String,
    navigateToBack: () -> Unit
) {
    // The top bar title comes from a string resource, not from the title parameter, so every
    // notification shows the same header.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.profile_modal_notifications),
                navigationIcon = {
                    IconButton(onClick = { navigateToBack() }) {
                        SosIcon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_arrow_back)
                        )
                    }
                }
            )
        },
        content = {
            Content(title, description)
        })

}

@Composable
private fun Content(
    title: String,
    description: String,
) {

    // Fills the scaffold content area and insets all four sides by 16.dp, so banner and texts
    // share the same margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        PhotoPager()
        Spacer(modifier = Modifier.height(16.dp))

        // Both texts fill the padded width, so long titles and descriptions wrap instead of
        // widening the column.
        SosText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(8.dp))
        SosText(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            style = MaterialTheme.typography.body1
        )

    }
}

@Composable
private fun PhotoPager() {
    // The banner is 200.dp tall and full width whatever the drawable's size, with the inner column
    // centred.
    Box(
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // Clipping comes before the background, so the lightBackground fill takes the medium
        // shape's corners even though it is drawn with RectangleShape.
        Column(
            modifier = Modifier.fillMaxSize().clip(MaterialTheme.shapes.medium).background(
                MaterialTheme.colors.lightBackground(), RectangleShape
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The megaphone drawable is drawn at its own size, centred both ways inside the
            // banner.
            Image(
                painter = painterResource(R.drawable.ic_megaphone),
                contentDescription = ""
            )
        }

    }
}
