/*
 * Shows a work order's answers in a full-screen scaffold whose top bar carries the state's title
 * and a back action. The screen renders from the view model's uiState and, in a separate effect,
 * forwards Unauthorized and Forbidden events from uiEvent to the caller's callbacks. Content hands
 * the state's questions and type to WorkOrderAnswersList, so the preview can render the list from
 * a hand-built state without a view model.
 */
package com.a101.sys.features.screen.workorderanswerdetail

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerDetailViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.workorders.components.WorkOrderAnswersList
import com.a101.sys.features.ui.theme.A101SOSTheme
import kotlinx.coroutines.launch

@Composable
fun WorkOrderAnswerDetailScreen(
    viewModel: WorkOrderAnswerDetailViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    // Each new state emission recomposes both the title and the answer list.
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, so the toast appears once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { Toast.makeText(context, "WorkOrderAnswerDetailScreen", Toast.LENGTH_SHORT).show() }
    // Collection restarts only if the uiEvent instance changes, and stops when the screen leaves
    // composition.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                // Only these two event types are handled; each just calls the matching navigation
                // callback.
                when (it) {
                    is WorkOrderAnswerDetailViewEvent.Unauthorized -> unauthorized()
                    is WorkOrderAnswerDetailViewEvent.Forbidden -> forbidden()
                }
            }
        }
    }

    // Remembered so the scaffold keeps its state across recompositions.
    val scaffoldState = rememberScaffoldState()
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = viewState.title,
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack { navigateToBack.invoke() }
                },
                elevation = 0.dp
            )
        }, content = {
            Content(viewState)
        }
    )
}

@Composable
private fun Content(state: WorkOrderAnswerDetailViewState){
    WorkOrderAnswersList(
        answerList = state.questions,
        type = state.workOrderType
    )
}

@Preview(showBackground = true)
@Composable
private fun AnswerDetailPreview() {
    A101SOSTheme {
        // The sample state holds one question of type STANDARD.
        Content(
            WorkOrderAnswerDetailViewState(
                workOrderType = WorkOrderType.STANDARD,
                questions = listOf(
                    WorkOrderQuestion(
                        0,
                        "1",
                        null,
                        1,
                        "Title",
                        1,
                        "Value",
                        null,
                        null,
                        "Description",
                        false,
                        "",
                        "",
                        0,
                        questionOptions = null,
                        questionOptionAnswers = null

                    )
                )
            )
        )
    }
}
