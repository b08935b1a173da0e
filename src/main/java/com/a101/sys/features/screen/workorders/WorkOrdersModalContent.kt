/*
 * Composable function object that fills a column-scoped modal body according to the view state's
 * modalType: a two-option filter selector for FILTER, an error bottom sheet for ERROR, and nothing
 * for any other type.
 */
package com.a101.sys.features.screen.workorders

import com.a101.sys.domain.datastate.workorders.WorkOrdersViewState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.domain.datastate.workorders.WorkOrderModalType
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosSelectableModal

internal class WorkOrdersModalContent(
    private val viewModel: WorkOrdersViewModel,
    private val viewState: State<WorkOrdersViewState>,
): @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        with(viewModel) {
            // Reading viewState.value during composition subscribes this content to the state, so
            // the branch below is chosen again whenever modalType changes.
            val modalType = viewState.value.modalType
            when (modalType) {
                WorkOrderModalType.FILTER -> {
                    // onFilterWorkOrder gets 1 for the first option and 0 for the second, so
                    // reordering the titles requires swapping these values too.
                    SosSelectableModal(
                        title = stringResource(R.string.selectable_modal_title),
                        firstTitle = stringResource(R.string.selectable_modal_filter_title),
                        secondTitle = stringResource(R.string.selectable_modal_filter_second_title),
                        onFirstClicked = { onFilterWorkOrder(1) },
                        onSecondClicked = { onFilterWorkOrder(0) },
                    )
                }
                WorkOrderModalType.ERROR -> {
                    // Falls back to the generic error title when errorMessage or its title is
                    // null, and a missing message becomes an empty string; the OK button calls
                    // onClearErrorMessage.
                    SosModalBottomSheet(
                        title = viewState.value.errorMessage
                            ?.title
                            ?: stringResource(R.string.error_message_text_title),
                        message = viewState.value.errorMessage
                            ?.message
                            .orEmpty(),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            this@with.onClearErrorMessage()
                        },
                    )
                }
                else -> {

                }
            }
        }
    }
}
