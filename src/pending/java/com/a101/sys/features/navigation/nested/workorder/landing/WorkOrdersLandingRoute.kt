/*
 * Builds the store work-order question screen for one navigation destination. It reads readOnly
 * and storeId from the entry's arguments, gets a WorkOrderForStoreViewModel scoped to that entry,
 * asks it to load the store and listens for its exit event. It then shows a top bar titled with
 * the store name and a lazy list of questions, with an add button only when editing is allowed.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreModuleIntent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreNavEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel
import com.a101.sys.utils.extensions.popBackStackSafe
import kotlinx.coroutines.flow.receiveAsFlow

class WorkOrdersLandingRoute(private val navController: NavHostController) :
    @Composable
    (
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // A missing bundle or a missing key both give false, so the screen stays editable unless
        // readOnly is explicitly true.
        val readOnly = entry.arguments?.getBoolean("readOnly", false) ?: false
        // Passing entry scopes the view model to this back-stack entry, so it outlives
        // recomposition and is cleared when the entry is popped.
        val model = hiltViewModel<WorkOrderForStoreViewModel>(entry)
        val uiState by model.uiStates.collectAsState()

        // Keyed on Unit, the load runs once each time this composable enters composition, not on
        // every recomposition; a null storeId is passed on unchanged.
        LaunchedEffect(Unit) { model.process(WorkOrderForStoreModuleIntent.Load(entry.arguments?.getString("storeId"))) }
        LaunchedEffect(Unit) {
            // This runs in its own effect so collection does not wait on the load; ExitModule pops
            // this screen.
            model.moduleNavChannel.receiveAsFlow().collect { event ->
                when (event) {
                    WorkOrderForStoreNavEvent.ExitModule -> navController.popBackStackSafe()
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            SosTopAppBar(
                title = uiState.storeName,
                navigationIcon = {
                    SosNavigateBack(onClick = navController::popBackStackSafe)
                },
            )
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(end = 16.dp),
            ) {
                itemsIndexed(
                    uiState.questions,
                    key = { _, question -> question.id },
                ) { _, question ->
                    QuestionItem(
                        question = question,
                        readOnly = readOnly,
                        uiState = uiState,
                        model = model,
                    )
                }

                if (!readOnly) {
                    item { AddQuestionButton(uiState = uiState, model = model) }
                }
            }
        }
    }
}
