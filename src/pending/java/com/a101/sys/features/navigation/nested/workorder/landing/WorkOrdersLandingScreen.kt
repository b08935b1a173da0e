/*
 * Draws a user's work-order landing page: a top bar showing the user's name, then one row per
 * store with a status label and an icon. State comes from a WorkOrderForUserViewModel tied to the
 * back-stack entry, and WorkOrdersLandingPageEffect runs alongside composition with the same view
 * model and controller. A row tap sends a StoreSelected event through the view model's uiChannel
 * instead of navigating here directly.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.R
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.nested.workorder.MagazaIsEmriSatiriStatus
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserUiEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero

/**
 * Holds the controller so both the launched effect and the top bar's back action can use it across
 * recompositions.
 */
class WorkOrdersLandingScreen(
        private val navController: NavHostController,
) {
        @Composable
        operator fun invoke(
                animatedContentScope: AnimatedContentScope,
                navBackStackEntry: NavBackStackEntry,
        ) {
                // Scoping to navBackStackEntry gives the same view model instance for as long as
                // that destination is on the back stack.
                val viewModel = hiltViewModel<WorkOrderForUserViewModel>(navBackStackEntry)
                // Every new uiStates value triggers recomposition, so the title and store list
                // always show the latest state.
                val uiState by viewModel.uiStates.collectAsState()
                
                // The Unit key starts the effect once when this screen enters composition and
                // cancels it when the screen leaves, so recompositions do not restart it.
                LaunchedEffect(Unit) {
                        WorkOrdersLandingPageEffect(viewModel, navController)
                }

                Column(modifier = Modifier.fillMaxSize()) {
                        // With no user loaded yet, the subtitle is empty; the built-in back button
                        // is hidden and the screen's own back action is supplied through
                        // navActions.
                        SosTopAppBar(
                                subTitle = uiState.user?.userName ?: "",
                                showBackButton = false,
                                navActions = {
                                    WorkOrdersLandingPageBackButton(navController)
                                },
                                backgroundColor = SosColors.blueGray,
                        )
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                                // A null user gives an empty list, so the column renders no rows
                                // rather than failing.
                                val stores = uiState.user?.stores ?: emptyList()
                                // Null started, completed or refused flags count as false before
                                // the row status is derived.
                                itemsIndexed(stores) { index, store ->
                                        val status =
                                                MagazaIsEmriSatiriStatus
                                                        .fromStatuses(
                                                                started = store.isStarted ?: false,
                                                                completed = store.isCompleted
                                                                                ?: false,
                                                                rejected = store.isRefused ?: false,
                                                        )

                                        val title = "${store.storeCode} - ${store.storeName}"

                                        MagazaIsEmriSatiri(
                                                title,
                                                when (status) {
                                                        // Because the when is an expression, it must cover
                                                        // every status value to compile; each status maps to
                                                        // a fixed label string.
                                                        MagazaIsEmriSatiriStatus.Baslandi ->
                                                                "Baslandi"
                                                        MagazaIsEmriSatiriStatus.Bekliyor ->
                                                                "Bekliyor"
                                                        MagazaIsEmriSatiriStatus.Tamamlandi ->
                                                                "Tamamlandi"
                                                        MagazaIsEmriSatiriStatus.Reddedildi ->
                                                                "Reddedildi"
                                                },
                                                true,
                                                onClick = {
                                                        store.storeCode
                                                                ?.let {
                                                                        // trySend does not suspend inside the click handler;
                                                                        // its result is not checked. A store with a null
                                                                        // code sends nothing.
                                                                        viewModel.uiChannel
                                                                                .trySend(
                                                                                        WorkOrderForUserUiEvent.StoreSelected(
                                                                                                code = it,
                                                                                        ),
                                                                                )
                                                                }
                                                },
                                                showDivider = false,
                                                statusIcon =
                                                        when (status) {
                                                                // This icon choice uses the same status as the label
                                                                // above, so a row's text and icon always agree.
                                                                MagazaIsEmriSatiriStatus.Baslandi ->
                                                                        R.drawable.ic_others_hourglass
                                                                MagazaIsEmriSatiriStatus.Bekliyor ->
                                                                        R.drawable.ic_hourglass
                                                                MagazaIsEmriSatiriStatus.Tamamlandi ->
                                                                        R.drawable.ic_check_one
                                                                MagazaIsEmriSatiriStatus.Reddedildi ->
                                                                        R.drawable.ic_close_one_circle
                                                        },
                                        )
                                        // A divider is drawn only between rows: with 3 stores,
                                        // indices 0 and 1 get one and index 2 does not.
                                        if (index != uiState.user?.stores?.size.orZero() - 1) {
                                                Divider(modifier = Modifier.padding(horizontal = 16.dp))
                                        }
                                }
                        }
                }
        }
}
