/*
 * Shows a report PDF inside a modal bottom sheet layout with a top bar, and turns the view model's
 * one-off events into sheet animations or navigation callbacks. The view model's UI state drives
 * the title, the loading bar and the PDF view, while the top bar's back and refresh buttons call
 * back into the view model. The sheet starts hidden and is shown or hidden only through
 * ShowMessage and HideMessage events; its button calls onClearErrorMessage on the view model.
 */
package com.a101.sys.features.screen.reports.pdfdetail

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.core.net.toFile
import com.a101.sys.R
import com.a101.sys.domain.datastate.reportswebview.ReportsPdfViewPage
import com.a101.sys.domain.datastate.reportswebview.ReportsWebViewViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.orZero
import com.rajat.pdfviewer.PdfRendererView
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("FunctionNaming")
fun ReportsPdfDetailViewScreen(
    viewModel: ReportsPdfDetailViewViewModel,
    refreshPage: (type: ReportsPdfViewPage) -> Unit,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    // Each new state emitted by the view model recomposes the screen, which can re-run the PDF
    // view's update block in Content.
    val viewState by viewModel.uiState.collectAsState()

    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Keyed on the event flow, so collection starts once and restarts only if the view model
    // exposes a different flow instance; it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is ReportsPdfDetailViewEvent.ShowMessage -> {
                        // show and hide suspend until the sheet animation ends, so they run in the
                        // remembered scope to keep the collector free to take the next event.
                        coroutineScope.launch {
                            modalSheetState.show()
                        }
                    }
                    is ReportsPdfDetailViewEvent.HideMessage -> {
                        coroutineScope.launch {
                            modalSheetState.hide()
                        }
                    }
                    is ReportsPdfDetailViewEvent.NavigateToBack -> {
                        navigateToBack()
                    }
                    is ReportsPdfDetailViewEvent.Unauthorized -> {
                        unauthorized()
                    }
                    is ReportsPdfDetailViewEvent.Forbidden -> {
                        forbidden()
                    }
                    is ReportsPdfDetailViewEvent.Refresh -> {
                        // valueOf needs the exact name of a ReportsPdfViewPage constant; any other
                        // string throws IllegalArgumentException inside the collector.
                        refreshPage(ReportsPdfViewPage.valueOf(event.pageType))
                    }
                    else -> Unit
                }
            }
        }
    }

    val maxCornerRadius = shapesOnlyTopRightAndTopLeft

    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = maxCornerRadius,
        sheetContent = {
            SosModalBottomSheet(
                title = stringResource(id = R.string.error_message_text),
                message = stringResource(id = R.string.error_message_text),
                buttonText = stringResource(id = R.string.modal_button_text),
                icon = R.drawable.ic_rectangle_error,
                onClick = {
                    viewModel.onClearErrorMessage()
                },
            )
        },
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(
                        id = viewState.pageType?.pageName.orZero(),
                    ),
                    centerTitle = false,
                    navigationIcon = {
                        SosNavigateBack {
                            // Back goes through the view model rather than straight to
                            // navigateToBack, which runs only when a NavigateToBack event comes
                            // back.
                            viewModel.onTriggerEvent(ReportsPdfDetailViewEvent.OnClickNavigateBack)
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {},
                            content = ComposableSingletonsReportsPdfDetailViewScreenKt.`lambda-1`,
                        )
                        IconButton(
                            onClick = { viewModel.refresh() },
                            content = ComposableSingletonsReportsPdfDetailViewScreenKt.`lambda-2`,
                        )
                    },
                    elevation = 0.dp,
                )
            },
            content = {
                Content(viewState)
            },
        )
    }
}

@Composable
private fun Content(viewState: ReportsWebViewViewState) {
    SosLoadingBar(viewState.isLoading)
    // The PDF view is added only once pdfData is non-null, so while it is null only the loading
    // bar is shown.
    viewState.pdfData?.let { pdfData ->
        AndroidView(
            factory = { context -> PdfRendererView(context) },
            modifier = Modifier.fillMaxSize(),
            update = { pdfView ->
                // Loads the PDF from the local file the URL points to; failures are only logged.
                try {
                    pdfData.pdfUrl?.let { pdfUrl ->
                        Uri.parse(pdfUrl)?.let { uri ->
                            val file = uri.toFile()
                            // The update block can run again on recomposition, and each run passes
                            // the file to the view again.
                            pdfView.initWithFile(file)
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            },
        )
    }
}
