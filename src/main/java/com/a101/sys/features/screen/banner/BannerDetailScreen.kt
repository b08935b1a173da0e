/*
 * Renders a banner's detail page from the view model's uiState, which is collected as Compose
 * state so that every emission recomposes the screen. The top bar shows the banner title with a
 * back button that calls navigateToBack. Below it sits a fixed 170dp image box, then a scrolling
 * column with the title and description. When bannerDTO is null, every text falls back to an empty
 * string or "Banner", and no image is loaded.
 */
package com.a101.sys.features.screen.banner

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.replaceTripleDollarsToSlashes
import com.a101.sys.utils.extensions.subtitle2SemiBold

@Composable
fun BannerDetailScreen(
    viewModel: BannerDetailViewModel,
    navigateToBack: () -> Unit,
) {
    val viewState by viewModel.uiState.collectAsState()
    // Kept across recompositions and handed to Content, so the text column keeps its scroll
    // position when uiState emits again.
    val scrollState = rememberScrollState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            val title = viewState.bannerDTO?.let {
                // If bannerDTO is null, or this block yields null, the bar title falls back to
                // "Banner".
                it.title
            } ?: "Banner"

            SosTopAppBar(
                title = title,
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack(
                        onClick = {
                            navigateToBack()
                        }
                    )
                },
            )
        },
        content = {
            Content(viewState, scrollState)
        }
    )
}


@Composable
private fun Content(
    state: BannerDetailViewState,
    scrollState: ScrollState
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sits outside the scrolling column, so the image stays put while the text scrolls. A
        // missing banner or mediaPath passes "", which PhotoPager treats as no image.
        PhotoPager(
            state.bannerDTO?.mediaPath?.replaceTripleDollarsToSlashes() ?: ""
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Only this inner column scrolls; it fills the height left below the image and the 8dp
        // spacer.
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
        ){
            Spacer(modifier = Modifier.height(12.dp))

            SosText(
                text = state.bannerDTO?.title ?: "",
                style = MaterialTheme.typography.subtitle2SemiBold(),
                color = SosColors.mainlyBlue,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // A null bannerDTO or description renders as empty text, but the spacers still take
            // their space.
            SosText(
                text = state.bannerDTO?.description ?: "",
                modifier = Modifier
                    .padding(top = 4.dp),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onSurface,
            )

            // Leaves 24dp of room below the description once the column is scrolled to its end.
            Spacer(modifier = Modifier.height(24.dp))

        }

    }

}


@Composable
private fun PhotoPager(image: String) {
    // The box keeps its 170dp height even with no image, so the text below starts at the same
    // place either way.
    Box(
        modifier = Modifier
            .height(170.dp)
            .fillMaxWidth()
    ) {
        // An empty string skips the network image entirely, leaving a blank box instead of a
        // placeholder.
        if (image.isNotEmpty()) {
            // Crop scales the image to cover the whole box, trimming overflow, inside the theme's
            // small-shape clip.
            SosNetworkImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.small),
                url = image,
                placeholder = R.drawable.ic_notice,
                contentScale = ContentScale.Crop
            )
        }
    }
}
