/*
 * Builds the add case report body by handing Content the current view state and a set of callback
 * objects that wrap the view model. Fields are read from viewState.value during composition, so a
 * change to that state makes this body recompose with fresh values.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Holds what the callbacks need: the view model, focus and keyboard helpers, a coroutine scope,
 * list state and the outer back navigation.
 */
internal class AddCaseReportBodyLambda(
    private val viewModel: AddCaseReportViewModel,
    private val focusRequester: FocusRequester,
    private val viewState: State<AddCaseReportViewState>,
    private val showKeyboard: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val state: LazyListState,
    private val navigateToBack: (Int) -> Unit
) {

    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // Fresh callback objects are made on each recomposition, since none of them are
        // remembered.
        Content(
            selectedTypeEvent = AddCaseReportLambda3(viewModel),
            isVisibleEvent = AddCaseReportLambda1(viewModel),
            clickStoreEvent = AddCaseReportLambda2(viewModel),
            onValueChangeEvent = AddCaseReportLambda4(viewModel, showKeyboard, scope, focusManager, keyboard, state),
            selectedStoreItem = viewState.value.selectedStoreItem,
            explanation = viewState.value.explanation,
            imageList = viewState.value.imageList,
            imageOnChange = AddCaseReportLambda5(viewModel),
            imageListDelete = AddCaseReportLambda6(viewModel),
            focusRequester = focusRequester,
            navigateToBack = AddCaseReportLambda7(viewModel, navigateToBack),
            addCaseReport = AddCaseReportLambda8(viewModel),
            isButtonEnable = viewState.value.isButtonEnable,
            isDisplay = viewState.value.isDisplay,
            isLoading = viewState.value.isLoading
        )
    }
}
