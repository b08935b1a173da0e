/*
 * Renders a tracking main screen in Jetpack Compose. BsTrackingMainScreen collects the view
 * model's uiState as Compose state and passes two content lambdas to a location-permission
 * composable. The granted lambda builds a scaffold whose content is BSTrackingContent.
 * BSTrackingContent keeps no state of its own besides a remembered animation: it reads visibility
 * flags and data from BSTrackingMainViewState and reports user actions through three callbacks.
 * Person clicks flow back up to the screen, which either navigates through goList or calls
 * viewModel.onPersonnelClick(false), while the popup's close controls call onPersonnelClick(true).
 */
package com.a101.sys.features.screen.bstracking.main

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.screen.bstracking.main.components.StatisticsRow
import com.a101.sys.features.screen.bstracking.main.components.SubOrganization
import com.a101.sys.features.screen.bstracking.main.components.UserCard
import com.a101.sys.features.screen.store.FeatureThatRequiresLocationPermission
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionNormal
import com.a101.sys.utils.extensions.reportHeader
import com.a101.sys.utils.location.NeedLocationPermission
import com.a101.sys.features.component.SosTopAppBar

/**
 * Draws the body sections and, when requested, an overlay on top of them. Showing or hiding
 * anything here depends only on the state passed in, so callers must change the view state to
 * change what appears.
 */
@Composable
private fun BSTrackingContent(
    state: BSTrackingMainViewState,
    onPlayButtonClicked: () -> Unit,
    onPersonClick: (Boolean, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The composition is remembered and stays null until it has been parsed, so the animation slot
    // is briefly empty. It is loaded even while the popup is hidden, so it can be ready by the
    // time showPopup turns true.
    val anim by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.coming_soon)
    )

    // The Box stacks its children, so the overlay declared after the body is drawn over it and
    // fills the same area.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier,
        ) {
            // Each section below is toggled on its own. If all three flags are false, only the 8
            // dp spacer on the light gray background remains.
            Column(
                modifier = Modifier
                    .background(SosColors.lightGray)
                    .fillMaxSize(),
            ) {
                Spacer(modifier = Modifier.height(8.dp))

                if (state.isVisibleCard){
                    UserCard(state.user, { onPlayButtonClicked() })
                }
                if (state.isVisibleStats){
                    StatisticsRow(state.notificationsCount)
                }
                if(state.isVisibleSubRoles){
                    // Both arguments are forwarded unchanged. The Boolean is what the screen uses
                    // to decide whether to navigate.
                    SubOrganization(state.subRoles, { canRedirect, subId -> onPersonClick(canRedirect, subId) })
                }
            }
        }

        // The overlay fills the whole Box with a black layer at 0.5 alpha. The layer has no click
        // handler, so the popup is dismissed only through the close icon or the button below.
        if (state.showPopup) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding is applied both before and after the background. The first 16 dp is an
                // outer margin outside the white rounded card, and the second 16 dp is inner
                // spacing inside it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(Color.White, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                ){
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This icon and the button further down both call the same onDismiss, so
                        // either one closes the popup through the same view-model call.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            modifier = Modifier.clickable { onDismiss() },
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // IterateForever keeps the animation looping for as long as the popup
                        // stays composed. It stops once showPopup becomes false and the overlay
                        // leaves composition.
                        LottieAnimation(
                            composition = anim,
                            iterations = LottieConstants.IterateForever,
                            modifier = Modifier
                                .height(120.dp)
                                .width(213.dp)
                        )
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Çok Yakında",
                            style = MaterialTheme.typography.reportHeader(),
                        )

                        Spacer(modifier = Modifier.height(8.dp))
                        // The caption style is copied with only fontSize changed to 14 sp, so the
                        // rest of the theme style is kept.
                        Text(
                            text = "Yeni rollere, Saha İş Planı’nı çok yakında sizlerle olacak.",
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.captionNormal().copy(fontSize = 14.sp),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        SosButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = "Tamam",
                            onClick = { onDismiss() },
                            textColor = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wires together the view model, the navigation callbacks and the permission gate. The OptIn is
 * required because rememberPermissionState belongs to the experimental accompanist permissions
 * API.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BsTrackingMainScreen(
    viewModel: BSTrackingMainViewModel,
    navigateBack: () -> Unit,
    onPlayButtonClicked: () -> Unit,
    goList: (subId: String) -> Unit,
) {
    // No initial value is passed, so uiState must be a StateFlow. Each new value triggers a
    // recomposition, and the delegate means viewState always reads the latest snapshot.
    val viewState by viewModel.uiState.collectAsState()

    val scaffoldState = rememberScaffoldState()

    // The permission state is remembered across recompositions. Its launchPermissionRequest is
    // handed to the denied-content composable so the user can request the permission from there.
    val locationPermissionState = rememberPermissionState(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // The denied branch shows the permission prompt and the granted branch builds the full screen.
    // Because the state is collected above this call, viewState stays subscribed even while the
    // prompt is showing.
    FeatureThatRequiresLocationPermission(
        permissionDeniedContent  = {
            NeedLocationPermission(
                launchPermissionRequest = locationPermissionState::launchPermissionRequest
            )
        },
        permissionGrantedContent = {
            A101SosScaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = {
                    SosTopAppBar(
                        navigationIcon = {
                            IconButton(
                                onClick = navigateBack
                            ) {
                                Icon(
                                    imageVector = Icons.Outlined.ArrowBack,
                                    contentDescription = null,
                                    tint = Color(0xC5000000)
                                )
                            }
                        },
                        title = stringResource(R.string.pageHeader),
                        actions = { },
                    )
                },
                content = {
                    BSTrackingContent(
                        state = viewState,
                        onPlayButtonClicked = onPlayButtonClicked,
                        onPersonClick = { canRedirect, subId ->
                            if (canRedirect) {
                                // subId arrives as an Int but goList takes a String, so it is
                                // converted here; for example, 42 becomes "42".
                                goList(subId.toString())
                            } else {
                                // When redirect is not allowed, nothing navigates and false is
                                // passed to the view model instead. The dismiss callback below
                                // passes true to the same method.
                                viewModel.onPersonnelClick(false)
                            }
                        },
                        onDismiss = { viewModel.onPersonnelClick(true) }
                    )
                },
            )
        }
    )
}
