/*
 * Renders the wastage menu screen: a scaffold with a back-navigating top bar above a column of
 * clickable cards, one for each wastage action the view state allows. WastageScreen collects the
 * view model's uiState and passes it to Content. Content shows the list, approve and register
 * cards in that fixed order, each gated by its own visibility flag. A card click hands its
 * WastageTransaction back up to WastageScreen, which maps it to a navigation route.
 */
package com.a101.sys.features.screen.wastage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDialogWithTitle
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun WastageScreen(
    wastageViewModel: WastageViewModel,
    navController: NavController,
    shouldValidateStoreWastage: Boolean,
) {
    // collectAsState subscribes to uiState, so each new WastageViewState recomposes the screen,
    // and the by delegate always reads the latest value.
    val viewState: WastageViewState by wastageViewModel.uiState.collectAsState()
    // Remembered so the same scaffold state survives recompositions instead of being recreated on
    // every state change.
    val scaffoldState = rememberScaffoldState()
    A101SosScaffold(
        Modifier.fillMaxSize(),
        scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.wastage_header),
                centerTitle = false,
                navigationIcon = { SosNavigateBack(onClick = { navController.navigateUp() }) },
                elevation = 0.dp
            )
        },
        content = {
            Content(
                navigateToScreen = { screen ->
                    when (screen) {
                        // WASTAGE_REGISTER opens the store selection route rather than a register
                        // route; any transaction not matched here falls to the else branch and
                        // does nothing.
                        WastageTransaction.WASTAGE_REGISTER -> {
                            navController.navigate(NavScreen.WastageRegisterStoreSelectScreen.route)
                        }

                        WastageTransaction.WASTAGE_LIST -> {
                            navController.navigate(NavScreen.WastageListScreen.route)
                        }

                        WastageTransaction.WASTAGE_APPROVE -> {
                            navController.navigate(NavScreen.WastageApproveScreen.route)
                        }

                        else -> {
                            // NO-OP
                        }
                    }
                },
                state = viewState
            )
        }
    )
}

@Composable
private fun Content(
    navigateToScreen: (transaction: WastageTransaction) -> Unit,
    state: WastageViewState
) {
    // Gives 16dp of padding around the menu and 8dp of spacing between cards.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each card appears only while its flag is true, so if all three flags are false the
        // column stays empty; the on-screen order is list, approve, register, whatever the state
        // holds.
        if (state.isVisibleListing) {
            WastageMenuItem(wastageTransaction = WastageTransaction.WASTAGE_LIST,
                onClicked = { navigateToScreen(WastageTransaction.WASTAGE_LIST) })
        }
        if (state.isVisibleConfirm) {
            WastageMenuItem(wastageTransaction = WastageTransaction.WASTAGE_APPROVE,
                onClicked = { navigateToScreen(WastageTransaction.WASTAGE_APPROVE) })
        }
        if (state.isVisibleEntry) {
            WastageMenuItem(wastageTransaction = WastageTransaction.WASTAGE_REGISTER,
                onClicked = { navigateToScreen(WastageTransaction.WASTAGE_REGISTER) })
        }
    }
}

/**
 * Shows a bordered, elevated card whose icon and title are resource ids read from the transaction;
 * a click passes that same transaction to onClicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WastageMenuItem(
    wastageTransaction: WastageTransaction,
    onClicked: (transaction: WastageTransaction) -> Unit
) {
    // The background modifier paints white in the same medium shape as the card, so the fill lines
    // up with the card's rounded corners and border.
    Card(
        onClick = { onClicked(wastageTransaction) },
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(width = 1.dp, color = SosColors.lightGrayishBlue),
        elevation = 5.dp,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // contentDescription is null, so accessibility services skip the icon; the title
                // text next to it carries the meaning.
                Image(
                    painter = painterResource(id = wastageTransaction.icon),
                    contentDescription = null
                )
                SosText(
                    text = stringResource(id = wastageTransaction.title),
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 16.dp
                    ),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.button
                )
            }
        }
    )
}

/**
 * Shows a SosDialogWithTitle with fixed text and buttons that do nothing on click, on a
 * PIXEL_7_PRO frame with the system UI drawn.
 */
@Preview(showSystemUi = true, device = Devices.PIXEL_7_PRO)
@Composable
private fun ReportsRowItemPreview() {
    // Wrapping in the app theme lets MaterialTheme values and LocalContentColor resolve as they
    // would at runtime.
    A101SOSTheme {
        SosDialogWithTitle(
            title = "Delete Note",
            bodyText = "Are you sure you want to delete this note?",
            dismissButton = {
                Button(
                    onClick = {  },
                    content = { SosText("Dismiss", color = LocalContentColor.current) }
                )
            },
            confirmButton = {
                Button(
                    onClick = {  },
                    content = { SosText("Confirm", color = LocalContentColor.current) }
                )
            },
            onDismissRequest = {  },
        )
    }
}
